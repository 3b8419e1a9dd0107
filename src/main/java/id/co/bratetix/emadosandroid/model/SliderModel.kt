/*
 * Maps a Gson reply whose data is a plain string list, with rc and response.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName

data class SliderModel(
    @SerializedName("data")
    val `data`: List<String>,
    @SerializedName("rc")
    val rc: String,
    @SerializedName("response")
    val response: String
)
