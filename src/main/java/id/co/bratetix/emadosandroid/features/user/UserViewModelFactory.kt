/*
 * Supplies UserViewModel to a ViewModelProvider, building its UserRepository from the held
 * context, url and cert; any other requested class throws IllegalArgumentException.
 */
package id.co.bratetix.emadosandroid.features.user

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.co.bratetix.emadosandroid.features.user.data.UserRepository

class UserViewModelFactory (
    val context: Context,
    val url: String,
    val cert: String
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype such as ViewModel itself is requested, since UserViewModel is
        // assignable to it.
        if(modelClass.isAssignableFrom(UserViewModel::class.java)) return UserViewModel(UserRepository(context, url, cert)) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
