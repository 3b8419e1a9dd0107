/*
 * Shows the details of a payment passed in through the launching intent, lets the user ask the
 * server for the payment's status or cancel the order, and moves on based on the reply. onCreate
 * reads the intent extras, builds the view model from the stored base URL and certificate, fills
 * the detail list, then wires the buttons. Because of that order, initObject has run before any
 * button can start an API call. Both API methods send the Base64-encoded signature and observe a
 * result whose LOADING, SUCCESS and ERROR states drive the loading indicator, toasts and
 * navigation.
 */
package id.co.bratetix.emadosandroid.features.payment.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.ActivityPaymentValidationBinding
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.features.order.view.OrderDetailActivity
import id.co.bratetix.emadosandroid.library.menu.PaymentValidationAdapter
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.model.PaymentModel
import id.co.bratetix.emadosandroid.model.PaymentValidationModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import id.co.bratetix.emadosandroid.utils.ValidationInputUtils
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentValidationActivity : Hilt_PaymentValidationActivity() {

    private lateinit var binding: ActivityPaymentValidationBinding
    /**
     * Set once from the "food_cart" extra; every list row and both request bodies read from it.
     */
    private lateinit var paymentModel: PaymentModel
    /**
     * Copied from the "activiy_order" extra; a missing extra becomes the text "null" through
     * toString, which matches neither branch of intentToMainActivity.
     */
    private var orderActivityType: String = ""
    private lateinit var factory: PaymentViewModelFactory
    /**
     * Built through the factory so the view model carries the stored base URL and certificate.
     */
    private lateinit var viewModel: PaymentViewModel
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentValidationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is absent or of another type, so callers must put a
        // PaymentModel under this key.
        paymentModel = intent.getSerializableExtra("food_cart") as PaymentModel
        orderActivityType = intent.getStringExtra("activiy_order").toString()
        initObject()
        setupRecyclerView()
        events()
    }

    private fun initObject() {
        // loadDataFromSplashScreen is called once for the URL and again for the certificate.
        val baseUrl = sharedPreferenceManager.loadDataFromSplashScreen().url
        val cert = sharedPreferenceManager.loadDataFromSplashScreen().cert

        factory = PaymentViewModelFactory(this, baseUrl, cert)
        viewModel = ViewModelProvider(this, factory)[PaymentViewModel::class.java]
    }

    private fun setupRecyclerView(){
        // A response of "9" switches the title to the cancelled text; events checks the same value
        // again to change the buttons.
        if(paymentModel.response == "9"){
            binding.titleLabel.text = resources.getString(R.string.order_cancelled)
        }
        // Rows are label and value pairs shown in the order they are added.
        val list = ArrayList<PaymentValidationModel>()
        list.add(
            PaymentValidationModel(
                "Id Transaksi",
                paymentModel.items.kode.toString()
            )
        )
        list.add(PaymentValidationModel("Ref", paymentModel.items.signature))
        list.add(PaymentValidationModel("Pembayaran", paymentModel.items.retailName))
        list.add(PaymentValidationModel("Kode Bayar", paymentModel.items.paymentCode))
        list.add(PaymentValidationModel("Customer", paymentModel.items.customerPhone))
        list.add(PaymentValidationModel("Tanggal", paymentModel.items.tgltrx))
        list.add(PaymentValidationModel("Jam", paymentModel.items.jamtrx))
        // The amount goes through its string form into BigDecimal before the Rupiah formatting, so
        // a string that is not a plain number makes BigDecimal throw NumberFormatException.
        val totalAmountRp =
            ValidationInputUtils.convertToRupiah(BigDecimal(paymentModel.items.amount.toString()))
        list.add(PaymentValidationModel("Total Bayar", totalAmountRp))

        val adapter = PaymentValidationAdapter(list)
        // Fixed size fits because the list is built once here and never changes length.
        binding.rvPaymentDetail.setHasFixedSize(true)
        binding.rvPaymentDetail.layoutManager = LinearLayoutManager(this)
        binding.rvPaymentDetail.adapter = adapter
    }

    fun events() {
        binding.closeButton.setOnClickListener {
            intentToMainActivity()
        }

        binding.confirmPaymentButton.setOnClickListener {
            // Launching on Main keeps the observe call inside checkStatusPaymentApi on the main
            // thread.
            lifecycleScope.launch(Dispatchers.Main) {
                checkStatusPaymentApi()
            }
        }

        // For response "9" the cancel button only finishes this screen, and the confirm button is
        // hidden so no status check can be started.
        if(paymentModel.response == "9"){
            binding.titleLabel.text = resources.getString(R.string.order_cancelled)
            binding.cancelButton.text = resources.getString(R.string.pesan_lagi)
            binding.cancelButton.setOnClickListener {
                finish()
            }
            binding.confirmPaymentButton.visibility = View.GONE
        } else {
            binding.cancelButton.setOnClickListener {
                lifecycleScope.launch(Dispatchers.Main) {
                    cancelOrderApi()
                }
            }
        }
    }

    /**
     * ######################################################################################################
     * check status order payment api
     * */
    suspend fun checkStatusPaymentApi() {
        // The same signature encoding and request body are built in cancelOrderApi.
        val signature = EncryptionUtils.base64Encode(paymentModel.items.signature)
        val reqBodyApi = RequestBodyApi(
            signature,
            "YOUR_API_KEY"
        )

        val resultStatusOrder = viewModel.checkPaymentStatusApi(reqBodyApi)
        // The observer is tied to this activity's lifecycle, so it stops getting updates once the
        // activity is destroyed.
        resultStatusOrder.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> {
                    viewModel.showLoading(this)
                }

                Status.SUCCESS -> {
                    viewModel.hideLoading()
                    val response = result.data
                    if (response != null) {
                        // Only rc "0000" reaches redirectByStatus; any other rc shows the server's
                        // own response text, and null data on SUCCESS only hides the loading
                        // indicator.
                        if (response.rc == "0000") {
                            redirectByStatus(response)
                        } else {
                            viewModel.showToast(this, response.response)
                        }
                    }
                }

                // Every error state gets the same connection message, whatever the cause.
                Status.ERROR -> {
                    viewModel.hideLoading()
                    val toastMessage = resources.getString(R.string.check_your_internet_connection)
                    viewModel.showToast(this, toastMessage)
                }

                else -> {}
            }
        }
    }

    suspend fun cancelOrderApi() {
        val signature = EncryptionUtils.base64Encode(paymentModel.items.signature)
        val reqBodyApi = RequestBodyApi(
            signature,
            "YOUR_API_KEY"
        )

        val resultStatusOrder = viewModel.cancelOrderApi(reqBodyApi)
        resultStatusOrder.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> {
                    viewModel.showLoading(this)
                }

                Status.SUCCESS -> {
                    viewModel.hideLoading()
                    val response = result.data
                    if (response != null) {
                        // On "0000" the toast appears first, then after 1000 ms the task is
                        // cleared and MainActivity becomes its root, so back cannot return here.
                        if (response.rc == "0000") {
                            val toastMessage = resources.getString(R.string.order_cancelled)
                            viewModel.showToast(this, toastMessage)
                            Handler(Looper.getMainLooper()).postDelayed({
                                val intent = Intent(this, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                                finish()
                            }, 1000)

                        } else {
                            // Any other rc shows a local failure message rather than the server's
                            // text.
                            val toastMessage = resources.getString(R.string.order_cancelled_failed)
                            viewModel.showToast(this, toastMessage)
                        }
                    }
                }

                Status.ERROR -> {
                    viewModel.hideLoading()
                    val toastMessage = resources.getString(R.string.check_your_internet_connection)
                    viewModel.showToast(this, toastMessage)
                }

                else -> {}
            }
        }
    }

    private fun redirectByStatus(statusPaymentModel: StatusPaymentModel) {
        // Status "0" keeps the user here with a not-received toast; any other status opens
        // OrderDetailActivity with the whole status model and "PAYMENT" as the source, leaving
        // this screen on the back stack.
        if (statusPaymentModel.data.status == "0") {
            val toastMessage = resources.getString(R.string.payment_not_received)
            viewModel.showToast(this, toastMessage)
        } else {
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtra("order_details", statusPaymentModel)
            intent.putExtra("activiy_order", "PAYMENT")
            startActivity(intent)
        }
    }

    /**
     * super.onBackPressed runs first, then the same routing as the close button is applied.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        intentToMainActivity()
    }

    private fun intentToMainActivity(){
        // "HISTORY" just closes this screen; "PAYMENT" clears the task so MainActivity stands
        // alone; any other value does nothing.
        if(orderActivityType == "HISTORY"){
            finish()
        } else if(orderActivityType == "PAYMENT"){
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }
}
