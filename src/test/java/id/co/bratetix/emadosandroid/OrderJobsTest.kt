/*
 * Tests OrderDetailActivity. The first test follows a paid order from its validation screen to the
 * detail, then refreshes the detail after the server moves the status on. The second test launches
 * the detail from a built StatusPaymentModel and checks the label and the four step images that
 * each status and jenis pick. Screens are launched from the intents Robolectric records instead of
 * being opened.
 */
package id.co.bratetix.emadosandroid

import android.content.Intent
import android.view.View
import android.widget.ImageView
import id.co.bratetix.emadosandroid.R.drawable.ic_order_status_active as ACTIVE
import id.co.bratetix.emadosandroid.R.drawable.ic_waiting_order_payment_transaction_order_completed_inactive as COMPLETE_OFF
import id.co.bratetix.emadosandroid.R.drawable.ic_waiting_order_payment_transaction_order_confirm_unactive as CONFIRM_OFF
import id.co.bratetix.emadosandroid.R.drawable.ic_waiting_order_payment_transaction_order_cooking_unactive as COOKING_OFF
import id.co.bratetix.emadosandroid.R.drawable.ic_waiting_order_payment_transaction_order_delivery_active as DELIVERY
import id.co.bratetix.emadosandroid.R.drawable.ic_waiting_order_payment_transaction_order_delivery_unactive as DELIVERY_OFF
import id.co.bratetix.emadosandroid.R.drawable.ic_waiting_order_payment_transaction_order_ready_pickup_active as PICKUP
import id.co.bratetix.emadosandroid.R.drawable.ic_waiting_order_payment_transaction_order_ready_pickup_unactive as PICKUP_OFF
import id.co.bratetix.emadosandroid.features.order.view.OrderDetailActivity
import id.co.bratetix.emadosandroid.features.payment.view.PaymentValidationActivity
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderJobsTest : OrderFlow() {
    @Test
    fun paidOrderOpensItsDetailWhichRefreshesTheStatus() {
        val payment = pay("VABCA")
        val signature = signature(payment)
        val details = launch(PaymentValidationActivity::class.java, payment)
        // Set before confirming, so the confirm click finds the order at status "1", which is
        // shown as order_confirm.
        server.setOrderStatus(signature, "1")
        details.findViewById<View>(R.id.confirm_payment_button).performClick()
        val detail = launch(OrderDetailActivity::class.java, next(details))
        // "PAYMENT" marks a detail opened from payment, unlike "HISTORY" from the history list.
        assertEquals("PAYMENT", detail.intent.getStringExtra("activiy_order"))
        await { detail.rv(R.id.rv_menu_order_detail).childCount == 2 }
        // The pickup code is read back from the intent's model, so the test holds for whatever
        // code the server gave.
        val kode = (detail.intent.getSerializableExtra("order_details") as StatusPaymentModel).data.kode
        assertEquals("Kode Pickup: $kode", detail.text(R.id.label_kode_pickup))
        // Each dish row gives its name and its price as two texts.
        assertEquals(listOf("Nasi Goreng x2", "Rp 30.000", "Es Teh", "Rp 5.000"), texts(detail.rv(R.id.rv_menu_order_detail)))
        assertEquals(string(R.string.order_confirm), detail.text(R.id.label_status))

        server.setOrderStatus(signature, "3")
        detail.findViewById<View>(R.id.refresh_status).performClick()
        // Refresh starts a new detail with the fresh status and finishes the old one.
        val again = launch(OrderDetailActivity::class.java, next(detail))
        assertTrue(detail.isFinishing)
        assertEquals(string(R.string.order_serving_pickup), again.text(R.id.label_status))
    }

    @Test
    fun statusPicksTheLabelAndImagesAndJenisPickupOrDelivery() {
        // status, jenis "0" pickup or else delivery, label, then the images of confirm, cooking, serving, complete
        val cases = listOf(
            listOf("1", "0", R.string.order_confirm, ACTIVE, COOKING_OFF, PICKUP_OFF, COMPLETE_OFF),
            listOf("2", "1", R.string.order_cooking, CONFIRM_OFF, ACTIVE, DELIVERY_OFF, COMPLETE_OFF),
            listOf("3", "0", R.string.order_serving_pickup, CONFIRM_OFF, COOKING_OFF, PICKUP, COMPLETE_OFF),
            listOf("3", "1", R.string.order_serving, CONFIRM_OFF, COOKING_OFF, DELIVERY, COMPLETE_OFF),
            listOf("4", "1", R.string.order_complete, CONFIRM_OFF, COOKING_OFF, DELIVERY_OFF, ACTIVE),
            listOf("7", "1", R.string.order_serving, ACTIVE, ACTIVE, DELIVERY_OFF, ACTIVE))
        for (c in cases) {
            // Each case gets a fresh screen, opened as if from history.
            val screen = launch(OrderDetailActivity::class.java, Intent(app, OrderDetailActivity::class.java)
                .putExtra("order_details", order(c[0] as String, c[1] as String)).putExtra("activiy_order", "HISTORY"))
            // createdFromResId names the drawable resource each image was loaded from, which is
            // compared with the imported ids.
            val images = listOf(R.id.image_confirm, R.id.image_cooking, R.id.image_serving, R.id.image_complete)
                .map { shadowOf(screen.findViewById<ImageView>(it).drawable).createdFromResId }
            assertEquals(c.toString(), listOf(string(c[2] as Int)) + c.drop(3), listOf(screen.text(R.id.label_status)) + images)
        }
    }

    /**
     * Every field is fixed except status and jenis; phone comes from OrderFlow.
     */
    fun order(status: String, jenis: String) = StatusPaymentModel(StatusPaymentModel.Data("", "0", "1", "12:00:00", jenis,
        "100001", "", "OT001", "", "abc", status, "[\"\"]", "[\"15000\"]", "[\"Nasi Goreng\"]", "2024-01-01", "15000", phone), "", "0000", "")

}
