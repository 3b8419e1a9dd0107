/*
 * Fetches outlet lists and outlet menus by building a new RetrofitInstance from the stored
 * certificate, base URL and context on every call. It then runs the matching suspend endpoint and
 * returns the parsed model, with no caching between calls.
 */
package id.co.bratetix.emadosandroid.features.outlet.data

import android.content.Context
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.api.RetrofitInstance
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.model.OutletListModel

class OutletRepository(private val context: Context,private val url:String,private val cert:String) {

    suspend fun outletListApi(requestBodyApi: RequestBodyApi): OutletListModel {
        return RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.outletListApi(requestBodyApi)
    }

    suspend fun listMenuApi(requestBodyApi: RequestBodyApi):FoodListModel{
        return RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.listMenuApi(requestBodyApi)
    }

}
