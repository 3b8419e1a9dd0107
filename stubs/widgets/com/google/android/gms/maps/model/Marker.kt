// Stand-in for Google Maps (play-services-maps, a map renderer that needs Google Play services at run time): a marker placed on the map.
package com.google.android.gms.maps.model

class Marker internal constructor(val position: LatLng?, val title: String?)
