package id.co.bratetix.emadosandroid

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.bratetix.emadosandroid.databinding.MainItemOutletBinding
import id.co.bratetix.emadosandroid.features.food.view.FoodMenuOutletActivity
import id.co.bratetix.emadosandroid.features.outlet.view.OutletInformationActivity
import id.co.bratetix.emadosandroid.features.outlet.view.OutletListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Helpers shared by the outlet, cart and checkout tests. */
abstract class ShopHarness : JobHarness() {
    fun Activity.rv(id: Int): RecyclerView = findViewById(id)
    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun openOutlets(): OutletListActivity = launch(OutletListActivity::class.java).also { list ->
        waitUntil { (list.rv(R.id.rv_outlet_list).adapter?.itemCount ?: 0) > 0 }
    }

    fun outletRow(list: Activity, position: Int): MainItemOutletBinding =
        MainItemOutletBinding.bind(list.rv(R.id.rv_outlet_list).findViewHolderForAdapterPosition(position)!!.itemView)

    // The outlet names the list shows.
    fun titles(list: Activity): List<String> = list.rv(R.id.rv_outlet_list).let { rv ->
        (0 until rv.childCount).map { MainItemOutletBinding.bind(rv.getChildAt(it)).titleOutlet.text.toString() }
    }

    fun search(list: Activity, text: String, rows: Int) {
        list.findViewById<EditText>(R.id.search_input).setText(text)
        waitUntil { titles(list).size == rows }
    }

    // The intent the list gives when the named outlet's row (or its information link) is tapped.
    fun tapOutlet(list: Activity, name: String, information: Boolean = false): Intent? {
        search(list, name, 1)
        val row = outletRow(list, 0)
        (if (information) row.informationOutlet else row.outletConstraint).performClick()
        return shadowOf(list).nextStartedActivity
    }
}

class OutletJobsTest : ShopHarness() {
    @Test
    fun outletListNearestFirstSearchOpensMenuOrInformation() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val kemang = Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2607; longitude = 106.8142 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, kemang)
        val list = openOutlets()
        assertEquals(listOf("Quanonor Kemang", "Quanonor Monas", "Kafa Kelapa Gading"), titles(list))
        assertEquals("10.00-22.00 Jarak: 0,0 km/1 menit", outletRow(list, 0).statusTimeOutlet.text.toString())
        assertNull(tapOutlet(list, "kafa"))
        assertEquals(OutletInformationActivity::class.java.name, tapOutlet(list, "kafa", true)!!.component!!.className)
        val menu = tapOutlet(list, "monas")!!
        assertEquals(FoodMenuOutletActivity::class.java.name, menu.component!!.className)
        assertEquals("Quanonor Monas", launch(FoodMenuOutletActivity::class.java, menu).text(R.id.title_outlet))
    }

    @Test
    fun outletInformationShowsStatusAndMarker() {
        val info = launch(OutletInformationActivity::class.java, tapOutlet(openOutlets(), "kafa", true))
        assertEquals("Kafa Kelapa Gading", info.text(R.id.title_outlet))
        assertEquals("Jl. Boulevard Raya No. 1, Jakarta Utara", info.text(R.id.address_outlet))
        assertEquals("Tutup", info.text(R.id.status_outlet))
        val map = info.supportFragmentManager.findFragmentById(R.id.map)!!.requireView() as TextView
        assertEquals("Marker: Kafa Kelapa Gading (-6.1588, 106.9056)", map.text.lines()[0])
    }

    @Test
    fun searchIgnoresCaseAndSpacesAndEmptyRestores() {
        val list = openOutlets()
        search(list, "  QUANONOR ", 2)
        assertEquals(listOf("Quanonor Monas", "Quanonor Kemang"), titles(list))
        search(list, "tidak ada", 0)
        search(list, "", 3)
    }
}
