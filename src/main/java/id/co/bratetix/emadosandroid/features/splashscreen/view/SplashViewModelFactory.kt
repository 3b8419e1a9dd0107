/*
 * Builds SplashViewModel for ViewModelProvider, with a repository made from the given context, URL
 * and certificate.
 */
package id.co.bratetix.emadosandroid.features.splashscreen.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.co.bratetix.emadosandroid.features.splashscreen.data.SplashRepository

class SplashViewModelFactory(val context: Context,
                             val url: String,
                             val cert: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for SplashViewModel or any supertype such as ViewModel; any other class throws
        // IllegalArgumentException.
        return if(modelClass.isAssignableFrom(SplashViewModel::class.java)) {
            SplashViewModel(SplashRepository(context, url, cert)) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
