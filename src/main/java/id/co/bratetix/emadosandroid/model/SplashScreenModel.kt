/*
 * Holds a url and a cert string, read through Gson keys.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName

data class SplashScreenModel(
    @SerializedName("url")
    val url: String,
    @SerializedName("cert")
    val cert: String
)
