/*
 * Shows the splash screen, fetches its data once through SplashViewModel and, on success, stores
 * that data and starts a countdown that leads to onboarding. The logo and timer stay hidden while
 * the request runs, and a LiveData observer branches on the ResultApi status. A success posts a
 * one-second delay on the main-thread handler, then reveals the layout and runs a circular timer.
 * When the timer ends, onboarding opens only if the stored splash data has a non-empty url.
 */
package id.co.bratetix.emadosandroid.features.splashscreen.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.ActivitySplashBinding
import id.co.bratetix.emadosandroid.features.onboarding.view.OnboardingActivity
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.utils.Status
import id.co.bratetix.emadosandroid.utils.makeStatusBarTransparent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ticker.views.com.ticker.widgets.circular.timer.callbacks.CircularViewCallback
import ticker.views.com.ticker.widgets.circular.timer.view.CircularView

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    lateinit var binding : ActivitySplashBinding
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    private lateinit var splashViewModel: SplashViewModel
    /**
     * Shared by showCounter and onDestroy, so the pending delayed reveal can be removed.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        makeStatusBarTransparent(this)
        super.onCreate(savedInstanceState)
        binding= ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The system property splash.url points the app at another server; the start and the tests set it.
        splashViewModel = ViewModelProvider(this,
            SplashViewModelFactory(this, System.getProperty("splash.url", "http://203.0.113.50/")!!, "")
        )[SplashViewModel::class.java]

        //hide layout
        hide()
        lifecycleScope.launch(Dispatchers.Main) {
            // The activity is the lifecycle owner, so the observer receives loading, then success
            // or error, and is removed when the activity is destroyed.
            splashViewModel.splashApi().observe(this@SplashActivity) {
                when(it.status){
                    Status.SUCCESS->{
                        // A success with null data saves nothing and never shows the counter,
                        // which leaves the layout hidden.
                        it.data?.let { data->
                            sharedPreferenceManager.saveDataFromSplashScreen(data)
                            showCounter(3)
                        }
                    }
                    Status.ERROR->{
                        // An error only shows a toast; the layout stays hidden and no retry is
                        // made.
                        ToastQuanonor.showToast(resources.getString(R.string.check_your_internet_connection),this@SplashActivity)
                    }
                    else->{

                    }
                }
            }
        }
    }

    /**
     * Example: showCounter(3) reveals the layout after 1000 ms and ends the countdown about 3 s
     * later, roughly 4 s after the success result.
     */
    private fun showCounter(timer: Int){
        handler.postDelayed({
            //show layout
            show()
            val builder = CircularView.OptionsBuilder()
                .shouldDisplayText(true)
                .setCounterInSeconds(timer)
                .setCircularViewCallback(object : CircularViewCallback {
                    override fun onTimerFinish() {
                        // The url read back is the one saved on success; if it is empty, the
                        // activity stays on the splash screen with the timer stopped.
                        if(sharedPreferenceManager.loadDataFromSplashScreen().url!=""){
                            startActivity(Intent(this@SplashActivity, OnboardingActivity::class.java))
                            finish()
                        }
                        binding.circularView.stopTimer()
                    }

                    override fun onTimerCancelled() {

                    }
                })

            binding.circularView.setOptions(builder)
            binding.circularView.startTimer()
        }, 1000)
    }

    // Leaving during the delay or the countdown stops both, so onboarding does not open afterwards.
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        binding.circularView.stopTimer()
    }

    fun hide(){
        binding.circularView.visibility = View.GONE
        binding.imageLogo.visibility = View.GONE
    }

    fun show(){
        binding.circularView.visibility = View.VISIBLE
        binding.imageLogo.visibility = View.VISIBLE
        binding.imageApps.visibility = View.GONE
    }

}
