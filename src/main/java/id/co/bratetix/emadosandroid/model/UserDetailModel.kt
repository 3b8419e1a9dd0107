/*
 * Holds a user-detail response as Gson maps it from JSON. An outer envelope with rc and response
 * strings wraps one nested Items object that carries the user's own fields, each taken from its
 * snake_case key.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName

data class UserDetailModel(
    @SerializedName("items")
    val items: Items,
    @SerializedName("rc")
        val rc: String,
    @SerializedName("response")
        val response: String
) {

    /**
     * Every field is a plain String, so values such as us_created or us_aktif arrive unparsed and
     * must be converted by whoever reads them.
     */
    data class Items(
        @SerializedName("us_aktif")
            val usAktif: String,
        @SerializedName("us_alamat")
            val usAlamat: String,
        @SerializedName("us_created")
            val usCreated: String,
        @SerializedName("us_email")
            val usEmail: String,
        @SerializedName("us_hp")
            val usHp: String,
        @SerializedName("us_id")
            val usId: String,
        @SerializedName("us_keterangan")
            val usKeterangan: String,
        @SerializedName("us_kota")
            val usKota: String,
        @SerializedName("us_last_login")
            val usLastLogin: String,
        @SerializedName("us_modified")
            val usModified: String,
        @SerializedName("us_nama")
            val usNama: String,
        @SerializedName("us_photo")
            val usPhoto: String,
        @SerializedName("us_pin")
            val usPin: String,
        @SerializedName("us_username")
            val usUsername: String
    )
}
