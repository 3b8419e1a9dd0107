// Stand-in for Google Maps (play-services-maps, a map renderer that needs Google Play services at run time): told when the map is ready.
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
