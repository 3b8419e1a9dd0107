// Stand-in for Google Maps (play-services-maps, a map renderer that needs Google Play services at run time): what a marker shows.
package com.google.android.gms.maps.model

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null

    fun position(position: LatLng) = apply { this.position = position }

    fun title(title: String) = apply { this.title = title }
}
