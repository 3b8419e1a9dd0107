// Stand-in for Google Maps (play-services-maps, a map renderer; not served by the registry here): told when the map is ready.
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
