/*
 * Shows a payment page in a WebView and then asks the backend whether the payment has arrived.
 * onCreate builds the view model from splash-screen data and reads the PaymentModel extra. It then
 * sets up the WebView, installs a chrome client and loads the payment URL. The chrome client
 * answers geolocation prompts and drives the progress bar. When a runtime permission is needed, it
 * keeps the prompt's origin and callback in fields, and onRequestPermissionsResult answers them
 * later. The next button runs checkStatusPaymentApi, which either opens OrderDetailActivity or
 * shows a toast.
 */
package id.co.bratetix.emadosandroid.features.payment.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.ActivityPaymentValidationWithUrlPaymentBinding
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.features.order.view.OrderDetailActivity
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.model.PaymentModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentValidationWithUrlPaymentActivity : Hilt_PaymentValidationWithUrlPaymentActivity() {
    /**
     * Inflated in onCreate before any other method reads views through it.
     */
    private lateinit var binding: ActivityPaymentValidationWithUrlPaymentBinding
    /**
     * Set from paymentModel.items.urlPayment in onCreate and then loaded; it stays empty only
     * until then.
     */
    var pageUrl =""

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    private lateinit var viewModel: PaymentViewModel
    private lateinit var factory: PaymentViewModelFactory

    private lateinit var paymentModel: PaymentModel

    /**
     * Origin and callback of the last geolocation prompt that needed a permission request, kept so
     * the result handler can answer the WebView after the system dialog closes; while they are
     * null, the handler's safe calls do nothing.
     */
    var mGeoLocationRequestOrigin: String? = null
    var mGeoLocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Full-load progress value; onProgressChanged hides the bar exactly when progress reaches it.
     */
    val MAX_PROGRESS = 100




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentValidationWithUrlPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initClass reads the injected sharedPreferenceManager, which Hilt sets during
        // super.onCreate, so it must run after that call.
        initClass()

        // The launching screen must put a PaymentModel under "food_cart"; the cast throws when the
        // extra is absent or of another type.
        paymentModel = intent.getSerializableExtra("food_cart") as PaymentModel
        pageUrl = paymentModel.items.urlPayment

        binding.webPayment.settings.javaScriptEnabled = true
        //(Untuk mengaktifkan javascript)
        binding.webPayment.settings.loadWithOverviewMode = true
        binding.webPayment.settings.useWideViewPort = true

        binding.webPayment.settings.domStorageEnabled = true
        //(Agar konten pada WebView dapat tersimpan)
        binding.webPayment.settings.databaseEnabled = true
        //(Agar konten pada WebView dapat disimpan database)
        binding.webPayment.webViewClient = WebViewClient()

        // The chrome client is installed before loadUrl so it sees progress and geolocation
        // prompts from the first page.
        setWebClient()
        loadUrl(pageUrl)

        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.setOnClickListener {
            // checkStatusPaymentApi is suspend and registers an observer, so it is launched on the
            // main dispatcher.
            lifecycleScope.launch(Dispatchers.Main){
                checkStatusPaymentApi()
            }

        }
    }

    private fun initClass(){
        // Both the url and the cert come from the same splash-screen data, and the factory passes
        // them to PaymentRepository.
        factory = PaymentViewModelFactory(this, sharedPreferenceManager.loadDataFromSplashScreen().url, sharedPreferenceManager.loadDataFromSplashScreen().cert)
        // The provider keyed by this activity returns the same PaymentViewModel across
        // configuration changes; the factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, factory)[PaymentViewModel::class.java]

    }

    private fun setWebClient() {
        binding.webPayment.webChromeClient = object : WebChromeClient() { // GEOLOCATION
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // Three cases: permission held grants at once; rationale needed shows a dialog
                // first; otherwise the permission is requested directly.
                if (ContextCompat.checkSelfPermission(
                        this@PaymentValidationWithUrlPaymentActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@PaymentValidationWithUrlPaymentActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        // The callback is stored and the request made only when OK is pressed in
                        // this dialog.
                        AlertDialog.Builder(this@PaymentValidationWithUrlPaymentActivity)
                            .setMessage("Please turn ON the GPS to make app work smoothly")
                            .setNeutralButton(
                                android.R.string.ok
                            ) { dialog, whichButton ->
                                mGeoLocationCallback = callback
                                mGeoLocationRequestOrigin = origin
                                // Request code 1001 must match the check in
                                // onRequestPermissionsResult, or the stored callback is never
                                // answered.
                                ActivityCompat.requestPermissions(
                                    this@PaymentValidationWithUrlPaymentActivity,
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                    1001
                                )
                            }
                            .show()
                    } else {
                        // Request the permission. You'll get an answer, and if they says yes,
                        // you can go new the geolocation. If they say no, that's ok too -- it just means
                        // that geolocation won't be allowed yet, but they can still surf.
                        mGeoLocationCallback = callback
                        mGeoLocationRequestOrigin = origin
                        ActivityCompat.requestPermissions(
                            this@PaymentValidationWithUrlPaymentActivity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            1001
                        )
                    }
                } else {
                    // The third argument asks the WebView to remember the grant, so this origin is
                    // not prompted again.
                    callback!!.invoke(origin, true, true)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                with(binding) {
                    with(this@PaymentValidationWithUrlPaymentActivity) {

                        progressBar.progress = newProgress
                        // Shows the bar again only when it was hidden, for example at progress 30
                        // on a new page after the previous page reached 100.
                        if (newProgress < MAX_PROGRESS && progressBar.visibility == View.GONE) {
                            progressBar.visibility = View.VISIBLE
                        }
                        if (newProgress == MAX_PROGRESS) {
                            progressBar.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through WebView history first and consumes the key; only with no history
            // does it fall through to the default handling.
            if (binding.webPayment.canGoBack()) {
                binding.webPayment.goBack() //getBack webView
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun loadUrl(value: String) {
        //Memanggil halaman website
        binding.webPayment.loadUrl(value)
    }

//GEOLOCATION
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults) // Make sure it's our original LOCATION request
        // Only requests with code 1001 are answered; an empty grantResults, as when the dialog is
        // cancelled, counts as a denial, and a denial is not retained.
        if (requestCode == 1001) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, true, true)
            } else {
                mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, false, false)
            }
        }
    }


    private suspend fun checkStatusPaymentApi() {
        // The payment signature is base64-encoded before it goes into the request body.
        val requestBodyApi = RequestBodyApi(EncryptionUtils.base64Encode(paymentModel.items.signature), "YOUR_REQUEST_KEY")

        val resultStatusOrder = viewModel.checkPaymentStatusApi(requestBodyApi)
        // Observing with this activity as owner delivers updates only while it is active.
        resultStatusOrder.observe(this) {
    when (it.status) {
        Status.LOADING -> {
            // LOADING shows the loading view, and both SUCCESS and ERROR hide it.
            viewModel.showLoading(this)
        }

        Status.SUCCESS -> {
            viewModel.hideLoading()
            it.data?.let { data ->
                if (data.rc == "0000") {
                    redirectByStatus(data)
                } else {
                    //show error status
                   viewModel.showToast(this, data.response)
                }
            }
        }

        Status.ERROR -> {
          viewModel.hideLoading()
            viewModel.showToast(this,   resources.getString(R.string.check_your_internet_connection))
        }
    }
}

    }

    private fun redirectByStatus(statusPaymentModel: StatusPaymentModel) {
        // Status "0" keeps the user here with the payment-not-received message; any other status
        // opens OrderDetailActivity with the whole model and the "PAYMENT" tag under
        // "activiy_order".
        if (statusPaymentModel.data.status=="0") {
            viewModel.showToast(this, resources.getString(R.string.payment_not_received))
        }else{
            val i = Intent(this,OrderDetailActivity::class.java)
            i.putExtra("order_details", statusPaymentModel)
            i.putExtra("activiy_order", "PAYMENT")
            startActivity(i)
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the app returns to MainActivity in a fresh task.
        intentToMain()
    }

    private fun intentToMain() {
        val i = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task, so MainActivity is left alone on it;
        // finish then ends this screen as well.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
        finish()
    }

}
