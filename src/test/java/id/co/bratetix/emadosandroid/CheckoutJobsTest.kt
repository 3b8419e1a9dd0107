/*
 * Drives the checkout screen under Robolectric. The cart is filled through the outlet menu or
 * straight into the cart database, and CheckoutActivity is built from the intent the cart button
 * records. The tests then read its price rows, pickup-time field and dialogs, and the intent it
 * starts. clockAt fakes the local time by moving the JVM default zone, and restoreZone undoes that
 * after each test. pick works the time picker and reports acceptance by whether its dialog closed.
 */
package id.co.bratetix.emadosandroid

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import id.co.bratetix.emadosandroid.databinding.MainItemMenuCheckoutBinding
import id.co.bratetix.emadosandroid.databinding.MainItemPriceCheckoutBinding
import id.co.bratetix.emadosandroid.features.order.view.CheckoutActivity
import id.co.bratetix.emadosandroid.features.payment.view.PaymentMethodActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

class CheckoutJobsTest : ShopHarness() {
    /**
     * Read once per test, when JUnit builds the instance, so it is the zone from before any
     * clockAt call.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    // Sets the device's time zone so that the local time is now about hour:minute.
    private fun clockAt(hour: Int, minute: Int) {
        // Minutes from UTC, wrapped into -720..719; seconds are ignored, hence "about". Example:
        // 10:00 (600) when UTC is 03:00 (180) gives floorMod(600 - 180 + 720, 1440) - 720 = 420,
        // that is +07:00.
        val offset = Math.floorMod(hour * 60 + minute - LocalTime.now(ZoneOffset.UTC).let { it.hour * 60 + it.minute } + 720, 1440) - 720
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)))
    }

    // Opens checkout from the outlet menu's cart button.
    private fun openCheckout(menu: Activity): ActivityController<CheckoutActivity> {
        menu.findViewById<View>(R.id.cart_button).performClick()
        return Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(menu).nextStartedActivity).setup()
    }

    /**
     * Each attached price row as "title body", such as "Sub Total Rp 46.000"; the list is empty
     * until the screen fills it.
     */
    private fun prices(checkout: Activity) = checkout.rv(R.id.order_price_list).let { rv ->
        (0 until rv.childCount).map { MainItemPriceCheckoutBinding.bind(rv.getChildAt(it)).let { r -> "${r.titlePrice.text} ${r.bodyPrice.text}" } }
    }

    // Taps the pickup time, sets the picker and confirms; answers whether the picker took the time.
    private fun pick(checkout: CheckoutActivity, hour: Int, minute: Int): Boolean {
        val fm = checkout.supportFragmentManager
        // A refused time leaves the dialog open, so the field is tapped only when no dialog is
        // showing and later picks reuse the open one.
        if (fm.findFragmentByTag("DATE_PICKER_DIALOG") == null) checkout.findViewById<View>(R.id.order_time).performClick()
        waitUntil { fm.findFragmentByTag("DATE_PICKER_DIALOG")?.view != null }
        val picker = (fm.findFragmentByTag("DATE_PICKER_DIALOG") as DialogFragment).requireView()
        picker.findViewWithTag<TimePicker>("snap_time_picker").apply { this.hour = hour; this.minute = minute }
        picker.findViewWithTag<View>("snap_time_confirm").performClick()
        // Idles the main looper once so that a dismissal posted by the confirm click has run
        // before the check below.
        waitUntil { true }
        return fm.findFragmentByTag("DATE_PICKER_DIALOG") == null
    }

    @Test
    fun checkoutShowsLinesAndPricesAndNeedsPickupTime() {
        clockAt(10, 0)
        val menu = openMenu("monas").get()
        addDish(menu, "Nasi Goreng", 2, "pedas")
        addDish(menu, "Mie Goreng", 1)
        val checkout = openCheckout(menu).get()
        waitUntil { prices(checkout).size == 5 }
        // 44.000 for the dishes plus 2.000 packaging is 46.000, and PB1 at 10% adds 4.600, so the
        // total is 50.600. Nasi Goreng x2 is 30.000, which leaves 14.000 for Mie Goreng.
        assertEquals(listOf("Biaya Pesanan Rp 44.000", "+Kemasan Rp 2.000", "Sub Total Rp 46.000", "+PB1 10% Rp 4.600",
            "Total Bayar Rp 50.600"), prices(checkout))
        val line = MainItemMenuCheckoutBinding.bind(checkout.rv(R.id.checkout_list).getChildAt(0))
        assertEquals("Nasi Goreng x2 Rp 30.000 Catatan : pedas",
            "${line.titleMenu.text} ${line.countOrder.text} ${line.priceOrder.text} ${line.notesOrder.text}")

        checkout.findViewById<View>(R.id.checkout_button).performClick()
        assertEquals("Harus Diisi", checkout.findViewById<EditText>(R.id.order_time).error)
        assertNull(shadowOf(checkout).nextStartedActivity)
        assertTrue(pick(checkout, 12, 0))
        assertEquals("12:00:00", checkout.text(R.id.order_time))
        checkout.findViewById<View>(R.id.checkout_button).performClick()
        val pay = shadowOf(checkout).nextStartedActivity
        assertEquals(PaymentMethodActivity::class.java.name, pay.component!!.className)
        assertEquals(50600, pay.getIntExtra("total", 0))
        assertEquals("12:00:00", pay.getStringExtra("id.co.bratetix.emadosandroid.PICK_TIME"))
    }

