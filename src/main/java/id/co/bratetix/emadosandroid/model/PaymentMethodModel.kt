/*
 * Maps a JSON reply carrying a list of payment-method records, plus message, rc and response
 * strings, onto Kotlin data classes through the @SerializedName keys that Gson reads. Unlike the
 * outlet model, nothing here implements Serializable.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodModel(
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
     * Every field, including the created and modified values, is typed String, so any date or
     * numeric use of them must parse it first.
     */
    data class Data(
        @SerializedName("lb_biller")
        val lbBiller: String,
        @SerializedName("lb_created")
        val lbCreated: String,
        @SerializedName("lb_id")
        val lbId: String,
        @SerializedName("lb_image")
        val lbImage: String,
        @SerializedName("lb_jenis")
        val lbJenis: String,
        @SerializedName("lb_ket")
        val lbKet: String,
        @SerializedName("lb_kode")
        val lbKode: String,
        @SerializedName("lb_modified")
        val lbModified: String,
        @SerializedName("lb_nama")
        val lbNama: String,
        @SerializedName("lb_status")
        val lbStatus: String
    )
}
