/*
 * Holds checkout screen state and turns two repository calls into observable results. The cart
 * list lives in allCart, is exposed as allCartData and is replaced through setAllCartData. Each
 * API method returns a liveData builder that first emits a loading ResultApi and then emits either
 * a success with the repository's model or an error with a message. The loading and toast helpers
 * hand off to ProgressLoading and ToastQuanonor and keep no state here.
 */
package id.co.bratetix.emadosandroid.features.order.view

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.features.order.data.CheckoutRepository
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.model.FoodCartModel
import id.co.bratetix.emadosandroid.model.FoodCheckModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import id.co.bratetix.emadosandroid.utils.ResultApi
import kotlinx.coroutines.Dispatchers

class CheckoutViewModel(val checkoutRepository: CheckoutRepository) : ViewModel() {

    /**
     * The value is set once at creation, and nothing in this class changes it afterwards.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text

    private var allCart = MutableLiveData<ArrayList<FoodCartModel>>()

    /**
     * Returns the mutable backing object itself, so outside code can observe it and also write to
     * it directly, bypassing setAllCartData.
     */
    val allCartData: MutableLiveData<ArrayList<FoodCartModel>>
        get() = allCart

    fun showLoading(context: Context) {
        ProgressLoading.showLoadingProgress(context, "")
    }

    fun showToast(context: Context, content: String) {
        ToastQuanonor.showToast(content, context)
    }

    fun hideLoading() {
        ProgressLoading.hideLoadingProgress()
    }

    /**
     * postValue may be called from any thread. Observers receive the list later on the main
     * thread, and if several posts land before then, only the last one is delivered.
     */
    fun setAllCartData(allCart: ArrayList<FoodCartModel>) {
        this.allCart.postValue(allCart)
    }

    /**
     * The block starts when the returned LiveData gains an active observer, and it runs on the
     * main dispatcher. Observers see loading first, then exactly one success or error.
     */
    suspend fun checkPaymentStatusApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<StatusPaymentModel>> =
        liveData(Dispatchers.Main) {
            emit(ResultApi.loading(data = null))
            try {
                emit(ResultApi.success(data = checkoutRepository.checkPaymentStatusApi(requestBodyApi)))
            } catch (exception: Exception) {
                // localizedMessage can be null, for example for an exception built without a
                // message, so the fixed fallback keeps the error message non-null.
                if (exception.localizedMessage != null) {
                    emit(ResultApi.error(data = null, message = exception.localizedMessage))
                } else {
                    emit(ResultApi.error(data = null, message = "Error Occurred"))
                }
            }
        }

    /**
     * Uses the same loading, success and error sequence as checkPaymentStatusApi, here for the
     * food availability check.
     */
    suspend fun checkFoodAvailableApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<FoodCheckModel>> =
        liveData(Dispatchers.Main) {
            emit(ResultApi.loading(data = null))
            try {
                emit(ResultApi.success(data = checkoutRepository.checkFoodAvailableApi(requestBodyApi)))
            } catch (exception: Exception) {
                if (exception.localizedMessage != null) {
                    emit(ResultApi.error(data = null, message = exception.localizedMessage))
                } else {
                    emit(ResultApi.error(data = null, message = "Error Occurred"))
                }
            }
        }




}
