/*
 * Holds ShopHarness, screen helpers used by CheckoutJobsTest and OutletJobsTest, and
 * OutletJobsTest itself. The helpers form a chain. openOutlets loads the list, search narrows it,
 * and tapOutlet taps a row and returns the intent that tap recorded. openMenu builds the menu from
 * that intent, and addDish saves a dish through its detail screen. Robolectric records started
 * activities instead of opening them, so each helper builds the next screen from
 * nextStartedActivity.
 */
package id.co.bratetix.emadosandroid

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import id.co.bratetix.emadosandroid.databinding.MainItemOutletBinding
import id.co.bratetix.emadosandroid.features.food.view.FoodDetailActivity
import id.co.bratetix.emadosandroid.features.food.view.FoodMenuOutletActivity
import id.co.bratetix.emadosandroid.features.outlet.view.OutletInformationActivity
import id.co.bratetix.emadosandroid.features.outlet.view.OutletListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Helpers shared by the outlet, cart and checkout tests. */
abstract class ShopHarness : JobHarness() {

    fun openOutlets(): OutletListActivity {
        // Granted before launch so the list can read the location when it starts.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // Returns once at least one outlet name shows.
        return launch(OutletListActivity::class.java).also { list -> waitUntil { titles(list).isNotEmpty() } }
    }

    /**
     * The view holder is null when that position is not laid out, and the !! then throws.
     */
    fun outletRow(list: Activity, position: Int): MainItemOutletBinding =
        MainItemOutletBinding.bind(list.rv(R.id.rv_outlet_list).findViewHolderForAdapterPosition(position)!!.itemView)

    // The outlet names the list shows.
    fun titles(list: Activity): List<String> = list.rv(R.id.rv_outlet_list).let { rv ->
        (0 until rv.childCount).map { MainItemOutletBinding.bind(rv.getChildAt(it)).titleOutlet.text.toString() }
    }

    fun search(list: Activity, text: String, rows: Int) {
        list.findViewById<EditText>(R.id.search_input).setText(text)
        // Waits for exactly that many names; 0 is a valid count when nothing matches.
        waitUntil { titles(list).size == rows }
    }

    // Checks the text of the AwesomeDialog on screen and taps one of its buttons.
    fun tapDialog(body: Int, button: String) = (ShadowDialog.getLatestDialog() as AlertDialog).let { dialog ->
        assertTrue(dialog.isShowing)
        // The dialog's text and buttons are found by tag in its window.
        val d = dialog.window!!.decorView
        assertEquals(app.getString(body), d.findViewWithTag<TextView>("awesome_body").text.toString())
        d.findViewWithTag<View>(button).performClick()
    }

    // Opens the named outlet's menu from the outlet list and waits for its dishes.
    fun openMenu(name: String): ActivityController<FoodMenuOutletActivity> =
        Robolectric.buildActivity(FoodMenuOutletActivity::class.java, tapOutlet(openOutlets(), name)).setup().also { c ->
            waitUntil { c.get().findViewById<TabLayout>(R.id.tab_category).tabCount > 0 }
        }

    // Opens a dish's detail from the menu, taps plus (or `button`) `times` times, writes the notes and saves it.
    fun addDish(menu: Activity, name: String, times: Int, notes: String = "", button: Int = R.id.add_menu) {
        tap(menu.rv(R.id.food_list_rv), name)
        val detail = launch(FoodDetailActivity::class.java, shadowOf(menu).nextStartedActivity)
        // Clicked once per time; `button` lets a test use another control.
        repeat(times) { detail.findViewById<View>(button).performClick() }
        detail.findViewById<EditText>(R.id.notes_menu).setText(notes)
        detail.findViewById<View>(R.id.add_button_menu).performClick()
        // Saving must close the detail.
        assertTrue(detail.isFinishing)
    }

    // Taps the view showing this text (or its nearest clickable parent) under root.
    fun tap(root: View, text: String) {
        // Searches depth-first over the children in order and answers the first TextView whose
        // whole text matches, or null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root)
        // Climbs to the nearest ancestor with a click listener; if there is none, v ends up null
        // and the !! throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    // The intent the list gives when the named outlet's row (or its information link) is tapped.
    fun tapOutlet(list: Activity, name: String, information: Boolean = false): Intent? {
        // Narrowed to one row so that position 0 is the named outlet.
        search(list, name, 1)
        val row = outletRow(list, 0)
        (if (information) row.informationOutlet else row.outletConstraint).performClick()
        // Null when the tap started nothing, as for the "kafe" row.
        return shadowOf(list).nextStartedActivity
    }
}

class OutletJobsTest : ShopHarness() {
    @Test
    fun outletListNearestFirstSearchOpensMenuOrInformation() {
        val kemang = Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2607; longitude = 106.8142 }
        // The last known location is placed at Resto Kemang, so that outlet lists first at 0,0 km.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, kemang)
        val list = openOutlets()
        assertEquals(listOf("Resto Kemang", "Resto Monas", "Kafe Kelapa Gading"), titles(list))
        // Opening hours, then the distance with a comma decimal and a minute count.
        assertEquals("10.00-22.00 Jarak: 0,0 km/1 menit", outletRow(list, 0).statusTimeOutlet.text.toString())
        // Tapping the "kafe" row starts nothing, while its information link still opens; its
        // status there shows "Tutup".
        assertNull(tapOutlet(list, "kafe"))
        assertEquals(OutletInformationActivity::class.java.name, tapOutlet(list, "kafe", true)!!.component!!.className)
        val menu = tapOutlet(list, "monas")!!
        assertEquals(FoodMenuOutletActivity::class.java.name, menu.component!!.className)
        assertEquals("Resto Monas", launch(FoodMenuOutletActivity::class.java, menu).text(R.id.title_outlet))
    }

    @Test
    fun outletInformationShowsStatusAndMarker() {
        val info = launch(OutletInformationActivity::class.java, tapOutlet(openOutlets(), "kafe", true))
        assertEquals("Kafe Kelapa Gading", info.text(R.id.title_outlet))
        assertEquals("Jl. Boulevard Raya No. 1, Jakarta Utara", info.text(R.id.address_outlet))
        assertEquals("Tutup", info.text(R.id.status_outlet))
        // The map fragment's view is a TextView listing markers, and its first line is this
        // outlet's marker.
        val map = info.supportFragmentManager.findFragmentById(R.id.map)!!.requireView() as TextView
        assertEquals("Marker: Kafe Kelapa Gading (-6.1588, 106.9056)", map.text.lines()[0])
    }

    @Test
    fun searchIgnoresCaseAndSpacesAndEmptyRestores() {
        val list = openOutlets()
        // Upper case and surrounding spaces still match both "Resto" outlets.
        search(list, "  RESTO ", 2)
        assertEquals(listOf("Resto Monas", "Resto Kemang"), titles(list))
        search(list, "tidak ada", 0)
        // An empty search brings back all three.
        search(list, "", 3)
    }
}
