/*
 * Gives ViewModelProvider a HomeViewModel whose HomeRepository is built from the factory's
 * Context, url and cert. A request for any other class throws IllegalArgumentException.
 */
package id.co.bratetix.emadosandroid.features.home.view

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import id.co.bratetix.emadosandroid.features.home.data.HomeRepository

class HomeViewModelFactory(private val context: Context,private val url:String,private val cert:String) : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is true for HomeViewModel and for its supertypes, so a request for ViewModel
        // itself also gets a HomeViewModel.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeViewModel(HomeRepository(context,url,cert)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
