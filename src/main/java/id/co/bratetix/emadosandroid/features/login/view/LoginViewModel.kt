/*
 * Wraps six login-related repository calls so the UI can observe each as a LiveData stream of
 * ResultApi states. Every method follows the same sequence: emit loading, call LoginRepository,
 * then emit success with the returned LoginUserModel or error with the exception's message.
 * Nothing is shared between calls, because each invocation builds and returns its own LiveData.
 */
package id.co.bratetix.emadosandroid.features.login.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.features.login.data.LoginRepository
import id.co.bratetix.emadosandroid.model.LoginUserModel
import id.co.bratetix.emadosandroid.utils.ResultApi
import kotlinx.coroutines.Dispatchers

/**
 * Holds only the repository, and results travel through the returned LiveData rather than fields,
 * so an observer of one call never sees another call's states.
 */
class LoginViewModel(private val loginRepository: LoginRepository): ViewModel() {
    suspend fun checkUserApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<LoginUserModel>> {
        // The liveData block runs once the returned LiveData gets an active observer, so nothing
        // is sent until the caller observes it.
        return liveData(Dispatchers.Main) {
            // Loading carries no data and comes first so the UI can show progress before the
            // request finishes.
            emit(ResultApi.loading(data = null))
            try {
                // An exception thrown here skips the success emit and goes to the catch below.
                val response = loginRepository.checkUserApi(requestBodyApi)
                emit(ResultApi.success(response))
            } catch (e: Exception) {
                // localizedMessage may be null, for example for an exception created without a
                // message, so the fixed fallback text is used instead.
                emit(ResultApi.error(data = null, message = e.localizedMessage ?: "Error Occurred"))
            }
        }
    }

    /**
     * Same loading, success or error sequence as checkUserApi, delegating to otpSmsApi.
     */
    suspend fun otpSmsApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<LoginUserModel>> {
        return liveData(Dispatchers.Main) {
            emit(ResultApi.loading(data = null))
            try {
                val response = loginRepository.otpSmsApi(requestBodyApi)
                emit(ResultApi.success(response))
            } catch (e: Exception) {
                emit(ResultApi.error(data = null, message = e.localizedMessage ?: "Error Occurred"))
            }
        }
    }

    suspend fun otpWaApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<LoginUserModel>> {
        return liveData(Dispatchers.Main) {
            emit(ResultApi.loading(data = null))
            try {
                val response = loginRepository.otpWaApi(requestBodyApi)
                emit(ResultApi.success(response))
            } catch (e: Exception) {
                emit(ResultApi.error(data = null, message = e.localizedMessage ?: "Error Occurred"))
            }
        }
    }

    suspend fun loginApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<LoginUserModel>> {
        return liveData(Dispatchers.Main) {
            emit(ResultApi.loading(data = null))
            try {
                val response = loginRepository.loginApi(requestBodyApi)
                emit(ResultApi.success(response))
            } catch (e: Exception) {
                emit(ResultApi.error(data = null, message = e.localizedMessage ?: "Error Occurred"))
            }
        }
    }

    suspend fun registerApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<LoginUserModel>> {
        return liveData(Dispatchers.Main) {
            emit(ResultApi.loading(data = null))
            try {
                val response = loginRepository.registerApi(requestBodyApi)
                emit(ResultApi.success(response))
            } catch (e: Exception) {
                emit(ResultApi.error(data = null, message = e.localizedMessage ?: "Error Occurred"))
            }
        }
    }

    /**
     * Last of the six wrappers, with the identical sequence around resetPinApi.
     */
    suspend fun resetPinApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<LoginUserModel>> {
        return liveData(Dispatchers.Main) {
            emit(ResultApi.loading(data = null))
            try {
                val response = loginRepository.resetPinApi(requestBodyApi)
                emit(ResultApi.success(response))
            } catch (e: Exception) {
                emit(ResultApi.error(data = null, message = e.localizedMessage ?: "Error Occurred"))
            }
        }
    }
}
