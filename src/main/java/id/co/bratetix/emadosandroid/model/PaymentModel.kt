/*
 * Describes a payment response as Gson decodes it: top-level rc and response strings wrap an Items
 * object carrying amounts, customer, retail and transaction details. Both classes implement
 * Serializable, so Items must stay Serializable for a PaymentModel to serialize.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields by reflection and bypasses the constructor, so a key absent from the JSON can
 * leave a non-null property holding null.
 */
data class PaymentModel(
    @SerializedName("items")
    val items: Items,
    @SerializedName("rc")
    val rc: String,
    @SerializedName("response")
    val response: String
) : Serializable {
    /**
     * Item image URLs, names and prices arrive as three separate lists; pairing them by index
     * relies on the JSON, since nothing here ties their lengths.
     */
    data class Items(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("customer_id")
        val customerId: String,
        @SerializedName("customer_name")
        val customerName: String,
        @SerializedName("customer_phone")
        val customerPhone: String,
        @SerializedName("dt")
        val dt: String,
        @SerializedName("feeadmin")
        val feeadmin: Int,
        @SerializedName("item_image_url")
        val itemImageUrl: List<String>,
        @SerializedName("item_name")
        val itemName: List<String>,
        @SerializedName("item_price")
        val itemPrice: List<Int>,
        @SerializedName("jamtrx")
        val jamtrx: String,
        @SerializedName("kode")
        val kode: Int,
        @SerializedName("ot_kode")
        val otKode: String,
        @SerializedName("partner_reff2")
        val partnerReff2: String,
        @SerializedName("payment_code")
        val paymentCode: String,
        @SerializedName("retail_code")
        val retailCode: String,
        @SerializedName("retail_name")
        val retailName: String,
        @SerializedName("signature")
        val signature: String,
        @SerializedName("tgltrx")
        val tgltrx: String,
        @SerializedName("url_payment")
        val urlPayment: String
    ) : Serializable
}
