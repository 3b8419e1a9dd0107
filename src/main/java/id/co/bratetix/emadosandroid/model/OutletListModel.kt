/*
 * Maps a JSON reply holding a list of outlets plus rc and response strings onto Kotlin objects,
 * with each @SerializedName tying a property to its JSON key for Gson. Both classes implement
 * Serializable, so a whole reply or a single Item can go through Java serialization.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OutletListModel(
    @SerializedName("items")
    val items: ArrayList<Item>,
    @SerializedName("rc")
    val rc: String,
    @SerializedName("response")
    val response: String
) : Serializable {
    /**
     * Item must stay Serializable too, because serializing the outer model writes every element of
     * items, and a non-serializable element would throw NotSerializableException. Distance and
     * duration values arrive as strings, so sorting by them needs parsing first.
     */
    data class Item(
        @SerializedName("destination")
        val destination: String,
        @SerializedName("distance_text")
        val distanceText: String,
        @SerializedName("distance_value")
        val distanceValue: String,
        @SerializedName("duration_text")
        val durationText: String,
        @SerializedName("duration_value")
        val durationValue: String,
        @SerializedName("origin")
        val origin: String,
        @SerializedName("ot_alamat")
        val otAlamat: String,
        @SerializedName("ot_ket")
        val otKet: String,
        @SerializedName("ot_kode")
        val otKode: String,
        @SerializedName("ot_lokasi")
        val otLokasi: String,
        @SerializedName("ot_nama")
        val otNama: String,
        @SerializedName("ot_open_time")
        val otOpenTime: String,
        @SerializedName("ot_status")
        val otStatus: String,
        @SerializedName("ot_produk")
        val ot_produk: String

    ) : Serializable
}
