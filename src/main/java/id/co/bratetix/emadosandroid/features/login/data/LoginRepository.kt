/*
 * Each suspend method sends the given request body to one endpoint and returns the server's
 * LoginUserModel. registerApi calls registrasiUserApi, and every other method calls the method of
 * the same name. Each call builds a new RetrofitInstance from cert, url and context, so nothing is
 * kept between requests. Errors thrown by the call are not caught here and reach the caller.
 */
package id.co.bratetix.emadosandroid.features.login.data

import android.content.Context
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.api.RetrofitInstance
import id.co.bratetix.emadosandroid.model.LoginUserModel

class LoginRepository(private val context: Context, private val url: String, private val cert: String) {

    suspend fun checkUserApi(requestBodyApi: RequestBodyApi): LoginUserModel {
        return RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.checkUserApi(requestBodyApi)
    }

    suspend fun otpSmsApi(requestBodyApi: RequestBodyApi): LoginUserModel {
        return RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.otpSmsApi(requestBodyApi)
    }

    suspend fun otpWaApi(requestBodyApi: RequestBodyApi): LoginUserModel {
        return RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.otpWaApi(requestBodyApi)
    }

    suspend fun loginApi(requestBodyApi: RequestBodyApi): LoginUserModel {
        return RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.loginApi(requestBodyApi)
    }

    suspend fun registerApi(requestBodyApi: RequestBodyApi): LoginUserModel {
        return RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.registrasiUserApi(requestBodyApi)
    }

    suspend fun resetPinApi(requestBodyApi: RequestBodyApi): LoginUserModel {
        return RetrofitInstance(cert, url, context).RETROFIT_INSTANCE.resetPinApi(requestBodyApi)
    }
}
