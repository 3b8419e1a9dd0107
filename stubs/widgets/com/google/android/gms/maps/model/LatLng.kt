// Stand-in for Google Maps (play-services-maps, a map renderer; not served by the registry here): a point on the map.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
