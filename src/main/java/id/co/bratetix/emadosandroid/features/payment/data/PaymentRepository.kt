/*
 * Forwards payment API calls to a Retrofit service, and each suspend function returns the response
 * model for the given request body. Every call builds a new RetrofitInstance from the stored cert,
 * url and context, so calls share no client object.
 */
package id.co.bratetix.emadosandroid.features.payment.data

import android.content.Context
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.api.RetrofitInstance
import id.co.bratetix.emadosandroid.model.PaymentMethodModel
import id.co.bratetix.emadosandroid.model.PaymentModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel

class PaymentRepository (
    private val context: Context,
    private val url: String,
    private val cert: String
) {
    suspend fun paymentMethodListApi(requestBodyApi: RequestBodyApi) : PaymentMethodModel = RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.paymentMethodListApi(requestBodyApi)
    suspend fun paymentApi(requestBodyApi: RequestBodyApi): PaymentModel = RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.paymentApi(requestBodyApi)
    /**
     * Calls the same service method as paymentApi, but through RETROFIT_INSTANCE_PAYMENT instead
     * of RETROFIT_INSTANCE.
     */
    suspend fun paymentApiOvo(requestBodyApi: RequestBodyApi): PaymentModel = RetrofitInstance(cert, url, context).RETROFIT_INSTANCE_PAYMENT.paymentApi(requestBodyApi)
    suspend fun checkPaymentStatusApi(requestBodyApi: RequestBodyApi): StatusPaymentModel = RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.checkPaymentStatusApi(requestBodyApi)

    /**
     * Cancelling returns the same StatusPaymentModel type as the status check.
     */
    suspend fun cancelOrderApi(requestBodyApi: RequestBodyApi): StatusPaymentModel = RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.cancelOrderApi(requestBodyApi)
}
