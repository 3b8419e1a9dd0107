/*
 * Fetches the splash-screen data by creating a new RetrofitInstance from the certificate, URL and
 * context on every call and invoking its splash endpoint.
 */
package id.co.bratetix.emadosandroid.features.splashscreen.data

import android.content.Context
import id.co.bratetix.emadosandroid.api.RetrofitInstance
import id.co.bratetix.emadosandroid.model.SplashScreenModel

class SplashRepository(
    val context: Context,
    val url: String,
    val cert: String) {

    suspend fun splashApi(): SplashScreenModel = RetrofitInstance(cert,url, context).RETROFIT_INSTANCE.splashApi()

}
