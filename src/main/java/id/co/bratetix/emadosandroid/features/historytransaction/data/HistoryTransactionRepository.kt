/*
 * Fetches the transaction history by sending a request body through a Retrofit service built from
 * the stored connection settings.
 */
package id.co.bratetix.emadosandroid.features.historytransaction.data

import android.content.Context
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.api.RetrofitInstance
import id.co.bratetix.emadosandroid.model.HistoryTransactionModel

class HistoryTransactionRepository (private val context: Context, private val url: String, private val cert: String) {

    /**
     * A new RetrofitInstance is built from cert, url and context on every call, so each request
     * uses the values given at construction.
     */
    suspend fun historyListTransactionApi(requestBodyApi: RequestBodyApi): HistoryTransactionModel =
        RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.historyListTransactionApi(requestBodyApi)

}
