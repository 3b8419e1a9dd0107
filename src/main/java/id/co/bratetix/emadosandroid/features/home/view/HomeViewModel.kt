/*
 * Supplies the home screen's menu list, slider and token-save results to the UI as LiveData. Each
 * API method returns a liveData builder that runs on the IO dispatcher. The builder first emits a
 * loading state, then emits either the repository's response wrapped as success or an error built
 * from the caught exception. The loading-dialog and toast helpers hand the caller's Context to
 * library singletons.
 */
package id.co.bratetix.emadosandroid.features.home.view

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.features.home.data.HomeRepository
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.model.SliderModel
import id.co.bratetix.emadosandroid.utils.ResultApi

import kotlinx.coroutines.Dispatchers

class HomeViewModel(val homeRepository: HomeRepository) : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text

    /**
     * The builder block runs only once the returned LiveData gains an active observer. Every call
     * creates a new LiveData, so each call that is observed sends its own repository request.
     */
    suspend fun listMenuApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<FoodListModel>> = liveData(Dispatchers.IO)
    {
        emit(ResultApi.loading(null))

        try {
            emit(ResultApi.success(homeRepository.listMenuApi(requestBodyApi)))

        }catch (exception:Exception)
        {
            // If the exception has no localized message, the text "Error Occurred" is used
            // instead, so the error state always carries a non-null message.
            emit(ResultApi.error(null,exception.localizedMessage?:"Error Occurred"))
        }
    }

    suspend fun listSlider(requestBodyApi: RequestBodyApi): LiveData<ResultApi<SliderModel>> = liveData(Dispatchers.IO)
    {
        emit(ResultApi.loading(null))

        try {
            emit(ResultApi.success<SliderModel>(homeRepository.listSlider(requestBodyApi)))

        }catch (exception:Exception)
        {
            emit(ResultApi.error(null,exception.localizedMessage?:"Error Occurred"))
        }
    }

    suspend fun saveTokenApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<FoodListModel>> = liveData(Dispatchers.IO)
    {
        emit(ResultApi.loading(null))

        try {
            emit(ResultApi.success(homeRepository.saveTokenApi(requestBodyApi)))

        }catch (exception:Exception)
        {
            emit(ResultApi.error(null,exception.localizedMessage?:"Error Occurred"))
        }
    }

    fun showLoading(context:Context)
    {
        // The dialog gets an empty message and stays open until hideLoading closes it, so every
        // show needs a matching hide.
        ProgressLoading.showLoadingProgress(context, "")
    }

    fun showToast(context:Context,content : String)
    {
        ToastQuanonor.showToast(content,context)
    }

    fun hideLoading()
    {
        ProgressLoading.hideLoadingProgress()
    }
}
