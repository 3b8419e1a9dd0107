/*
 * Pairs a label with a whole-number amount; Gson rejects fractional amounts for this Int.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PriceCheckoutModel(
    @SerializedName("label")
    val label: String,
    @SerializedName("amount")
    val amount: Int
) : Serializable
