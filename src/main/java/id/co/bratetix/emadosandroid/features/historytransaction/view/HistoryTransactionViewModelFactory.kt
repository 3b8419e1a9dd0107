/*
 * Builds the history view model with a repository that gets the context, URL and certificate
 * passed to this factory.
 */
package id.co.bratetix.emadosandroid.features.historytransaction.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.co.bratetix.emadosandroid.features.historytransaction.data.HistoryTransactionRepository

class HistoryTransactionViewModelFactory(private val context: Context, private val url: String, private val cert: String): ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The isAssignableFrom check accepts HistoryTransactionViewModel or any supertype of it,
        // and the unchecked cast to T relies on that check.
        if (modelClass.isAssignableFrom(HistoryTransactionViewModel::class.java)) {
            return HistoryTransactionViewModel(
                HistoryTransactionRepository(context, url, cert)
            ) as T
        }
        // Any unrelated view model class requested through this factory fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
