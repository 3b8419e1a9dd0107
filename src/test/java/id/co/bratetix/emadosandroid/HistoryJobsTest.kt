/*
 * Tests the order history tab and HistoryTransactionAdapter. history() launches a fresh
 * MainActivity on the history tab, so each call loads the list again; rows() waits for an exact
 * row count. Orders are placed with pay() and moved to a status with server.setOrderStatus before
 * history is opened again.
 */
package id.co.bratetix.emadosandroid

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.features.order.view.OrderDetailActivity
import id.co.bratetix.emadosandroid.features.payment.view.PaymentValidationActivity
import id.co.bratetix.emadosandroid.library.menu.HistoryTransactionAdapter
import id.co.bratetix.emadosandroid.model.HistoryTransactionModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HistoryJobsTest : OrderFlow() {
    fun history(): MainActivity {
        val main = launch(MainActivity::class.java)
        // Setting selectedItemId runs the same selection listener as a tap.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_history
        return main
    }

    fun rows(main: MainActivity, n: Int): RecyclerView {
        // The lookup is nullable because the list may not exist yet.
        await { main.findViewById<RecyclerView?>(R.id.rv_history_list)?.childCount == n }
        return main.rv(R.id.rv_history_list)
    }

    @Test
    fun historyListsTheOrdersAndOpensThem() {
        register()
        var main = history()
        // Before any order, the empty label is expected.
        await { main.findViewById<View>(R.id.empty_label).visibility == View.VISIBLE }

        pay("VABCA")
        // The first order stays unpaid; the second is moved to status "2", which is shown as
        // order_cooking.
        server.setOrderStatus(signature(pay("CARD")), "2")
        main = history()
        val list = rows(main, 2)
        // Each row shows the outlet code, and the dish names as a JSON array string.
        assertTrue(texts(list).containsAll(listOf("OT001", "[\"Nasi Goreng x2\",\"Es Teh\"]")))
        // An unpaid row opens PaymentValidationActivity and a cooking row opens
        // OrderDetailActivity, each marked "HISTORY".
        row(list, string(R.string.menunggu_pembayaran)).performClick()
        val details = next(main)
        assertEquals(PaymentValidationActivity::class.java.name, details.component!!.className)
        assertEquals("HISTORY", details.getStringExtra("activiy_order"))
        row(list, string(R.string.order_cooking)).performClick()
        val detail = next(main)
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("HISTORY", detail.getStringExtra("activiy_order"))
    }

    @Test
    fun cancelledOrderReopensItsDetailsToOrderAgain() {
        // Status "9" is shown as order_cancelled.
        server.setOrderStatus(signature(pay("VABCA")), "9")
        val main = history()
        row(rows(main, 1), string(R.string.order_cancelled)).performClick()
        val details = launch(PaymentValidationActivity::class.java, next(main))
        assertEquals(string(R.string.order_cancelled), details.findViewById<TextView>(R.id.title_label).text.toString())
        // A cancelled order hides the confirm button and turns the cancel button into pesan_lagi,
        // which closes the screen.
        assertEquals(View.GONE, details.findViewById<View>(R.id.confirm_payment_button).visibility)
        val again = details.findViewById<TextView>(R.id.cancel_button)
        assertEquals(string(R.string.pesan_lagi), again.text.toString())
        again.performClick()
        assertTrue(details.isFinishing)
    }

    @Test
    fun statusLabelsAndColours() {
        val orange = app.getColor(R.color.orange_700)
        val red = app.getColor(R.color.red)
        // status, jenis, label, colour; one holder binds them all in turn, as recycled rows are
        val cases = listOf(
            listOf("9", "0", string(R.string.order_cancelled), red),
            listOf("0", "0", string(R.string.menunggu_pembayaran), orange),
            listOf("1", "0", string(R.string.order_confirm), orange),
            listOf("2", "0", string(R.string.order_cooking), orange),
            listOf("3", "0", string(R.string.order_serving_pickup), orange),
            listOf("3", "1", string(R.string.order_serving), orange),
            listOf("4", "0", string(R.string.order_complete), orange),
            listOf("5", "0", "", orange))
        // Only status and jenis vary per case; every other field is fixed.
        val adapter = HistoryTransactionAdapter(HistoryTransactionModel(cases.map {
            HistoryTransactionModel.Data("", "0", "1", "12:00:00", it[1] as String, "100001", "", "OT001", "", "abc",
                it[0] as String, "", "[\"15000\"]", "[\"Nasi Goreng\"]", "2024-01-01", "15000", phone)
        }, "", "0000", ""))
        // Case "5" is bound after "4" on the same holder, so it also checks that the label is
        // cleared rather than left over.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        cases.forEachIndexed { i, c ->
            adapter.onBindViewHolder(holder, i)
            val label = holder.binding.historyTransactionStatusItems
            // c.drop(2) is the expected label and colour; the message names the failing case.
            assertEquals(c.toString(), c.drop(2), listOf(label.text.toString(), label.currentTextColor))
        }
    }
}
