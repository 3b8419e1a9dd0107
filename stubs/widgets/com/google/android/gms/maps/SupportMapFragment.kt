// Stand-in for Google Maps (play-services-maps, a map renderer that needs Google Play services at run time): a Fragment whose view is a TextView the GoogleMap writes its markers and camera into.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val waiting = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val map = GoogleMap(view as TextView).also { map = it }
        waiting.forEach { it.onMapReady(map) }
        waiting.clear()
    }

    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        map?.let { callback.onMapReady(it) } ?: waiting.add(callback)
    }
}
