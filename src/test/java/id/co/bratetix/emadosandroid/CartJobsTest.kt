/*
 * Robolectric tests drive the outlet menu, the cart and the food detail screen against the
 * ShopHarness setup, checking the views and the cart DAO together. They cover tabs that keep in
 * step with list scrolling, the cart badge and button, and opening an outlet while the cart holds
 * another outlet's item. They also cover rebinding of dish rows and the detail count and notes
 * saved back to the cart.
 */
package id.co.bratetix.emadosandroid

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import id.co.bratetix.emadosandroid.features.food.view.FoodDetailActivity
import id.co.bratetix.emadosandroid.features.order.view.CheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class CartJobsTest : ShopHarness() {
    @Test
    fun outletMenuTabsFollowListAndCartBadgeCounts() {
        val controller = openMenu("monas")
        val menu = controller.get()
        val tabs = menu.findViewById<TabLayout>(R.id.tab_category)
        val list = menu.rv(R.id.food_list_rv)
        assertEquals(listOf("Promo Spesial", "Makanan", "Minuman"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        tabs.getTabAt(1)!!.select()
        // Selecting the second tab scrolls its category to the top, and scrolling back up
        // reselects the first tab.
        waitUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 }
        list.scrollBy(0, -1000)
        waitUntil { tabs.selectedTabPosition == 0 }

        addDish(menu, "Nasi Goreng", 2)
        addDish(menu, "Paket Hemat Nasi Goreng", 1)
        // The badge is read after a pause and resume plus one second of looper time.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.cart_count).visibility)
        assertEquals("3", menu.text(R.id.cart_count))
        // Two dishes at 15000 make 30000, so the one package accounts for the remaining 20000 of
        // the 50000.
        assertEquals("50000", cart.totalPrice())
        menu.findViewById<View>(R.id.cart_button).performClick()
        val checkout = shadowOf(menu).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
        // The checkout intent carries the outlet code under the OutletIdToDetails extra.
        assertEquals("OT001", checkout.getStringExtra("OutletIdToDetails"))

        // Taking the last dishes out again hides the button and the count.
        addDish(menu, "Nasi Goreng", 2, button = R.id.remove_menu)
        addDish(menu, "Paket Hemat Nasi Goreng", 1, button = R.id.remove_menu)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, menu.findViewById<View>(R.id.cart_button).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.cart_count).visibility)
    }

    @Test
    fun anotherOutletsCartIsKeptOnLeavingOrClearedOnConfirm() {
        openMenu("monas")
        // One item from OT001 is put in the cart before the second outlet opens, which brings up
        // the different-outlet dialog.
        cart.updateCart(1, 15000, "MM102", "OT001")
        val left = openMenu("kemang").get()
        // The negative answer closes the second outlet's menu and keeps the other outlet's item.
        tapDialog(R.string.checkout_from_different_outlet, "awesome_negative")
        assertTrue(left.isFinishing)
        assertEquals("1", cart.totalItem())

        val cleared = openMenu("kemang").get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, cleared.findViewById<View>(R.id.cart_button).visibility)
        // The positive answer empties the cart: any rows left belong to OT002, nothing is
        // selected, the cart button hides and all three tabs still load.
        tapDialog(R.string.checkout_from_different_outlet, "awesome_positive")
        waitUntil { cart.selectAllCart().all { it.me_ot_kode == "OT002" } }
        assertNull(cart.totalItem())
        assertEquals(View.GONE, cleared.findViewById<View>(R.id.cart_button).visibility)
        assertEquals(3, cleared.findViewById<TabLayout>(R.id.tab_category).tabCount)
    }

    @Test
    fun recycledDishRowTakesTheNewDishsClickAndColours() {
        val menu = openMenu("monas").get()
        val categories = menu.rv(R.id.food_list_rv)
        categories.scrollToPosition(2)
        waitUntil { categories.findViewHolderForAdapterPosition(2) != null }
        val drinks = categories.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.rv_submenu)
        val adapter = drinks.adapter!!
        // The row shows Es Teh (ready), then Kopi Susu (sold out), then Es Teh again.
        val row = adapter.createViewHolder(drinks, 0).also { adapter.bindViewHolder(it, 0); adapter.bindViewHolder(it, 1) }
        assertEquals("Habis", row.itemView.findViewById<TextView>(R.id.price_menu).text)
        // performClick returns false when no click listener runs, so the sold-out row cannot be
        // opened.
        assertFalse(row.itemView.performClick())
        // Rebinding to position 0 must bring back the ready colours, so each bind sets the colours
        // afresh instead of keeping the sold-out look.
        adapter.bindViewHolder(row, 0)
        assertEquals(app.getColor(R.color.color_title), row.itemView.findViewById<TextView>(R.id.title_menu).currentTextColor)
        assertEquals(app.getColor(R.color.orange_700), row.itemView.findViewById<TextView>(R.id.price_menu).currentTextColor)
    }

    @Test
    fun foodDetailCountNeverBelowZeroKeepsNotesAndTotals() {
        val menu = openMenu("monas").get()
        tap(menu.rv(R.id.food_list_rv), "Nasi Goreng")
        val open = shadowOf(menu).nextStartedActivity
        // The same started intent launches the detail twice: once to edit, and once to check what
        // was kept.
        val detail = launch(FoodDetailActivity::class.java, open)
        assertEquals("Rp 15.000", detail.text(R.id.price_menu))
        val plus = detail.findViewById<View>(R.id.add_menu)
        val minus = detail.findViewById<View>(R.id.remove_menu)
        repeat(3) { plus.performClick() }
        assertEquals("3", detail.text(R.id.count_menu))
        repeat(4) { minus.performClick() }
        // Three plus taps followed by four minus taps stop at 0, not -1.
        assertEquals("0", detail.text(R.id.count_menu))
        repeat(2) { plus.performClick() }
        detail.findViewById<EditText>(R.id.notes_menu).setText(" pedas ")
        detail.findViewById<View>(R.id.close_button).performClick()
        assertEquals("2", cart.totalItem())
        // Closing saves the count and the price: 2 × 15000 = 30000.
        assertEquals("30000", cart.totalPrice())

        val again = launch(FoodDetailActivity::class.java, open)
        assertEquals("2", again.text(R.id.count_menu))
        // The note was saved trimmed: " pedas " comes back as pedas.
        assertEquals("pedas", again.text(R.id.notes_menu))
    }
}
