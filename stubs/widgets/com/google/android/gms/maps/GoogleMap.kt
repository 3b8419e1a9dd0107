// Stand-in for Google Maps (play-services-maps, a map renderer that needs Google Play services at run time): keeps the markers and the camera and shows them as plain text in the fragment's TextView.
package com.google.android.gms.maps

import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val view: TextView) {
    private val markers = mutableListOf<Marker>()
    private var camera: CameraUpdate? = null

    fun addMarker(options: MarkerOptions): Marker? = Marker(options.position, options.title).also { markers += it; render() }

    fun moveCamera(update: CameraUpdate) {
        camera = update
        render()
    }

    private fun LatLng?.text() = this?.let { "${it.latitude}, ${it.longitude}" } ?: "-"

    private fun render() {
        view.text = (markers.map { "Marker: ${it.title ?: ""} (${it.position.text()})" } +
            listOfNotNull(camera?.let { "Camera: ${it.target.text()} zoom ${it.zoom}" })).joinToString("\n")
    }
}
