// Stand-in for Google Maps (play-services-maps, a map renderer that needs Google Play services at run time): a camera target and zoom.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float)
