/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit generates an implementation from
 * it, and RetrofitInstance creates one for each of its two clients. Each method is a suspend
 * function that returns the response body, decoded by Gson into the named model. All calls except
 * one are POSTs that send a RequestBodyApi as the JSON body. A non-2xx status makes the call throw
 * instead of returning a model.
 */
package id.co.bratetix.emadosandroid.api

import id.co.bratetix.emadosandroid.model.FoodCheckModel
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.model.HistoryTransactionModel
import id.co.bratetix.emadosandroid.model.LoginUserModel
import id.co.bratetix.emadosandroid.model.OutletListModel
import id.co.bratetix.emadosandroid.model.PaymentMethodModel
import id.co.bratetix.emadosandroid.model.PaymentModel
import id.co.bratetix.emadosandroid.model.SliderModel
import id.co.bratetix.emadosandroid.model.SplashScreenModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import id.co.bratetix.emadosandroid.model.UserDetailModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiEndpoint {

    /**
     * This is the only GET and the only call without a request body. Like every path here, it is
     * relative and resolved against the base URL.
     */
    @GET("splashjson")
    suspend fun splashApi() : SplashScreenModel

    /**
     * This call and the next five all decode into LoginUserModel, so callers can tell their
     * results apart only by which method they invoked.
     */
    @POST("auth/cek")
    suspend fun checkUserApi(@Body data: RequestBodyApi): LoginUserModel

    @POST("auth/login")
    suspend fun loginApi(@Body data: RequestBodyApi): LoginUserModel

    @POST("user/registrasi")
    suspend fun registrasiUserApi(@Body data: RequestBodyApi): LoginUserModel

    @POST("user/update_pin")
    suspend fun resetPinApi(@Body data: RequestBodyApi): LoginUserModel

    @POST("user/otp_sms")
    suspend fun otpSmsApi(@Body data: RequestBodyApi): LoginUserModel

    @POST("user/otp_wa")
    suspend fun otpWaApi(@Body data: RequestBodyApi): LoginUserModel

    @POST("user/save_token")
    suspend fun saveTokenApi(@Body data: RequestBodyApi): FoodListModel

    @POST("menu/list_menu")
    suspend fun listMenuApi(@Body data: RequestBodyApi): FoodListModel

    @POST("menu/list_slider")
    suspend fun listSlider(@Body data: RequestBodyApi): SliderModel

    @POST("menu/cek_menu")
    suspend fun checkFoodAvailableApi(@Body data: RequestBodyApi): FoodCheckModel

    /**
     * The payment calls can go through either client in RetrofitInstance. Only the one built by
     * RETROFIT_INSTANCE_PAYMENT has the 5-second limits.
     */
    @POST("transaksi/payment")
    suspend fun paymentApi(@Body data: RequestBodyApi): PaymentModel

    @POST("transaksi/status_payment")
    suspend fun checkPaymentStatusApi(@Body data: RequestBodyApi): StatusPaymentModel

    @POST("transaksi/batal_payment")
    suspend fun cancelOrderApi(@Body data: RequestBodyApi): StatusPaymentModel

    @POST("transaksi/list_payment")
    suspend fun historyListTransactionApi(@Body data: RequestBodyApi): HistoryTransactionModel

    @POST("outlet/outlet_terdekat")
    suspend fun outletListApi(@Body data: RequestBodyApi): OutletListModel

    @POST("user/profil")
    suspend fun detailProfileApi(@Body data: RequestBodyApi): UserDetailModel

    @POST("user/update_profil")
    suspend fun updateProfileApi(@Body data: RequestBodyApi): UserDetailModel

    @POST("listBayar/list")
    suspend fun paymentMethodListApi(@Body data: RequestBodyApi): PaymentMethodModel

}
