/*
 * Creates CheckoutViewModel for ViewModelProvider and wires in a new CheckoutRepository built from
 * the stored context, url and cert. Asking for any other class throws IllegalArgumentException.
 */
package id.co.bratetix.emadosandroid.features.order.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.co.bratetix.emadosandroid.features.order.data.CheckoutRepository

class CheckoutViewModelFactory(
    private val context: Context,
    private val url: String,
    private val cert: String
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel itself, so a request for the base class still
        // gets a CheckoutViewModel, which keeps the cast to T valid.
        if (modelClass.isAssignableFrom(CheckoutViewModel::class.java)) {
            return CheckoutViewModel(
                checkoutRepository = CheckoutRepository(
                    context,
                    url, cert
                )
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")

    }
}
