/*
 * Holds the string payload and the key that every ApiEndpoint POST sends as JSON.
 */
package id.co.bratetix.emadosandroid.api

import com.google.gson.annotations.SerializedName

data class RequestBodyApi(
    @SerializedName("data")
    val data : String,
    @SerializedName("X-API-KEY")
    val key : String
)
