/*
 * Wraps the history request in a LiveData that reports loading first, then success or error. The
 * request runs on the IO dispatcher once the LiveData is observed.
 */
package id.co.bratetix.emadosandroid.features.historytransaction.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.features.historytransaction.data.HistoryTransactionRepository
import id.co.bratetix.emadosandroid.model.HistoryTransactionModel
import id.co.bratetix.emadosandroid.utils.ResultApi
import kotlinx.coroutines.Dispatchers

class HistoryTransactionViewModel (private val historyTransactionRepository: HistoryTransactionRepository) : ViewModel() {

    suspend fun historyListTransactionApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<HistoryTransactionModel>> =  liveData(
        Dispatchers.IO
    ) {
        // Loading is emitted before the network call, so the observer can show progress right
        // away.
        emit(ResultApi.loading(data = null))
        try {
            emit(
                ResultApi.success(data = historyTransactionRepository.historyListTransactionApi(requestBodyApi))
            )
        } catch (e: Exception) {
            // Any exception becomes an error result instead of crashing. When the exception has no
            // localized message, the fallback text "Error Occurred" is used.
            emit(ResultApi.error(data = null, message = e.localizedMessage ?: "Error Occurred"))
        }
    }

}
