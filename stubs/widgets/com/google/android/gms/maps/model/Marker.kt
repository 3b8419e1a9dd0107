// Stand-in for Google Maps (play-services-maps, a map renderer; not served by the registry here): a marker placed on the map.
package com.google.android.gms.maps.model

class Marker internal constructor(val position: LatLng?, val title: String?)
