/*
 * Reads the cart and total from the starting intent, loads the payment methods for the saved phone
 * number, and places the order when pay is tapped with a method chosen. The adapter's callback
 * records the chosen code; pay builds the payload from the cart and picks the OVO or the regular
 * endpoint from that method's type in the loaded list. observePayment empties the local cart on a
 * 0000 reply and, outside OVO, moves on to a validation screen.
 */
package id.co.bratetix.emadosandroid.features.payment.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.ActivityPaymentMethodBinding
import id.co.bratetix.emadosandroid.library.menu.PaymentMethodAdapter
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.local.data.AppDatabase
import id.co.bratetix.emadosandroid.model.FoodCartModel
import id.co.bratetix.emadosandroid.model.PaymentMethodModel
import id.co.bratetix.emadosandroid.model.PaymentModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.ResultApi
import id.co.bratetix.emadosandroid.utils.Status
import id.co.bratetix.emadosandroid.utils.ValidationInputUtils
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows the order total and the payment methods, and places the order with the chosen one. The
 * method's lb_jenis picks the flow: "OVO" waits for the OVO app, a payment page opens in a
 * WebView, any other method shows its paying code.
 */
@AndroidEntryPoint
class PaymentMethodActivity : Hilt_PaymentMethodActivity() {
    private lateinit var binding: ActivityPaymentMethodBinding
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var cartDatabase: AppDatabase

