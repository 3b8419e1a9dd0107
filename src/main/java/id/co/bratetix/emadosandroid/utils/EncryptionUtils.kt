package id.co.bratetix.emadosandroid.utils

import android.util.Base64

object EncryptionUtils {
    // The request payload travels as Base64 in RequestBodyApi.data.
    fun base64Encode(text: String): String {
        return Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
