/*
 * Turns the repository's profile fetch and profile update into LiveData streams for the UI. Each
 * call returns a new LiveData that emits loading with no data, then either success wrapping the
 * repository result or error with the exception's message.
 */
package id.co.bratetix.emadosandroid.features.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.features.user.data.UserRepository
import id.co.bratetix.emadosandroid.model.UserDetailModel
import id.co.bratetix.emadosandroid.utils.ResultApi
import kotlinx.coroutines.Dispatchers

class UserViewModel(private val userRepository: UserRepository): ViewModel() {
    suspend fun userDetailApi(requestBodyApi: RequestBodyApi)  : LiveData<ResultApi<UserDetailModel>> {
        // The block starts only once the returned LiveData has an active observer, and runs on the
        // main dispatcher.
        return liveData(Dispatchers.Main){
            emit(ResultApi.loading(null))
            try {
                emit(ResultApi.success(userRepository.detailProfileApi(requestBodyApi)))
            }catch (e: Exception){
                // A null localizedMessage falls back to "Error Occurred", so the error state
                // always carries text.
                emit(ResultApi.error(null, e.localizedMessage ?: "Error Occurred"))
            }
        }
    }
    /**
     * Same loading, success or error sequence as userDetailApi, wrapping the repository's update
     * call instead.
     */
    suspend fun updateUserApi(requestBodyApi: RequestBodyApi)  : LiveData<ResultApi<UserDetailModel>> {
        return liveData(Dispatchers.Main){
            emit(ResultApi.loading(null))
            try {
                emit(ResultApi.success(userRepository.updateProfileApi(requestBodyApi)))
            }catch (e: Exception){
                emit(ResultApi.error(null, e.localizedMessage ?: "Error Occurred"))
            }
        }
    }
}