    private lateinit var foodCart: ArrayList<FoodCartModel>
    /**
     * Kept from the last successful method fetch so pay can look up the chosen method's type; null
     * until then.
     */
    private var paymentMethodModel: PaymentMethodModel? = null
    /**
     * Empty means nothing chosen yet; the pay button refuses to place an order until the adapter
     * reports a code.
     */
    private var selectedMethod = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = sharedPreferenceManager.loadDataFromSplashScreen().url
        val cert = sharedPreferenceManager.loadDataFromSplashScreen().cert
        paymentViewModel =
            ViewModelProvider(this, PaymentViewModelFactory(this, url, cert))[PaymentViewModel::class.java]
        // Main-thread queries are allowed because emptyCart runs in the observer on the main
        // thread; a schema change drops the stored data instead of migrating it.
        cartDatabase = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "quanonor")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()

        // The food_cart extra must be an ArrayList of cart items; if it is missing, the cast to a
        // non-null type throws.
        @Suppress("UNCHECKED_CAST")
        foodCart = intent.getSerializableExtra("food_cart") as ArrayList<FoodCartModel>
        // A missing total shows 0; the int is wrapped in a BigDecimal for the rupiah formatter.
        binding.totalPayment.text =
            ValidationInputUtils.convertToRupiah(BigDecimal(intent.getIntExtra("total", 0)))
        binding.rvPaymentMethod.layoutManager = LinearLayoutManager(this)

        binding.closeButton.setOnClickListener { finish() }
        binding.payButton.setOnClickListener {
            if (selectedMethod == "") {
                paymentViewModel.showToast(this, "Pilih metode pembayaran dahulu")
            } else {
                pay()
            }
        }

        fetchPaymentMethod()
    }

    private fun fetchPaymentMethod() {
        lifecycleScope.launch(Dispatchers.Main) {
            paymentViewModel.paymentMethodListApi(
                RequestBodyApi(EncryptionUtils.base64Encode(sharedPreferenceManager.loadDataPhone()), "YOUR_API_KEY")
            ).observe(this@PaymentMethodActivity) {
                when (it.status) {
                    Status.LOADING -> paymentViewModel.showLoading(this@PaymentMethodActivity)
                    Status.SUCCESS -> {
                        paymentViewModel.hideLoading()
                        val methods = it.data
                        if (methods?.rc == "0000") {
                            // Saved before the adapter is attached, so any code the user can pick
                            // is in the list that pay searches.
                            paymentMethodModel = methods
                            val adapter = PaymentMethodAdapter(methods)
                            adapter.onSelectedPaymentMethod(object : PaymentMethodAdapter.SelectedPaymentMethod {
                                override fun selected(code: String) {
                                    selectedMethod = code
                                }
                            })
                            binding.rvPaymentMethod.adapter = adapter
                        } else {
                            methods?.response?.let { msg -> paymentViewModel.showToast(this@PaymentMethodActivity, msg) }
                        }
                    }
                    Status.ERROR -> {
                        paymentViewModel.hideLoading()
                        paymentViewModel.showToast(
                            this@PaymentMethodActivity,
                            resources.getString(R.string.check_your_internet_connection)
                        )
                    }
                }
            }
        }
    }

    private fun pay() {
        val listFoodId = arrayListOf<String>()
        val listFoodQty = arrayListOf<Int>()
        val listFoodNotes = arrayListOf<String>()
        // Ids and notes get double quotes and each list is sent as its toString, e.g. ids A1 and
        // B2 with counts 2 and 1 become ["A1", "B2"] and [2, 1].
        foodCart.map {
            listFoodId.add("\"${it.me_mm_kode}\"")
            listFoodQty.add(it.count)
            listFoodNotes.add("\"${it.me_custom}\"")
        }
        // The outlet code comes from the first cart item; an empty cart sends an empty one.
        val outlet = foodCart.firstOrNull()?.me_ot_kode ?: ""
        // A missing pickup time appears in the payload as the text null.
        val pickTime = intent.getStringExtra("id.co.bratetix.emadosandroid.PICK_TIME")
        // Payload: phone|outlet|food ids|quantities|notes|pickup time|method code, Base64-encoded
        val requestBodyApi = RequestBodyApi(
            EncryptionUtils.base64Encode(
                "${sharedPreferenceManager.loadDataPhone()}|$outlet|$listFoodId|$listFoodQty|$listFoodNotes|$pickTime|$selectedMethod"
            ),
            "YOUR_API_KEY"
        )
        // False when the list was never loaded or lacks the chosen code, so such an order goes to
        // the regular endpoint.
        val isOvo = paymentMethodModel?.data?.find { it.lbKode == selectedMethod }?.lbJenis == "OVO"

        lifecycleScope.launch(Dispatchers.Main) {
            val data = if (isOvo) paymentViewModel.paymentApiOvo(requestBodyApi) else paymentViewModel.paymentApi(requestBodyApi)
            // Each tap on pay sends a new request and adds another observer.
            data.observe(this@PaymentMethodActivity) { observePayment(it, isOvo) }
        }
    }

    private fun observePayment(result: ResultApi<PaymentModel>, isOvo: Boolean) {
        when (result.status) {
            Status.LOADING -> {
                // OVO shows its own loading through the fragment manager; hideLoading below closes
                // whichever one matches the flow.
                if (isOvo) paymentViewModel.showLoadingOvo(supportFragmentManager)
                else paymentViewModel.showLoading(this)
            }
            Status.SUCCESS -> {
                val payment = result.data
                if (payment?.rc == "0000") {
                    // The local cart is emptied as soon as the server accepts the order, in both
                    // flows.
                    cartDatabase.dao().emptyCart()
                    // OVO keeps its wait screen: the payment is made in the OVO app.
                    if (!isOvo) {
                        paymentViewModel.hideLoading()
                        openPaymentValidation(payment)
                    }
                } else {
                    hideLoading(isOvo)
                    payment?.response?.let { msg -> paymentViewModel.showToast(this, msg) }
                }
            }
            Status.ERROR -> {
                hideLoading(isOvo)
                paymentViewModel.showToast(this, resources.getString(R.string.check_your_internet_connection))
            }
        }
    }

    private fun hideLoading(isOvo: Boolean) {
        if (isOvo) paymentViewModel.hideLoadingOvo() else paymentViewModel.hideLoading()
    }

    private fun openPaymentValidation(payment: PaymentModel) {
        // A non-empty urlPayment picks the screen with the payment page; otherwise the paying-code
        // screen, which also gets PAYMENT under the activiy_order key.
        val intent = if (payment.items.urlPayment != "") {
            Intent(this, PaymentValidationWithUrlPaymentActivity::class.java)
        } else {
            Intent(this, PaymentValidationActivity::class.java).putExtra("activiy_order", "PAYMENT")
        }
        // The payment reply is sent under the food_cart key, the same key this screen read its
        // cart from.
        intent.putExtra("food_cart", payment)
        startActivity(intent)
        // Finishing removes this screen, so going back from validation does not return to the
        // method list of an emptied cart.
        finish()
    }
}
