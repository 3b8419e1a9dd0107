/*
 * Wraps four suspending remote calls used by the order checkout flow. Each call builds a new
 * RetrofitInstance from the stored cert, url and context, then forwards the given RequestBodyApi
 * to the method of the same name on its RETROFIT_INSTANCE and returns the resulting model. No
 * client is kept between calls.
 */
package id.co.bratetix.emadosandroid.features.order.data

import android.content.Context
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.api.RetrofitInstance
import id.co.bratetix.emadosandroid.model.FoodCheckModel
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.model.OutletListModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel

class CheckoutRepository(private val context: Context, private val url: String, private val cert: String) {
    suspend fun outletListApi(requestBodyApi: RequestBodyApi): OutletListModel =
        RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.outletListApi(requestBodyApi)

     suspend fun listMenuApi(requestBodyApi: RequestBodyApi): FoodListModel =
        RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.listMenuApi(requestBodyApi)


    /**
     * Exceptions from this call and from checkFoodAvailableApi are not caught here;
     * CheckoutViewModel turns them into ResultApi errors.
     */
    suspend fun checkPaymentStatusApi(requestBodyApi: RequestBodyApi): StatusPaymentModel =
        RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.checkPaymentStatusApi(requestBodyApi)


    suspend fun checkFoodAvailableApi(requestBodyApi: RequestBodyApi): FoodCheckModel =
        RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.checkFoodAvailableApi(requestBodyApi)
 }
