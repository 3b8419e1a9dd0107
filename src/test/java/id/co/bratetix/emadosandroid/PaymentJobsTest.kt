/*
 * Drives the payment screens in Robolectric against the local test server. OrderFlow registers the
 * phone, fills the cart with two items from outlet OT001, and opens PaymentMethodActivity with
 * totals set by hand. Its helpers then pick a method by its visible name, press pay and return the
 * Intent of the screen that was started. Each test builds on that path: the method list with its
 * disabled row, the detail screen and its cancellation, the card page in a WebView with its status
 * check, and the OVO waiting fragment. Waits go through await, which also advances the main
 * looper's clock, so server answers and posted work are in place before asserting.
 */
package id.co.bratetix.emadosandroid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.features.order.view.OrderDetailActivity
import id.co.bratetix.emadosandroid.features.payment.view.PaymentMethodActivity
import id.co.bratetix.emadosandroid.features.payment.view.PaymentValidationActivity
import id.co.bratetix.emadosandroid.features.payment.view.PaymentValidationWithUrlPaymentActivity
import id.co.bratetix.emadosandroid.library.progressloading.OvoLoadingFragment
import id.co.bratetix.emadosandroid.model.FoodCartModel
import id.co.bratetix.emadosandroid.model.PaymentModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64

/** An order of MM102 x2 and MM104 x1 at OT001 placed by a registered phone through the payment screens. */
@Config(qualifiers = "w411dp-h891dp")
abstract class OrderFlow : JobHarness() {
    /**
     * The phone that is registered with the server and later expected as the customer on the
     * detail screen.
     */
    val phone = "081234567890"

