/*
 * Tests the cart DAO directly: totals, inserts that keep stored rows, and updates keyed by menu
 * code and outlet. row prices each item at 15000, so total_price is count × 15000, with outlet
 * OT001 by default.
 */
package id.co.bratetix.emadosandroid

import id.co.bratetix.emadosandroid.model.FoodCartModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CartDaoTest : ShopHarness() {
    private fun row(code: String, outlet: String = "OT001", count: Int = 0) =
        FoodCartModel("1", outlet, code, code, "", "15000", "ket", "1", "Makanan", "", "", "", count, count * 15000)

    @Test
    fun totalsCountSelectedRowsAndInsertKeepsStoredRows() {
        assertNull(cart.totalPrice())
        cart.insertCart(row("A"), row("B"), row("C"))
        // Rows with count 0 leave totalItem null while totalPrice reads "0".
        assertNull(cart.totalItem())
        assertEquals("0", cart.totalPrice())
        cart.updateCart(2, 30000, "A", "OT001")
        cart.updateCart(1, 15000, "B", "OT001")
        // A is already stored with count 2, and insert keeps that row: items are 2 + 1 = 3, and
        // the price is 30000 + 15000 = 45000.
        cart.insertCart(row("A", count = 5))
        assertEquals("3", cart.totalItem())
        assertEquals("45000", cart.totalPrice())
        assertEquals(listOf("A", "B"), cart.selectAllSelectedCart().map { it.me_mm_kode })
        cart.emptyCart()
        assertNull(cart.totalItem())
        assertEquals(0, cart.selectAllCart().size)
    }

    @Test
    fun updatesGoByCodeAndOutlet() {
        cart.insertCart(row("A", count = 2), row("B", count = 1))
        // Outlet OT002 does not match A's row, so its count stays 2.
        cart.updateCart(9, 9, "A", "OT002")
        cart.updateNotesCart("pedas", "A")
        assertEquals(row("A", count = 2).copy(me_custom = "pedas"), cart.findByCode("A"))
        cart.updateCheckoutCart(3, 45000, "A", "OT001", "manis")
        assertEquals(row("A", count = 3).copy(me_custom = "manis"), cart.findByCode("A"))
        cart.setEmptyCartForMenu("B", "habis")
        assertEquals(row("B").copy(me_ket = "habis"), cart.findByCode("B"))
        cart.deleteItems("B")
        assertNull(cart.findByCode("B"))
        assertEquals("3", cart.totalItem())
    }
}
