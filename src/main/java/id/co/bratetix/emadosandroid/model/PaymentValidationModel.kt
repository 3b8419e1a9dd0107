/*
 * Holds one label and body text pair, decoded by Gson and Serializable.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentValidationModel(
    @SerializedName("label")
    val label: String,
    @SerializedName("body")
    val body: String
) : Serializable
