/*
 * Builds LoginViewModel with a LoginRepository created from a context, server url and cert; passed
 * to ViewModelProvider so the view model is made only when none exists yet.
 */
package id.co.bratetix.emadosandroid.features.login.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.co.bratetix.emadosandroid.features.login.data.LoginRepository

class LoginViewModelFactory(val context: Context,
                            val url: String,
                            val cert: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only LoginViewModel or a supertype of it is accepted; any other class throws
        // IllegalArgumentException.
        return if(modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            LoginViewModel(LoginRepository(context, url, cert)) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
