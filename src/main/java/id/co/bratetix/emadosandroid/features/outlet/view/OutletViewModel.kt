/*
 * Holds the outlet screen's logic. The two API methods wrap repository calls in LiveData that
 * first emits loading and then either success or error, so observers always see a loading state
 * before each result. It also forwards loading and toast display to shared helpers, toggles a cart
 * view, and keeps the current cart list in LiveData that is exposed read-only through allCartData.
 */
package id.co.bratetix.emadosandroid.features.outlet.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.features.outlet.data.OutletRepository
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.model.FoodCartModel
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.model.OutletListModel
import id.co.bratetix.emadosandroid.utils.ResultApi
import kotlinx.coroutines.Dispatchers

class OutletViewModel(private val outletRepository: OutletRepository):ViewModel() {

    private var _allCart = MutableLiveData<ArrayList<FoodCartModel>>()

    suspend fun outletListApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<OutletListModel>>{
        // The block runs on the IO dispatcher once the LiveData is observed. Any exception becomes
        // an error result whose message falls back to "Error Occurred" when localizedMessage is
        // null.
        return liveData(Dispatchers.IO) {
            emit(ResultApi.loading(null))
            try {
                val outletListModelResponse = outletRepository.outletListApi(requestBodyApi)
                emit(ResultApi.success(outletListModelResponse))
            }catch (exception: Exception){
                emit(ResultApi.error(null, exception.localizedMessage ?: "Error Occurred"))
            }
        }
    }

    suspend fun listMenuApi(requestBodyApi: RequestBodyApi): LiveData<ResultApi<FoodListModel>>{
        return liveData(Dispatchers.IO) {
            emit(ResultApi.loading(null))
            try {
                val listMenu = outletRepository.listMenuApi(requestBodyApi)
                emit(ResultApi.success(listMenu))
            }catch (exception: Exception){
                emit(ResultApi.error(null, exception.localizedMessage ?: "Error Occurred"))
            }
        }
    }

    fun showLoading(context:Context){
        ProgressLoading.showLoadingProgress(context,"")
    }

    fun showToast(context: Context,content:String){
        ToastQuanonor.showToast(content,context)
    }

    fun hideLoading(){
        ProgressLoading.hideLoadingProgress()
    }

    fun showCart(view:View){
        // Visibility changes on the main thread 1000 ms later. If hideCart is called 500 ms after
        // showCart, the pending post still makes the view visible afterwards.
        Handler(Looper.getMainLooper()).postDelayed({
            view.visibility = View.VISIBLE
        },1000)
    }

    fun hideCart(view: View){
        view.visibility = View.GONE
    }

    fun setAllCartData(allCart:ArrayList<FoodCartModel>){
        // postValue can be called from any thread. If several lists are posted before the main
        // thread runs, observers may receive only the last one.
        _allCart.postValue(allCart)
    }

    /**
     * Exposes the cart as read-only LiveData so callers cannot set it except through
     * setAllCartData.
     */
    val allCartData:LiveData<ArrayList<FoodCartModel>>
        get() = _allCart
}
