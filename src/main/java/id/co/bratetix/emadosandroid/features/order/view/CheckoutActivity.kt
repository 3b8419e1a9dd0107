/*
 * Shows one outlet's cart before payment, asks the server whether each item is still available,
 * and passes the priced order on to the payment screen. On each resume the cart is read from a
 * local Room database into the view model's LiveData. That LiveData's observer lists the items,
 * shows a provisional total and sends the availability request. The server's answer rewrites the
 * cart rows for the items it reports and fills the packaging, tax and payable totals. The checkout
 * button needs those totals, plus a pickup time chosen within the outlet's opening hours, before
 * it opens payment. The fields total, totalCheckout, totalPajak, kemasan and listCartOrdered carry
 * values between these steps, so they are only meaningful once the cart observer and then the
 * availability answer have run.
 */
package id.co.bratetix.emadosandroid.features.order.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.akexorcist.snaptimepicker.SnapTimePickerDialog
import com.akexorcist.snaptimepicker.TimeRange
import com.akexorcist.snaptimepicker.TimeValue
import com.example.awesomedialog.AwesomeDialog
import com.example.awesomedialog.body
import com.example.awesomedialog.icon
import com.example.awesomedialog.onNegative
import com.example.awesomedialog.onPositive
import com.example.awesomedialog.position
import com.example.awesomedialog.title
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.ActivityCheckoutBinding
import id.co.bratetix.emadosandroid.features.payment.view.PaymentMethodActivity
import id.co.bratetix.emadosandroid.library.menu.CheckoutMenuAdapter
import id.co.bratetix.emadosandroid.library.menu.CheckoutPriceAdapter
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.local.data.AppDatabase
import id.co.bratetix.emadosandroid.model.FoodCartModel
import id.co.bratetix.emadosandroid.model.FoodCheckModel
import id.co.bratetix.emadosandroid.model.OutletListModel
import id.co.bratetix.emadosandroid.model.PriceCheckoutModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import id.co.bratetix.emadosandroid.utils.ValidationInputUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity() {
    /**
     * Built in onCreate inside a try block, so it can stay uninitialised if building fails.
     */
    private lateinit var cartDatabase: AppDatabase

    private lateinit var checkoutViewModel: CheckoutViewModel

    private lateinit var dataFromIntent: OutletListModel.Item

    /**
     * Hilt fills this during super.onCreate, which is why onCreate reads it only after that call.
     */
    @Inject lateinit var sharedPreferenceManager: SharedPreferenceManager
    private lateinit var checkoutViewModelFactory: CheckoutViewModelFactory

    private lateinit var listCartOrdered: ArrayList<FoodCartModel>

    /**
     * Cart total read from the database at the latest resume. It is the base that
     * showDialogByStatus adds packaging and tax to.
     */
    private var total = 0
    /**
     * Amount handed to payment; it is 0 until an availability answer has been priced.
     */
    private var totalCheckout = 0
    private var totalPajak = 0
    private var kemasan = 0

    private lateinit var binding: ActivityCheckoutBinding

    private var positionFromIntent: Int = 0
    /**
     * Outlet code, which is the first field of the availability payload; a missing extra becomes
     * the text "null" through toString.
     */
    private var kode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = sharedPreferenceManager.loadDataFromSplashScreen().url
        val cert = sharedPreferenceManager.loadDataFromSplashScreen().cert
        checkoutViewModelFactory = CheckoutViewModelFactory(this, url, cert)
        checkoutViewModel = ViewModelProvider(
            this,
            checkoutViewModelFactory
        )[CheckoutViewModel::class.java]


        // The cast throws if the extra is missing, because the result is non-nullable.
        dataFromIntent = intent.getSerializableExtra("OutletDataToDetails") as OutletListModel.Item
        kode = intent.getStringExtra("OutletIdToDetails").toString()
        positionFromIntent = intent.getIntExtra("OutletPositionToDetails", 0)

        try {
            // Main-thread queries are allowed because every DAO call in this class runs on the
            // main thread. Destructive migration drops and recreates the tables when the schema
            // version changes without a migration.
            cartDatabase = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "quanonor")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }catch (e : Exception){
            Log.d("DEBUG_QUANONOR", "onCreate: ${e.localizedMessage}")
        }

        binding.orderAddress.text = dataFromIntent.otAlamat

        events()
    }

    // This screen built its own database instance, so it closes it when it goes.
    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a database build that failed in onCreate.
        if (::cartDatabase.isInitialized) cartDatabase.close()
    }

    override fun onResume() {
        super.onResume()
        showCheckoutItemView()
    }

    private fun showCheckoutItemView(){
        val foodCartDao = cartDatabase.dao()

        // This local total shadows the field; the observer below copies it into the field.
        val total = foodCartDao.totalPrice()?.toInt() ?: 0

        // A null or zero sum means an empty cart, so the screen shows a toast and closes instead
        // of pricing nothing.
        if (total == 0){
            ToastQuanonor.showToast(resources.getString(R.string.pilih_menu_dahulu), this)
            finish()
        }else {
            val listData = foodCartDao.selectAllSelectedCart()

            // The observers of an earlier resume go first, so an old availability answer is not
            // written over the cart again, and the earlier cart is cleared so that the new
            // observer handles only the cart read here.
            checkoutViewModel.allCartData.removeObservers(this)
            checkoutViewModel.allCartData.value = null
            checkoutViewModel.setAllCartData(listData as ArrayList<FoodCartModel>)

            checkoutViewModel.allCartData.observe(this) {
                if (it != null) {
                    // Assigning the field here is what lets showDialogByStatus price the order
                    // later.
                    this.total = total

                    // Until the server answers, both rows show the same unpriced cart total.
                    val listTotal = arrayListOf(
                        PriceCheckoutModel("Total", total),
                        PriceCheckoutModel("Total Bayar", this.total)
                    )

                    listCartOrdered = it

                    // The availability request is sent again each time the cart LiveData emits,
                    // which is once per resume.
                    checkOutletOrder()

                    // Both adapters are recreated on every emission, replacing whatever the list
                    // showed before.
                    val checkoutMenuAdapter = CheckoutMenuAdapter(it)
                    binding.checkoutList.setHasFixedSize(true)
                    binding.checkoutList.layoutManager = LinearLayoutManager(this)
                    binding.checkoutList.adapter = checkoutMenuAdapter

                    binding.orderPriceList.setHasFixedSize(true)
                    binding.orderPriceList.layoutManager = LinearLayoutManager(this)
                    binding.orderPriceList.adapter = CheckoutPriceAdapter(listTotal)
                }
            }
        }
    }

    private fun events(){
        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.checkoutButton.setOnClickListener {
            // totalCheckout stays 0 until the availability check answers, so a tap before that
            // does nothing instead of handing payment zero totals.
            if (validateInput() && totalCheckout != 0){
                // The pickup time is passed as the "HH:mm:00" text written by the time picker
                // listener.
                val intent = Intent(this, PaymentMethodActivity::class.java)
                intent.putExtra("food_cart", listCartOrdered)
                intent.putExtra("total", totalCheckout)
                intent.putExtra("pajak", totalPajak)
                intent.putExtra("kemasan", kemasan)
                intent.putExtra("id.co.bratetix.emadosandroid.PICK_TIME", binding.orderTime.text.toString().trim())

                startActivity(intent)
            }
        }

        binding.orderTime.setOnClickListener {
            showTimePickerExtraOneHour()
        }
    }

    private fun validateInput():Boolean{
        var result = true

        // "Pick Time" is the button's text until the picker listener replaces it, so an unchanged
        // text means no time was chosen.
        if (binding.orderTime.text.toString() == "Pick Time"){
            binding.orderTime.error = "Harus Diisi"
            result = false
        }

        return result
    }

    /**
     * Limits the pickup time to between 30 minutes from now, or 30 minutes after opening, and the
     * closing hour, and writes the chosen time into orderTime. Opening hours that don't follow
     * "HH.mm-HH.mm" make the split or toInt calls throw.
     */
    fun showTimePickerExtraOneHour() {
        // Opening hours come as "HH.mm-HH.mm"
        val openTime = dataFromIntent.otOpenTime.split("-")

        val openHour = openTime[0].split(".")[0].toInt()
        val openMinute = openTime[0].split(".")[1].toInt()

        val closeHour = openTime[1].split(".")[0].toInt()
        val closeMinute = openTime[1].split(".")[1].toInt()

        val calendar = Calendar.getInstance()

        // Adding past midnight rolls over, so at 23:50 the preselected time becomes 00:20.
        calendar.add(Calendar.MINUTE, 30)

        val startHour = calendar[Calendar.HOUR_OF_DAY]

        val startMinute = calendar[Calendar.MINUTE]

        val dialogBuilder = SnapTimePickerDialog.Builder()
            .setTitle(R.string.pickup_on_time)
            .setThemeColor(R.color.orange_700)
            .setTitleColor(R.color.color_off_white)
            .setButtonTextAllCaps(true)
            .setPreselectedTime(TimeValue(startHour, startMinute))

        // Only whole hours are compared against the opening and closing hours.
        val hourNow = Calendar.getInstance()[Calendar.HOUR_OF_DAY]


        // Outside opening hours, or when 30 minutes from now is past the closing hour, the range
        // starts 30 minutes after opening, otherwise 30 minutes from now
        if (openHour > hourNow || hourNow >= closeHour || startHour * 60 + startMinute > closeHour * 60) {
            // Example with hours "08.45-21.30" at 20:40: the start is 21:10, and 1270 minutes
            // exceeds 1260, so this branch applies. The range is then (45+30)/60 = 1 hour and 75 %
            // 60 = 15 minutes after 8, which is 09:15, up to 21:00.
            dialogBuilder.setSelectableTimeRange(
                TimeRange(
                    TimeValue(openHour + (openMinute + 30) / 60, (openMinute + 30) % 60),
                    TimeValue(closeHour, 0)
                )
            )
        } else{
            dialogBuilder.setSelectableTimeRange(
                TimeRange(
                    TimeValue(startHour, startMinute),
                    TimeValue(closeHour, 0)
                )
            )
        }
        val dialog = dialogBuilder.build()
        // The chosen time is applied to today's date and formatted with seconds added, so hour 9
        // and minute 5 become "09:05:00".
        dialog.setListener { hourOfDay, minute ->
            val c = Calendar.getInstance()
            c.time = Date()
            c[Calendar.HOUR_OF_DAY] = hourOfDay
            c[Calendar.MINUTE] = minute

            val sdf = SimpleDateFormat("HH:mm")
            val dateFormated = sdf.format(c.time)
            binding.orderTime.setText("$dateFormated:00")

            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "DATE_PICKER_DIALOG")
    }

    private fun checkOutletOrder(){
        val listFoodId = arrayListOf<String>()
        val listFoodQty = arrayListOf<Int>()

        // map is used only for its side effects, filling the two lists in matching cart order.
        listCartOrdered.map {
            listFoodId.add("\"${it.me_mm_kode}\"")
            listFoodQty.add(it.count)
        }

        listFoodId.joinToString(",", "[", "]")

        listFoodQty.joinToString(",", "", "")

        // The lists go into the payload through their toString, so for outlet OT1 with K1×2 and
        // K2×1 the text is OT1|["K1", "K2"]|phone|[2, 1] before Base64 encoding.
        lifecycleScope.launch(Dispatchers.Main) {
            // Payload: outlet code|food ids|phone|quantities, Base64-encoded
            val data = checkoutViewModel.checkFoodAvailableApi(RequestBodyApi(EncryptionUtils.base64Encode("$kode|$listFoodId|${sharedPreferenceManager.loadDataPhone()}|$listFoodQty"), "YOUR_API_KEY"))

            // A new LiveData and observer are made on every call, and every cart emission makes a
            // call.
            data.observe(this@CheckoutActivity){

                when(it.status){
                    Status.LOADING -> {
                        binding.progressPrice.visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        val foodCheckModel = it.data

                        if (foodCheckModel != null) {
                            // Only rc "0000" leads on to pricing. Any other code shows the
                            // server's message with a button that closes the screen, and the
                            // spinner is left visible.
                            if (foodCheckModel.rc == "0000"){
                                showDialogByStatus(foodCheckModel)
                            }else{
                                AwesomeDialog.build(this@CheckoutActivity)
                                    .title(resources.getString(R.string.information))
                                    .body(foodCheckModel.response)
                                    .icon(R.drawable.ic_round_info)
                                    .position(AwesomeDialog.POSITIONS.CENTER)
                                    .onNegative("Kembali") {
                                        finish()
                                    }
                                    .setCancelable(false)
                            }
                        }
                    }

                    Status.ERROR -> {
                        AwesomeDialog.build(this@CheckoutActivity)
                            .title(resources.getString(R.string.information))
                            .body(resources.getString(R.string.check_your_internet_connection))
                            .icon(R.drawable.ic_round_info)
                            .position(AwesomeDialog.POSITIONS.CENTER)
                            .onPositive("Kembali") {
                                finish()
                            }
                            .setCancelable(false)
                        // On success the spinner is hidden at the end of showDialogByStatus
                        // instead.
                        binding.progressPrice.visibility = View.GONE
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * Applies the server's availability result to the local cart, then computes and shows
     * packaging, tax and the total to pay. taxPercent is set only inside the cart observers below;
     * if none of them has run before pricing, tax is counted at 0 percent.
     */
    private fun showDialogByStatus(foodCheckModel: FoodCheckModel){
        var taxPercent = 0

        // Each reported item registers its own observer on the cart LiveData. These observers stay
        // until the next resume removes them, so each later cart emission writes the same updates
        // again.
        foodCheckModel.data.map { foodCheck ->
            if (foodCheck.meStatus == "0") {
                // Closing this dialog also closes the screen, sending the user back to choose
                // other food.
                AwesomeDialog.build(this)
                    .title(resources.getString(R.string.information))
                    .body(resources.getString(R.string.food_not_available))
                    .icon(R.drawable.ic_round_info)
                    .position(AwesomeDialog.POSITIONS.CENTER)
                    .onPositive("Pilih Makanan Lain") {
                        finish()
                    }
                    .setCancelable(false)

                checkoutViewModel.allCartData.observe(this) { foodCart ->
                    if(foodCart != null){
                        var foodNotes = ""

                        foodCart.map { cart ->
                            if (cart.me_mm_kode == foodCheck.meMmKode) {
                                foodNotes = cart.me_custom
                            }
                        }

                        taxPercent = foodCheckModel.pajak.toInt()

                        // Empties the cart entry for this menu code with the server's description
                        // before the checkout row is rewritten.
                        cartDatabase.dao()
                            .setEmptyCartForMenu(
                                foodCheck.meMmKode,
                                foodCheck.meKet
                            )

                        // The unavailable item keeps its row and notes, but its count and price
                        // become 0.
                        cartDatabase.dao()
                            .updateCheckoutCart(
                                0,
                                0,
                                foodCheck.meMmKode,
                                foodCheck.meOtKode,
                                foodNotes
                            )
                    }
                }
                // Because map is inline, this return leaves showDialogByStatus itself. Later items
                // are skipped, the totals below are not recomputed and the spinner stays visible.
                // totalCheckout keeps its earlier value, which is 0 on the first check and so
                // keeps the checkout button inactive.
                return
            }else{
                checkoutViewModel.allCartData.observe(this) { foodCart ->
                    if(foodCart != null){
                        var foodQty = 0
                        var foodNotes = ""

                        foodCart.map{ cart ->
                            if (cart.me_mm_kode == foodCheck.meMmKode) {
                                foodQty = cart.count
                                foodNotes = cart.me_custom
                            }
                        }

                        taxPercent = foodCheckModel.pajak.toInt()
                        
                        cartDatabase.dao()
                            .setEmptyCartForMenu(
                                foodCheck.meMmKode,
                                foodCheck.meKet
                            )

                        // Price is recomputed from the server's unit price and the local count,
                        // for example 3 × 15000 = 45000.
                        cartDatabase.dao()
                            .updateCheckoutCart(
                                foodQty,
                                foodQty * foodCheck.meHarga.toInt(),
                                foodCheck.meMmKode,
                                foodCheck.meOtKode,
                                foodNotes
                            )
                    }
                }
            }
        }

        // Uses the total from the latest resume, not the prices just written above. For example,
        // 50000 plus 2000 packaging gives 52000.
        val biayaPesanan = total + foodCheckModel.by_kemasan.toInt()

        // The tax is rounded to a whole amount and added to the subtotal to give the payable
        // total.
        totalPajak = ValidationInputUtils.countTax(taxPercent, biayaPesanan).roundToInt()
        totalCheckout = totalPajak+biayaPesanan

        kemasan = foodCheckModel.by_kemasan.toInt()

        // These five rows replace the two provisional rows set by showCheckoutItemView.
        val listPriceUpdateCheck = arrayListOf(
            PriceCheckoutModel("Biaya Pesanan", total),
            PriceCheckoutModel("+Kemasan", kemasan),
            PriceCheckoutModel("Sub Total", biayaPesanan),
            PriceCheckoutModel("+PB1 ${foodCheckModel.pajak}%", totalPajak),
            PriceCheckoutModel("Total Bayar", totalCheckout)
        )

        binding.orderPriceList.setHasFixedSize(true)
        binding.orderPriceList.layoutManager = LinearLayoutManager(this)
        binding.orderPriceList.adapter = CheckoutPriceAdapter(listPriceUpdateCheck)
        binding.progressPrice.visibility = View.GONE

    }
}
