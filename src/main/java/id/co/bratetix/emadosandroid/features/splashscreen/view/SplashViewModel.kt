/*
 * Wraps the repository call in a LiveData that emits loading, then either success with the fetched
 * model or error with the exception message.
 */
package id.co.bratetix.emadosandroid.features.splashscreen.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import id.co.bratetix.emadosandroid.features.splashscreen.data.SplashRepository
import id.co.bratetix.emadosandroid.model.SplashScreenModel
import id.co.bratetix.emadosandroid.utils.ResultApi
import kotlinx.coroutines.Dispatchers

class SplashViewModel(private val splashRepository: SplashRepository) : ViewModel() {

    suspend fun splashApi(): LiveData<ResultApi<SplashScreenModel>> = liveData(Dispatchers.Main) {
        emit(ResultApi.loading(data = null))

        try {
            emit(ResultApi.success(data = splashRepository.splashApi()))
        } catch (exception : Exception) {
            // Any thrown Exception becomes an error result instead of propagating; a null message
            // is replaced by a fixed text.
            emit(ResultApi.error(data = null, message = exception.message ?: "Error Occured"))
        }
    }

}
