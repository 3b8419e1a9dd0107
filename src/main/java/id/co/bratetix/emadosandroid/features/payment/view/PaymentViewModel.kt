/*
 * Wraps the payment repository's five network calls in LiveData streams that first emit a loading
 * state, then either the repository result as success or an error carrying the exception message.
 * It also offers helpers that show and hide loading indicators and toasts. The OVO loading dialog
 * is kept in a field, so showLoadingOvo must run before hideLoadingOvo.
 */
package id.co.bratetix.emadosandroid.features.payment.view

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.features.payment.data.PaymentRepository
import id.co.bratetix.emadosandroid.library.progressloading.OvoLoadingFragment
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.model.PaymentMethodModel
import id.co.bratetix.emadosandroid.model.PaymentModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import id.co.bratetix.emadosandroid.utils.ResultApi
import kotlinx.coroutines.Dispatchers

class PaymentViewModel(private val paymentRepository: PaymentRepository) : ViewModel() {

    /**
     * Set only by showLoadingOvo; calling hideLoadingOvo before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ovoLoadingFragment: OvoLoadingFragment

    suspend fun paymentMethodListApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<PaymentMethodModel>> =
        liveData(Dispatchers.Main) {
            emit(ResultApi.loading(null))
            try {
                val data = paymentRepository.paymentMethodListApi(requestBodyApi)
                emit(ResultApi.success(data))
            } catch (exception: Exception) {
                // A null localizedMessage falls back to a fixed text, so observers always receive
                // a non-null error message.
                emit(ResultApi.error(null, exception.localizedMessage ?: "Error Occurred"))
            }
        }

    suspend fun checkPaymentStatusApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<StatusPaymentModel>> =
        liveData(Dispatchers.Main) {
            emit(ResultApi.loading(null))
            try {
                val data = paymentRepository.checkPaymentStatusApi(requestBodyApi)
                emit(ResultApi.success(data))
            } catch (exception: Exception) {
                emit(ResultApi.error(null, exception.localizedMessage ?: "Error Occurred"))
            }
        }

    suspend fun cancelOrderApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<StatusPaymentModel>> =
        liveData(Dispatchers.Main) {
            emit(ResultApi.loading(null))
            try {
                val data = paymentRepository.cancelOrderApi(requestBodyApi)
                emit(ResultApi.success(data))
            } catch (exception: Exception) {
                emit(ResultApi.error(null, exception.localizedMessage ?: "Error Occurred"))
            }
        }

    suspend fun paymentApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<PaymentModel>> =
        liveData(Dispatchers.IO) {
            emit(ResultApi.loading(null))
            try {
                val data = paymentRepository.paymentApi(requestBodyApi)
                emit(ResultApi.success(data))
            } catch (exception: Exception) {
                emit(ResultApi.error(null, exception.localizedMessage ?: "Error Occurred"))
            }
        }

    suspend fun paymentApiOvo(requestBodyApi: RequestBodyApi): LiveData<ResultApi<PaymentModel>> =
        liveData(Dispatchers.IO) {
            emit(ResultApi.loading(null))
            try {
                val data = paymentRepository.paymentApiOvo(requestBodyApi)
                emit(ResultApi.success(data))
            } catch (exception: Exception) {
                emit(ResultApi.error(null, exception.localizedMessage ?: "Error Occurred"))
            }
        }

    fun showLoading(context: Context) {
        // Passes an empty message, so the progress indicator shows without text until hideLoading
        // closes it.
        ProgressLoading.showLoadingProgress(context, "")
    }

    fun showLoadingOvo(fragmentManager: FragmentManager) {
        // Each call creates a new dialog and overwrites the field, so hideLoadingOvo dismisses
        // only the most recent one.
        ovoLoadingFragment = OvoLoadingFragment()
        ovoLoadingFragment.show(fragmentManager, "OVO_LOADING")
        // Stops back presses and outside touches from closing the dialog, so it stays until
        // hideLoadingOvo runs.
        ovoLoadingFragment.isCancelable = false
    }

    fun hideLoadingOvo() {
        ovoLoadingFragment.dismiss()
    }

    fun showToast(context: Context, content: String) {
        ToastQuanonor.showToast(content, context)
    }

    fun hideLoading() {
        ProgressLoading.hideLoadingProgress()
    }
}
