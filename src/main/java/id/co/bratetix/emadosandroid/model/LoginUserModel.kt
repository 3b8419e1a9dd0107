/*
 * Maps a Gson reply whose data object holds otp and us_nama, next to rc and response strings.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName

data class LoginUserModel(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("rc")
    val rc: String,
    @SerializedName("response")
    val response: String
) {
    data class Data(
        @SerializedName("otp")
        val otp: String,
        @SerializedName("us_nama")
        val usNama: String
    )
}