    @Test
    fun soldOutDishGivesDialogAndLeavesTheCart() {
        val menu = openMenu("monas").get()
        cart.updateCart(1, 15000, "MM102", "OT001")
        cart.updateCart(1, 12000, "MM105", "OT001")
        val checkout = openCheckout(menu).get()
        // The check on opening zeroes MM105's count but keeps its row, since findByCode must not
        // return null here.
        waitUntil { cart.findByCode("MM105")!!.count == 0 }
        tapDialog(R.string.food_not_available, "awesome_positive")
        assertTrue(checkout.isFinishing)
        assertEquals("1", cart.totalItem())
    }

    @Test
    fun emptyCartClosesCheckout() {
        // Nothing was added, so checkout shows the pilih_menu_dahulu toast and finishes during
        // setup.
        val checkout = openCheckout(openMenu("monas").get()).get()
        assertEquals(app.getString(R.string.pilih_menu_dahulu), ShadowToast.getTextOfLatestToast())
        assertTrue(checkout.isFinishing)
    }

    @Test
    fun pickupTimeRangeStartsHalfAnHourAheadAndEndsAtClosingHour() {
        val menu = openMenu("monas").get()
        cart.updateCart(1, 15000, "MM102", "OT001")
        val checkout = openCheckout(menu).get()
        // The clock is moved after the screen opens, so the range follows the clock at the time of
        // picking.
        clockAt(10, 0)
        // At 10:00, 10:15 is less than half an hour ahead and 23:30 is past closing, so both are
        // refused; 23:00 is accepted. The && stops at the first unexpected result.
        assertTrue(!pick(checkout, 10, 15) && !pick(checkout, 23, 30) && pick(checkout, 23, 0))
        clockAt(23, 10)
        // At 23:10, 00:15 is too soon while 00:45 is accepted, so the range runs past midnight.
        assertTrue(!pick(checkout, 0, 15) && pick(checkout, 0, 45))
        assertEquals("00:45:00", checkout.text(R.id.order_time))
        // Half an hour from now is past the closing hour: the range is the next opening's.
        clockAt(22, 40)
        assertTrue(pick(checkout, 12, 0))
    }

    @Test
    fun checkoutWaitsForTheAvailabilityCheckWhichRunsOncePerReturn() {
        // Counts the availability requests in the app's HTTP log, and holds the first one back as a
        // slow network would.
        val checks = CopyOnWriteArrayList<String>()
        val slow = CountDownLatch(1)
        val okHttp = Logger.getLogger("okhttp3.OkHttpClient")
        val counter = object : Handler() {
            override fun publish(record: LogRecord) {
                if (!record.message.startsWith("--> POST") || "menu/cek_menu" !in record.message) return
                checks += record.message
                // Blocking here stalls the thread that sends the request, for up to 10 seconds;
                // after countDown, later calls pass at once.
                slow.await(10, TimeUnit.SECONDS)
            }
            override fun flush() {}
            override fun close() {}
        }
        okHttp.addHandler(counter)
        val menu = openMenu("monas").get()
        cart.updateCart(1, 15000, "MM102", "OT001")
        val controller = openCheckout(menu)
        val checkout = controller.get()
        // The time is typed straight into the field, which skips the picker's range check.
        checkout.findViewById<EditText>(R.id.order_time).setText("12:00:00")
        checkout.findViewById<View>(R.id.checkout_button).performClick()
        assertNull(shadowOf(checkout).nextStartedActivity)
        slow.countDown()

        waitUntil { prices(checkout).size == 5 }
        // Each return to the screen sends one more check.
        for (n in 2..3) {
            // Each pause and resume must send exactly one more check before the prices show again.
            controller.pause().resume()
            waitUntil { checks.size >= n && prices(checkout).size == 5 }
        }
        // Gives a stray extra check time to reach the log before counting; 3 is one check on
        // opening plus one per return.
        Thread.sleep(500)
        waitUntil { true }
        okHttp.removeHandler(counter)
        assertEquals(3, checks.size)
        checkout.findViewById<View>(R.id.checkout_button).performClick()
        // 15.000 plus 2.000 packaging is 17.000, and 1.700 PB1 on top makes 18.700.
        assertEquals(18700, shadowOf(checkout).nextStartedActivity.getIntExtra("total", 0))
    }
}