    /**
     * Calls the server directly from the test thread, outside the app. The pipe-separated fields
     * are Base64-encoded into a JSON body of the form {"data":"..."}, and the raw response body
     * comes back as a string.
     */
    fun post(path: String, data: String) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.write("{\"data\":\"${Base64.getEncoder().encodeToString(data.toByteArray())}\"}".toByteArray())
        String(inputStream.readBytes())
    }

    // Registers the phone and keeps it as the login does.
    fun register() {
        // Returns early when the phone is already stored, so a second call in the same test posts
        // no second registration.
        if (prefs.loadDataPhone() == phone) return
        // The answer is not read.
        post("user/registrasi", "$phone|Budi|123456")
        prefs.saveDataPhone(phone)
    }

    fun methodScreen(): PaymentMethodActivity {
        register()
        // The last two arguments of each item multiply out from its price (2 × 15000 = 30000, 1 ×
        // 5000 = 5000). The extras below are not computed from them but match by hand: 30000 +
        // 5000 + kemasan 2000 = 37000, plus pajak 3700 (10 % of that) gives the total 40700.
        cart.insertCart(
            FoodCartModel("2", "OT001", "MM102", "Nasi Goreng", "", "15000", "", "1", "Makanan", "pedas", "", "", 2, 30000),
            FoodCartModel("4", "OT001", "MM104", "Es Teh", "", "5000", "", "1", "Minuman", "", "", "", 1, 5000)
        )
        // The cart is read back from storage, so the extra holds what insertCart kept, wrapped as
        // an ArrayList so it goes through putExtra as a Serializable.
        val intent = Intent(app, PaymentMethodActivity::class.java)
            .putExtra("food_cart", ArrayList(cart.selectAllCart()))
            .putExtra("total", 40700).putExtra("pajak", 3700).putExtra("kemasan", 2000)
            .putExtra("id.co.bratetix.emadosandroid.PICK_TIME", "12:30")
        val screen = launch(PaymentMethodActivity::class.java, intent)
        // row() sees only attached children, so lookups wait until all four method rows are laid
        // out.
        await { screen.rv(R.id.rv_payment_method).childCount == 4 }
        return screen
    }

    /** Chooses the method and pays; gives the Intent of the screen that the payment opens. */
    fun pay(code: String, screen: PaymentMethodActivity = methodScreen()): Intent {
        // Selects the row whose visible texts include the method's display name; pressing pay with
        // nothing chosen would only show a toast.
        row(screen.rv(R.id.rv_payment_method), name(code)).performClick()
        screen.findViewById<View>(R.id.pay_button).performClick()
        // next() pops the started Intent; callers launch that screen themselves when they need it.
        return next(screen)
    }

    // Lets the clock run too, so that frames are drawn and delayed posts run.
    fun await(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    /**
     * The payment screen's Intent carries a PaymentModel under "food_cart", the same key that
     * carries the cart list into the method screen.
     */
    fun signature(payment: Intent) = (payment.getSerializableExtra("food_cart") as PaymentModel).items.signature

    fun next(a: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the Intent from the shadow's queue, so it is kept here;
        // calling it again would give the next one or null.
        await { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * An unknown code throws NullPointerException from !!, so only these three methods can be paid
     * through pay().
     */
    fun name(code: String) = mapOf("VABCA" to "BCA Virtual Account", "CARD" to "Kartu Kredit / Debit", "OVO" to "OVO")[code]!!


    /**
     * Collects texts depth-first and skips TextViews that are not VISIBLE; buttons and EditTexts
     * count too, being TextViews.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Takes the first attached child with an exact text match and throws NoSuchElementException
     * when none has it.
     */
    fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /**
     * Text of the latest toast shown in the test, or null when none was shown.
     */
    fun toast() = ShadowToast.getTextOfLatestToast()

    fun string(id: Int) = app.getString(id)
}

class PaymentJobsTest : OrderFlow() {
    @Test
    fun paymentMethodsMarkDisabledNeedAChoiceAndLeadToTheDetails() {
        val screen = methodScreen()
        // 40700 from the "total" extra, grouped with a dot as the thousands separator.
        assertEquals("Rp 40.700", screen.findViewById<TextView>(R.id.total_payment).text.toString())
        val methods = screen.rv(R.id.rv_payment_method)
        // The disabled method is found by its whole visible text, suffix included.
        val mandiri = row(methods, "Mandiri Virtual Account (sedang gangguan)")
        assertFalse(mandiri.findViewById<View>(R.id.selected_method_radio).isEnabled)
        // performClick returns false when no click listener ran, so the disabled row has none.
        assertFalse(mandiri.performClick())
        // A row recycled from BCA to Mandiri drops BCA's clicks; recycled back, it is enabled again.
        val adapter = methods.adapter!!
        // Binding positions 0 and 1 in turn on one holder made outside the list imitates reuse
        // without scrolling.
        val recycled = adapter.createViewHolder(methods, 0).also { adapter.bindViewHolder(it, 0); adapter.bindViewHolder(it, 1) }
        // Once bound to the disabled method, neither the row nor its radio may still answer a
        // click.
        assertFalse(recycled.itemView.performClick() || recycled.itemView.findViewById<View>(R.id.selected_method_radio).performClick())
        adapter.bindViewHolder(recycled, 0)
        assertTrue(recycled.itemView.findViewById<View>(R.id.selected_method_radio).isEnabled)
        screen.findViewById<View>(R.id.pay_button).performClick()
        assertEquals("Pilih metode pembayaran dahulu", toast())
        // Nothing was started, so the next() inside pay sees only the Intent started by paying.
        assertNull(shadowOf(screen).nextStartedActivity)

        // Passing this screen keeps pay from launching a second method screen and inserting the
        // cart again.
        val next = pay("VABCA", screen)
        assertEquals(PaymentValidationActivity::class.java.name, next.component!!.className)
        assertEquals("PAYMENT", next.getStringExtra("activiy_order"))
        assertTrue(screen.isFinishing)
        // The cart is emptied once the order is placed.
        assertTrue(cart.selectAllCart().isEmpty())
    }

    @Test
    fun paymentDetailsShowTheOrderAndCancelIt() {
        // The Intent started by paying with BCA is launched as the details screen, as the app
        // would start it.
        val details = launch(PaymentValidationActivity::class.java, pay("VABCA"))
        // kode and signature here come from the server's answer to the payment.
        val order = details.intent.getSerializableExtra("food_cart") as PaymentModel
        await { details.rv(R.id.rv_payment_detail).childCount == 8 }
        val rows = texts(details.rv(R.id.rv_payment_detail))
        // The server builds the virtual account code as 8808 followed by kode zero-padded to 12
        // digits. For example, kode 100001 gives 8808000000100001, which this prefix matches as
        // long as kode has six digits.
        for (row in listOf("Id Transaksi", order.items.kode.toString(), "Kode Bayar", "8808000000${order.items.kode}",
                "Pembayaran", "BCA Virtual Account", "Customer", phone, "Total Bayar", "Rp 40.700"))
            assertTrue(row, row in rows)

        // The order stays unpaid on the server, so confirming yields the payment_not_received
        // toast.
        details.findViewById<View>(R.id.confirm_payment_button).performClick()
        await { toast() == string(R.string.payment_not_received) }
        details.findViewById<View>(R.id.cancel_button).performClick()
        await { toast() == string(R.string.order_cancelled) }
        assertEquals(MainActivity::class.java.name, next(details).component!!.className)
        assertTrue(details.isFinishing)
        // Asks the server itself whether cancelling set the order's status to "9"; the substring
        // match relies on Gson writing no spaces.
        assertTrue("\"status\":\"9\"" in post("transaksi/status_payment", order.items.signature))
    }

    @Test
    fun paymentPageLoadsAndItsNextButtonChecksTheStatus() {
        val next = pay("CARD")
        assertEquals(PaymentValidationWithUrlPaymentActivity::class.java.name, next.component!!.className)
        val page = launch(PaymentValidationWithUrlPaymentActivity::class.java, next)
        val signature = signature(next)
        // The shadow records the last URL passed to loadUrl; the page itself is not fetched here.
        assertEquals(server.baseUrl() + "pay/" + signature, shadowOf(page.findViewById<WebView>(R.id.web_payment)).lastLoadedUrl)

        page.findViewById<View>(R.id.next_button).performClick()
        await { toast() == string(R.string.payment_not_received) }
        // With status "1" on the server, the second press finds a confirmed order and opens
        // OrderDetailActivity with the fetched status.
        server.setOrderStatus(signature, "1")
        page.findViewById<View>(R.id.next_button).performClick()
        val detail = next(page)
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1", (detail.getSerializableExtra("order_details") as StatusPaymentModel).data.status)
    }

    @Test
    fun ovoWaitsOnItsScreenWhoseButtonReturnsToTheMainScreen() {
        val screen = methodScreen()
        row(screen.rv(R.id.rv_payment_method), "OVO").performClick()
        screen.findViewById<View>(R.id.pay_button).performClick()
        // OVO starts no activity, so an emptied cart is the sign that paying was handled.
        await { cart.selectAllCart().isEmpty() }
        // The cast fails if the waiting fragment was not added under this tag.
        val wait = screen.supportFragmentManager.findFragmentByTag("OVO_LOADING") as OvoLoadingFragment
        assertNull(shadowOf(screen).nextStartedActivity)
        wait.requireView().findViewById<View>(R.id.confirm_payment_button).performClick()
        // The click starts MainActivity at once, so no await is needed.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Exactly these two flags: the new task replaces the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertTrue(screen.isFinishing)
    }
}
