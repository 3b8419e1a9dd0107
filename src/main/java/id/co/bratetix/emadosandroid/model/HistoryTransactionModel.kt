/*
 * Maps a JSON reply through Gson: an envelope with message, rc and response strings and a list of
 * entries, each @SerializedName giving the JSON key behind a property. Gson sets fields
 * reflectively, so a key missing from the reply leaves null in a property Kotlin types as
 * non-null.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName

data class HistoryTransactionModel(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("rc")
    val rc: String,
    @SerializedName("response")
    val response: String
) {
    /**
     * Every entry value, amounts and times included, is a String; payment_code keeps its JSON
     * spelling as the property name.
     */
    data class Data(
        @SerializedName("created")
        val created: String,
        @SerializedName("fee")
        val fee: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("jamtrx")
        val jamtrx: String,
        @SerializedName("jenis")
        val jenis: String,
        @SerializedName("kode")
        val kode: String,
        @SerializedName("modified")
        val modified: String,
        @SerializedName("ot_kode")
        val otKode: String,
        @SerializedName("payment_code")
        val payment_code: String,
        @SerializedName("signature")
        val signature: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("stream_gambar")
        val streamGambar: String,
        @SerializedName("stream_harga")
        val streamHarga: String,
        @SerializedName("stream_menu")
        val streamMenu: String,
        @SerializedName("tgltrx")
        val tgltrx: String,
        @SerializedName("total")
        val total: String,
        @SerializedName("us_hp")
        val usHp: String
    )
}
