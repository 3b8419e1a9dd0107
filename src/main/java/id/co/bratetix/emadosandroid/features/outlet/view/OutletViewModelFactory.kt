/*
 * Builds OutletViewModel instances for a ViewModelProvider, giving each one a new OutletRepository
 * made from the stored context, url and cert.
 */
package id.co.bratetix.emadosandroid.features.outlet.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.co.bratetix.emadosandroid.features.outlet.data.OutletRepository

class OutletViewModelFactory(
    private val context: Context,
    private val url: String,
    private val cert: String
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype of OutletViewModel.
        if (modelClass.isAssignableFrom(OutletViewModel::class.java)) {
            return OutletViewModel(
                outletRepository = OutletRepository(context, url, cert)
            ) as T
        }
        // Any other requested class fails here rather than returning null.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
