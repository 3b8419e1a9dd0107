/*
 * Immutable record of twelve string fields plus integer count and total_price, Serializable so
 * whole instances can be written with Java serialization.
 */
package id.co.bratetix.emadosandroid.model

import java.io.Serializable

/**
 * Data-class equality compares all fourteen properties, so two entries sharing me_id but differing
 * in count are unequal.
 */
data class FoodCartModel(
    val me_id: String,
    val me_ot_kode: String,
    val me_mm_kode: String,
    val me_nama: String,
    val me_image: String,
    val me_harga: String,
    val me_ket: String,
    val me_status: String,
    val me_kt_kode: String,
    val me_custom: String,
    val me_created: String,
    val me_modified: String,
    val count: Int,
    val total_price:Int
) : Serializable
