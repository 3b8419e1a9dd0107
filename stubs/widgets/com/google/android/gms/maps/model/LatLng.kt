// Stand-in for Google Maps (play-services-maps, a map renderer that needs Google Play services at run time): a point on the map.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
