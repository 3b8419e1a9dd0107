/*
 * Describes a food list response for Gson: an envelope of rc, response and message strings around
 * a list of Data items. Both classes are Serializable, so instances can be passed whole through
 * Java serialization.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FoodListModel(
    @SerializedName("rc")
    val rc: String,
    @SerializedName("response")
    val response: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: ArrayList<Data>
): Serializable {
    /**
     * Every field arrives as a string except count and total_price, which have no SerializedName,
     * so Gson matches them by their field names.
     */
    data class Data(
        @SerializedName("me_id")
        val me_id: String,
        @SerializedName("me_ot_kode")
        val me_ot_kode: String,
        @SerializedName("me_mm_kode")
        val me_mm_kode: String,
        @SerializedName("me_nama")
        val me_nama: String,
        @SerializedName("me_image")
        val me_image: String,
        @SerializedName("me_harga")
        val me_harga: String,
        @SerializedName("me_ket")
        val me_ket: String,
        @SerializedName("me_status")
        val me_status: String,
        @SerializedName("me_kt_kode")
        val me_kt_kode: String,
        @SerializedName("me_custom")
        val me_custom: String,
        @SerializedName("me_created")
        val me_created: String,
        @SerializedName("me_modified")
        val me_modified: String,
        val count :Int,
        val total_price :Int

    ): Serializable

}
