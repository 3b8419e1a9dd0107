/*
 * Maps a JSON response into an outer record whose data list holds per-item records. Each
 * @SerializedName binds a JSON key to its field, which lets Gson fill camelCase item fields from
 * snake_case keys. Both levels are Serializable, so the nested object can be Java-serialized as a
 * whole.
 */
package id.co.bratetix.emadosandroid.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson builds instances without calling this constructor, so a missing key can leave a non-null
 * property such as rc or pajak holding null.
 */
data class FoodCheckModel(@field:SerializedName("data")
                          val data: List<Data>,
                            @field:SerializedName("message")
                            val message: String,
                            @field:SerializedName("rc")
                            val rc: String,
                            @field:SerializedName("response")
                            val response: String,
                            @field:SerializedName("by_kemasan")
                            val by_kemasan: String,
                            @field:SerializedName("pajak")
                            val pajak: String
) : Serializable {

    /**
     * me_pajak and me_total are typed Int, so Gson parses them as numbers, while me_harga stays a
     * String; a non-numeric value there makes parsing fail.
     */
    data class Data(@field:SerializedName("me_harga")
                    val meHarga: String,
                    @field:SerializedName("me_id")
                    val meId: String,
                    @field:SerializedName("me_ket")
                    val meKet: String,
                    @field:SerializedName("me_kt_kode")
                    val meKtKode: String,
                    @field:SerializedName("me_mm_kode")
                    val meMmKode: String,
                    @field:SerializedName("me_ot_kode")
                    val meOtKode: String,
                    @field:SerializedName("me_pajak")
                    val mePajak: Int,
                    @field:SerializedName("me_status")
                    val meStatus: String,
                    @field:SerializedName("me_total")
                    val meTotal: Int
    ): Serializable
}
