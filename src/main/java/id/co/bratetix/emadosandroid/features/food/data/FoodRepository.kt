/*
 * Sends outlet-list and menu-list requests to the remote API and returns the parsed models. Each
 * call builds its own client from the stored certificate, base URL and context. Both methods are
 * suspend functions, so callers must run them inside a coroutine.
 */
package id.co.bratetix.emadosandroid.features.food.data

import android.content.Context
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.api.RetrofitInstance
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.model.OutletListModel

class FoodRepository(private val context: Context, private val url: String, private val cert: String) {

    suspend fun outletListApi(
        requestBodyApi: RequestBodyApi
    ): OutletListModel {
        // A new client is built on every call; no instance is kept between requests.
        val instance = RetrofitInstance(
            cert,
            url,
            context
        ).RETROFIT_INSTANCE
        return instance.outletListApi(requestBodyApi)
    }

    suspend fun listMenuApi(
        requestBodyApi: RequestBodyApi
    ): FoodListModel {
        val instance = RetrofitInstance(
            cert,
            url,
            context
        ).RETROFIT_INSTANCE
        return instance.listMenuApi(requestBodyApi)
    }
}
