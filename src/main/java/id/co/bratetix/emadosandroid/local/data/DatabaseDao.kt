/*
 * Declares the cart operations on FoodCartModel rows: insert, list all or selected rows, totals
 * returned as nullable strings, updates keyed by me_kode and me_ot_kode, note edits and deletion.
 */
package id.co.bratetix.emadosandroid.local.data

import id.co.bratetix.emadosandroid.model.FoodCartModel

interface DatabaseDao{

    fun insertCart(vararg foodCartModel: FoodCartModel)

    fun selectAllSelectedCart(): List<FoodCartModel>

    fun selectAllCart(): List<FoodCartModel>

    fun emptyCart()

    fun totalItem(): String?

    fun totalPrice(): String?

    fun updateCart(count:Int,total_price: Int,me_kode: String,me_ot_kode: String)

    fun updateCheckoutCart(count:Int,total_price: Int,me_kode: String,me_ot_kode: String,me_ket: String)

    fun updateNotesCart(me_ket:String, me_kode: String)

    fun setEmptyCartForMenu(me_kode: String, me_ket: String)

    fun deleteItems(me_kode: String)

    /**
     * Returns null when no row has that code, so callers must handle a missing item.
     */
    fun findByCode(me_kode: String): FoodCartModel?
}
