/*
 * Shows one order's menu, pickup code and progress, and lets the user refresh its status or leave.
 * onCreate builds the view binding and a CheckoutViewModel from the URL and cert saved by the
 * splash screen, then reads the order and the caller type from the intent. onStart fills the menu
 * list, sets the status images and label, and wires the buttons. A refresh sends the order's
 * base64-encoded signature through the view model; on result code "0000" it reopens this screen
 * with the new response. Closing depends on the caller type read in onCreate.
 */
package id.co.bratetix.emadosandroid.features.order.view

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.ActivityOrderDetailBinding
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.library.menu.OrderDetailMenuAdapter
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity(){

	// viewModel
	private lateinit var viewModel : CheckoutViewModel
	/**
	 * Built in onCreate with this activity plus the url and cert from loadDataFromSplashScreen,
	 * which is called once for each value.
	 */
	private lateinit var factory : CheckoutViewModelFactory

	// dataBinding
	private lateinit var binding : ActivityOrderDetailBinding

	// params
	private lateinit var statusPaymentModel: StatusPaymentModel
	/**
	 * Only "HISTORY" or "PAYMENT" lead to an action in intentToMainActivity; any other value makes
	 * close and back do nothing extra.
	 */
	private var orderActivityType : String = ""

	@Inject
	lateinit var sharedPreferenceManager : SharedPreferenceManager

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding  = ActivityOrderDetailBinding.inflate(layoutInflater)
		setContentView(binding.root)

		factory     = CheckoutViewModelFactory(this,sharedPreferenceManager.loadDataFromSplashScreen().url,sharedPreferenceManager.loadDataFromSplashScreen().cert)
		viewModel   = ViewModelProvider(this,factory)[CheckoutViewModel::class.java]

		val statusPayment = intent.getSerializableExtra("order_details")
		// Precondition: callers must put a StatusPaymentModel under "order_details", since the
		// cast throws for a missing extra or another type.
		statusPaymentModel = statusPayment as StatusPaymentModel

		// When the extra is absent, toString on the null result gives the text "null", which
		// matches neither caller type.
		orderActivityType = intent.getStringExtra("activiy_order").toString()
	}

	/**
	 * Runs each time the screen becomes visible, so the adapter, images and listeners are set
	 * again on every return.
	 */
	override fun onStart() {
		super.onStart()
		setupRecyclerMenu()
		changeStatusImage(statusPaymentModel)
		events()
	}

	private fun setupRecyclerMenu() {
		// Both array-like strings are split the same way and handed to the adapter as separate
		// lists.
		val streamMenu = convertToArrayString(statusPaymentModel.data.streamMenu)
		val priceStreamMenu = convertToArrayString(statusPaymentModel.data.streamHarga)
		val adapter = OrderDetailMenuAdapter(streamMenu,priceStreamMenu)
		binding.labelKodePickup.text = "Kode Pickup: " + statusPaymentModel.data.kode
		binding.rvMenuOrderDetail.apply {
			hasFixedSize()
			layoutManager = LinearLayoutManager(this@OrderDetailActivity)
			this.adapter = adapter
		}
	}

	/**
	 * jenis "0" first selects the pickup image and label, any other value the delivery ones. The
	 * status then overrides the label and images: for example, status "2" shows order_cooking and
	 * sets the confirm and complete images to their inactive drawables. A status other than "1" to
	 * "4" leaves only the serving label.
	 */
	private fun changeStatusImage( statusPaymentModel: StatusPaymentModel ) {
		if (statusPaymentModel.data.jenis.equals("0")) {
			binding.imageServing.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_ready_pickup_unactive))
			binding.labelStatus.text = resources.getString(R.string.order_serving_pickup)
		} else {
			binding.imageServing.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_delivery_unactive))
			binding.labelStatus.text = resources.getString(R.string.order_serving)
		}
		when (statusPaymentModel.data.status) {
			"1"     ->{
				binding.labelStatus.text = resources.getString(R.string.order_confirm)
				binding.imageCooking.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_cooking_unactive))
				binding.imageComplete.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_completed_inactive))
			}
			"2"     -> {
				binding.labelStatus.text = resources.getString(R.string.order_cooking)
				binding.imageConfirm.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_confirm_unactive))
				binding.imageComplete.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_completed_inactive))
			}
			"3"     -> {
				// Status "3" swaps the serving image for its active variant of the same pickup or
				// delivery kind.
				if (statusPaymentModel.data.jenis.equals("0")) {
					binding.imageServing.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_ready_pickup_active))
					binding.labelStatus.text = resources.getString(R.string.order_serving_pickup)
				} else {
					binding.imageServing.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_delivery_active))
					binding.labelStatus.text = resources.getString(R.string.order_serving)
				}
				binding.imageConfirm.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_confirm_unactive))
				binding.imageCooking.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_cooking_unactive))
				binding.imageComplete.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_completed_inactive))
			}
			"4"     -> {
				binding.labelStatus.text = resources.getString(R.string.order_complete)
				binding.imageConfirm.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_confirm_unactive))
				binding.imageCooking.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_waiting_order_payment_transaction_order_cooking_unactive))
			}
		}
	}

	private fun events() {
		binding.closeButton.setOnClickListener {
			intentToMainActivity()
		}
		binding.refreshStatus.setOnClickListener {
			checkPaymentStatusApi()
		}
	}

	private fun checkPaymentStatusApi() {
		lifecycleScope.launch(Dispatchers.Main) {

			val encodedSignature = EncryptionUtils.base64Encode(statusPaymentModel.data.signature)
			val requestBody = RequestBodyApi(encodedSignature, "YOUR_API_KEY")

			// Each tap on refresh gets a new LiveData and attaches another observer tied to this
			// activity's lifecycle.
			val resultStatusOrder = viewModel.checkPaymentStatusApi(requestBody)
			resultStatusOrder.observe(this@OrderDetailActivity) {
				when ( it.status ){
					Status.LOADING      -> viewModel.showLoading(this@OrderDetailActivity)
					Status.SUCCESS      -> {
						viewModel.hideLoading()
						it.data?.let { response ->
							if (response.rc == "0000") {
								val intent = Intent(this@OrderDetailActivity,OrderDetailActivity::class.java).apply {
									addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
									putExtra("order_details", response)
									putExtra("activiy_order","HISTORY")
								}
								startActivity(intent)
								finish()
							}else {
								viewModel.showToast(this@OrderDetailActivity,response.response)
							}
						}
					}
					// Every error result shows the same connection message.
					Status.ERROR        ->{
						viewModel.hideLoading()
						viewModel.showToast(this@OrderDetailActivity,resources.getString(R.string.check_your_internet_connection))
					}
				}
			}
		}
	}

	/**
	 * super finishes this activity first; for "PAYMENT" callers MainActivity is then started as
	 * well.
	 */
	override fun onBackPressed() {
		super.onBackPressed()
		intentToMainActivity()
	}

	private fun intentToMainActivity() {
		if (orderActivityType.equals("HISTORY")) {
			finish()
		} else if (orderActivityType.equals("PAYMENT")) {
			// CLEAR_TASK together with NEW_TASK removes the existing task's activities, so
			// MainActivity becomes its root.
			val intent = Intent(this,MainActivity::class.java).apply {
				addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			}
			startActivity(intent)
			finish()
		}
	}

	/**
	 * Strips brackets and quotes, then splits on commas: ["A","B"] becomes A,B and then the list
	 * A, B. Spaces after commas stay, a comma inside an item splits it, and an empty string gives
	 * a list with one empty item.
	 */
	private fun convertToArrayString( str : String ) : List<String> {
		val newStr = str.replace("[","")
			.replace("]","")
			.replace("\"","")
		return newStr.split(",")
	}


}
