/*
 * Creates PaymentViewModel for ViewModelProvider by wrapping the given context, url and cert in a
 * new PaymentRepository.
 */
package id.co.bratetix.emadosandroid.features.payment.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.co.bratetix.emadosandroid.features.payment.data.PaymentRepository

class PaymentViewModelFactory(private val context: Context, private val url: String, private val cert: String) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom accepts PaymentViewModel or its supertypes; any other requested class
        // throws.
        if (modelClass.isAssignableFrom(PaymentViewModel::class.java)) {

            return PaymentViewModel(PaymentRepository(context, url, cert)) as T

        }

        throw IllegalArgumentException("Unknown ViewModel class")

    }

}
