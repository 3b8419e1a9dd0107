/*
 * Wraps four home-screen remote calls: each suspend method builds its own Retrofit client from the
 * stored cert, url and context, forwards the request body to the matching API method and returns
 * the parsed model.
 */
package id.co.bratetix.emadosandroid.features.home.data

import android.content.Context
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.api.RetrofitInstance
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.model.OutletListModel
import id.co.bratetix.emadosandroid.model.SliderModel

class HomeRepository(private val context: Context,private val url: String,private val cert: String){
   suspend fun outletListApi(requestBodyApi: RequestBodyApi): OutletListModel {
        // A new RetrofitInstance is built on every call, so no client is cached between requests;
        // the other three methods follow the same pattern.
        val api= RetrofitInstance(cert, url, context).RETROFIT_INSTANCE
        return api.outletListApi(requestBodyApi)
    }

    suspend fun listMenuApi(requestBodyApi: RequestBodyApi): FoodListModel {
        val api=RetrofitInstance(cert, url, context).RETROFIT_INSTANCE
        return api.listMenuApi(requestBodyApi)
    }

    suspend fun listSlider(requestBodyApi: RequestBodyApi): SliderModel{
        val api= RetrofitInstance(cert, url, context).RETROFIT_INSTANCE
        return api.listSlider(requestBodyApi)
    }

    suspend fun saveTokenApi(requestBodyApi: RequestBodyApi): FoodListModel{
        val api= RetrofitInstance(cert, url, context).RETROFIT_INSTANCE
        return api.saveTokenApi(requestBodyApi)
    }

}
