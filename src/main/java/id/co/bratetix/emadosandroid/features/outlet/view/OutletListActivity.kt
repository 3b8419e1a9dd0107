/*
 * Fetches the outlet list and shows it in a searchable RecyclerView. onCreate builds the view
 * model from the url and cert saved by the splash screen, asks for location permission when it is
 * not held, and fetches at once; a grant saves the last known position and fetches again.
 * fetchOutlet sends the coordinates stored in preferences and hands a 0000 reply to showOutlets,
 * whose two adapter callbacks both open screens through openOutlet.
 */
package id.co.bratetix.emadosandroid.features.outlet.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.ActivityOutletListBinding
import id.co.bratetix.emadosandroid.features.food.view.FoodMenuOutletActivity
import id.co.bratetix.emadosandroid.library.menu.OutletListAdapter
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.model.LocationModel
import id.co.bratetix.emadosandroid.model.OutletListModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The outlets, nearest first when the device's location is known, searchable by name. An open
 * outlet opens its menu; the information link opens the outlet's details.
 */
@AndroidEntryPoint
class OutletListActivity : Hilt_OutletListActivity() {
    private lateinit var binding: ActivityOutletListBinding
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    private lateinit var outletViewModel: OutletViewModel
    /**
     * Null until the first successful fetch, so search text typed before then is dropped by the
     * safe call.
     */
    private var outletListAdapter: OutletListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOutletListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = sharedPreferenceManager.loadDataFromSplashScreen().url
        val cert = sharedPreferenceManager.loadDataFromSplashScreen().cert
        outletViewModel =
            ViewModelProvider(this, OutletViewModelFactory(this, url, cert))[OutletViewModel::class.java]

        binding.closeButton.setOnClickListener { finish() }
        binding.searchInput.doAfterTextChanged { outletListAdapter?.filter?.filter(it.toString()) }
        binding.rvOutletList.layoutManager = LinearLayoutManager(this)

        // When permission is already held, the position is saved before fetchOutlet reads it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            saveLastLocation()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_REQUEST
            )
        }
        // Runs even while the permission prompt is open, using coordinates saved on an earlier run
        // or empty ones; a grant then triggers a second fetch.
        fetchOutlet()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, for ACCESS_FINE_LOCATION, decides; a denial or a cancelled prompt
        // with an empty array leaves the first fetch's list as it is.
        if (requestCode == LOCATION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            saveLastLocation()
            fetchOutlet()
        }
    }

    // Keeps the device's last known position, if it has one, for the nearest-outlet request.
    @SuppressLint("MissingPermission")
    private fun saveLastLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is tried before the network provider; when neither has a fix, the coordinates saved
        // earlier stay in preferences.
        val location = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) } ?: return
        // Stored as text, e.g. a latitude of -6.2 is saved as "-6.2".
        sharedPreferenceManager.saveCoordinates(
            LocationModel(location.latitude.toString(), location.longitude.toString())
        )
    }

    private fun fetchOutlet() {
        // Read at call time, so the fetch after a grant uses the position just saved.
        val coordinates = sharedPreferenceManager.loadCoordinates()
        lifecycleScope.launch(Dispatchers.Main) {
            // Payload: latitude|longitude, both empty while no location is known.
            outletViewModel.outletListApi(
                RequestBodyApi(EncryptionUtils.base64Encode("${coordinates.lat}|${coordinates.long}"), "YOUR_API_KEY")
            ).observe(this@OutletListActivity) {
                // LOADING shows the spinner; SUCCESS and ERROR both hide it before doing anything
                // else.
                when (it.status) {
                    Status.LOADING -> outletViewModel.showLoading(this@OutletListActivity)
                    Status.SUCCESS -> {
                        outletViewModel.hideLoading()
                        val outletList = it.data
                        // "0000" is the only success code; any other rc shows the server's
                        // message, and a null body shows nothing.
                        if (outletList?.rc == "0000") {
                            showOutlets(outletList)
                        } else {
                            outletList?.response?.let { msg -> outletViewModel.showToast(this@OutletListActivity, msg) }
                        }
                    }
                    Status.ERROR -> {
                        outletViewModel.hideLoading()
                        outletViewModel.showToast(
                            this@OutletListActivity,
                            resources.getString(R.string.check_your_internet_connection)
                        )
                    }
                }
            }
        }
    }

    private fun showOutlets(outletList: OutletListModel) {
        // A new adapter per successful fetch, replacing the previous one and becoming the target
        // of the search box.
        val adapter = OutletListAdapter(outletList)
        adapter.setOnSelectedOutlet(object : OutletListAdapter.OutletSelected {
            override fun onOutletSelected(position: Int, outletListModel: OutletListModel) {
                openOutlet(FoodMenuOutletActivity::class.java, position, outletListModel)
            }
        })
        adapter.setOnSelectedInformationOutlet(object : OutletListAdapter.OutletInformationSelected {
            override fun onInformationSelected(position: Int, outletListModel: OutletListModel) {
                openOutlet(OutletInformationActivity::class.java, position, outletListModel)
            }
        })
        outletListAdapter = adapter
        binding.rvOutletList.adapter = adapter
    }

    private fun openOutlet(screen: Class<*>, position: Int, outletListModel: OutletListModel) {
        startActivity(Intent(this, screen).apply {
            // Both target screens get the same two keys: the model the adapter passed back and the
            // position it reported.
            putExtra("OutletDataToDetails", outletListModel)
            putExtra("OutletPositionToDetails", position)
        })
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult; results under any other request code are ignored
         * there.
         */
        private const val LOCATION_REQUEST = 1
    }
}
