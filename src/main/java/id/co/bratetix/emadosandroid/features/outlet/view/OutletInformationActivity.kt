/*
 * Shows one outlet's name, address, open status and map pin, taken from an outlet list and an item
 * index passed in the launching intent. onCreate reads the extras, splits the item's location
 * string into latitude and longitude, fills the text views and colours the status badge, then asks
 * the map fragment for its map. onMapReady runs later and reads lat, longitude and title, so
 * onCreate must set those fields before the map callback arrives.
 */
package id.co.bratetix.emadosandroid.features.outlet.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import id.co.bratetix.emadosandroid.BaseActivity
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.ActivityOutletInformationBinding
import id.co.bratetix.emadosandroid.model.OutletListModel
import id.co.bratetix.emadosandroid.utils.getStatusBarHeight
import id.co.bratetix.emadosandroid.utils.makeStatusBarTransparent

class OutletInformationActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityOutletInformationBinding
    private lateinit var mMap: GoogleMap
    private var dataFromIntent: OutletListModel? = null
    private var positionFromIntent: Int? = null
    private var lat =""
    private var longitude = ""
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        makeStatusBarTransparent(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOutletInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The status bar is made transparent above, so the toolbar gets a top margin equal to the
        // status bar height to sit below it instead of under it.
        val params = binding.materialToolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, this.getStatusBarHeight(), 0, 0)
        binding.materialToolbar.layoutParams = params

        dataFromIntent = intent.getSerializableExtra("OutletDataToDetails") as OutletListModel
        // A missing position extra falls back to 0, so the first outlet in the list is shown.
        positionFromIntent = intent.getIntExtra("OutletPositionToDetails", 0)

        // Location is stored as "lat,long"
        val list = positionFromIntent?.let { dataFromIntent?.items?.get(it)?.otLokasi }.toString().split(",")
        // For an otLokasi of "-6.2,106.8" the split gives lat "-6.2" and longitude "106.8".
        lat = list[0]
        longitude = list[1]
        title = dataFromIntent?.items?.get(positionFromIntent!!)?.otNama ?: ""

        binding.titleOutlet.text = title
        binding.addressOutlet.text =
            dataFromIntent?.items?.get(positionFromIntent!!)?.otAlamat ?: ""
        val statusOutlet = dataFromIntent?.items?.get(positionFromIntent!!)?.otKet ?: ""
        // Only the exact text "Buka" gets the normal badge; any other status, including an empty
        // one from a null field, gets the red background.
        if (statusOutlet == "Buka") {
            binding.statusOutlet.text = statusOutlet
            binding.statusOutlet.background =
                ContextCompat.getDrawable(this, R.drawable.background_information)
        } else {
            binding.statusOutlet.text = statusOutlet
            binding.statusOutlet.background =
                ContextCompat.getDrawable(this, R.drawable.background_information_red)
        }
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // The map is delivered asynchronously to onMapReady on this activity, after the text
        // fields above are already filled.
        mapFragment.getMapAsync(this)

        events()
    }

    private fun events() {
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The coordinate strings saved in onCreate are parsed here, so "-6.2" and "106.8" become
        // the marker position.
        val location = LatLng(lat.toDouble(), longitude.toDouble())
        mMap.addMarker(MarkerOptions().position(location).title(title))
        // Zoom level 20 places the camera at close street level centred on the marker.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location,20f))
    }
}
