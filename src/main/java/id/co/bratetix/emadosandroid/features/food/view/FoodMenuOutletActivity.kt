/*
 * Shows the menu of one outlet picked from an outlet list passed in the intent, with category tabs
 * kept in step with a scrolling list, and keeps a cart bar in step with a local Room database.
 * onCreate reads the outlet list and index, builds the view model from values the splash screen
 * stored, opens the database and starts the menu request. When the request returns the expected
 * result code, every menu item is written through the dao, the list and tabs are built, and the
 * cart is checked against this outlet. calculateCart runs on each resume and reads cart totals
 * from the dao to show or hide the cart views. The price it stores also decides whether the cart
 * comes back when scrolling stops.
 */
package id.co.bratetix.emadosandroid.features.food.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.ahmadhamwi.tabsync.TabbedListMediator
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
import id.co.bratetix.emadosandroid.databinding.ActivityFoodMenuOutletBinding
import id.co.bratetix.emadosandroid.features.order.view.CheckoutActivity
import id.co.bratetix.emadosandroid.features.outlet.view.OutletViewModel
import id.co.bratetix.emadosandroid.features.outlet.view.OutletViewModelFactory
import id.co.bratetix.emadosandroid.library.menu.FoodMenuAdapter
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.local.data.AppDatabase
import id.co.bratetix.emadosandroid.local.data.DatabaseDao
import id.co.bratetix.emadosandroid.local.model.Cart
import id.co.bratetix.emadosandroid.model.FoodCartModel
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.model.OutletListModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects sharedPreferenceManager during super.onCreate, before onCreate's body reads it to
 * build the view model factory.
 */
@AndroidEntryPoint
class FoodMenuOutletActivity : Hilt_FoodMenuOutletActivity() {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    private lateinit var binding : ActivityFoodMenuOutletBinding
    /**
     * Holds the whole outlet list, and positionFromIntent picks the shown entry; every outlet read
     * indexes items with it, so a position outside the list throws.
     */
    private lateinit var dataFromIntent:OutletListModel
    private var positionFromIntent:Int = 0
    /**
     * Cart total from the last calculateCart; while it is zero, the cart views stay hidden when
     * scrolling stops.
     */
    private var price=0
    private var idOutlet :String = ""
    private var adress :String = ""
    private var listProduct:ArrayList<Cart>? = null

    private lateinit var outletViewModelFactory: OutletViewModelFactory
    private lateinit var outletViewModel: OutletViewModel

    private lateinit var cartRoomDatabase: AppDatabase
    private lateinit var dao: DatabaseDao

    /**
     * Null until the first menu setup, and kept so that a later setup can detach the old mediator.
     */
    private var tabbedListMediator: TabbedListMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodMenuOutletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is missing or of another type, while the position falls
        // back to 0 when absent.
        dataFromIntent = intent.getSerializableExtra("OutletDataToDetails") as OutletListModel
        positionFromIntent = intent.getIntExtra("OutletPositionToDetails",0)
        outletViewModelFactory = OutletViewModelFactory(this,sharedPreferenceManager.loadDataFromSplashScreen().url,sharedPreferenceManager.loadDataFromSplashScreen().cert)
        // ViewModelProvider keeps one OutletViewModel for this activity across configuration
        // changes, so the factory only builds one when none exists yet.
        outletViewModel = ViewModelProvider(
            this,
            outletViewModelFactory
        ).get(OutletViewModel::class.java)


        binding.titleOutlet.text = dataFromIntent.items[positionFromIntent].otNama
        binding.locationOutlet.text = dataFromIntent.items[positionFromIntent].otAlamat
        adress = dataFromIntent.items[positionFromIntent].otAlamat
        idOutlet = dataFromIntent.items[positionFromIntent].otKode


        // allowMainThreadQueries lets the dao calls in this class run on the main thread, and
        // fallbackToDestructiveMigration drops the tables when the schema version changes without
        // a migration. If building throws, only a log line is written and dao stays unset.
        try {
            cartRoomDatabase = Room.databaseBuilder(
                applicationContext,
                AppDatabase::class.java, "quanonor")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
            dao = cartRoomDatabase.dao()
            Log.d("DEBUG_QUANONOR", "Success Create Database")
        }catch (e:Exception){
            Log.d("DEBUG_QUANONOR", "Failed Create Database $e")
        }

        // Dispatchers.Main posts the coroutine, so the request starts after onCreate returns, by
        // which time events has set the listeners.
        fetchMenuApi()
        events()
    }


    /**
     * Only the first cart row is looked at: inside the loop every path returns false, so with any
     * rows the result is false. With no rows the loop never runs and cartCleared, still false, is
     * returned. The dialog callbacks change cartCleared only after the method has returned.
     */
    private fun checkOutletOrder(list:ArrayList<FoodListModel.Data>, foodModel: FoodListModel):Boolean{
        var cartCleared = false
        // A null count from totalItem counts as zero, and a zero count skips the outlet
        // comparison.
        val totalCount = dao.totalItem()?.toInt() ?: 0
        val cartList = dao.selectAllCart()
        cartList?.forEach {

            if (cartList.isNotEmpty() && totalCount != 0){


                // Cart holds items from another outlet: ask before clearing it
                if (dataFromIntent.items[positionFromIntent].otKode != it.me_ot_kode){
                    AwesomeDialog
                        .build(this)
                        .title(resources.getString(R.string.information))
                        .body(resources.getString(R.string.checkout_from_different_outlet)
                        )
                        .icon(R.drawable.ic_round_info)
                        .position(AwesomeDialog.POSITIONS.CENTER)
                        .onPositive("Oke, hapus"){
                            // Accepting empties the cart, then rewrites the menu rows and rebuilds
                            // list, tabs and mediator, then recounts.
                            dao.emptyCart()
                            setupDataToRecyclerFood(list, foodModel)
                            calculateCart()
                            cartCleared = true
                        }.onNegative("Batalkan"){
                            // Declining closes the screen and leaves the other outlet's cart
                            // untouched.
                            finish()
                            cartCleared = false
                        }


                }
                return false
            }else{
                return false
            }


        }
        return cartCleared
    }

    private fun events() {
        binding.foodListRv.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Only the idle and dragging states are handled: dragging hides the cart
                    // views, idle brings them back only when price is nonzero, and settling
                    // changes nothing.
                    RecyclerView.SCROLL_STATE_IDLE -> if (price != 0)  {
                        outletViewModel.showCart(binding.cartCount)
                        outletViewModel.showCart(binding.cartButton)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        outletViewModel.hideCart(binding.cartCount)
                        outletViewModel.hideCart(binding.cartButton)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Sends the chosen outlet item, its code and its position to CheckoutActivity under fixed
        // extra keys.
        binding.cartButton.setOnClickListener {
            val gotoDetailsActivity = Intent(this, CheckoutActivity::class.java)
            gotoDetailsActivity.putExtra("OutletDataToDetails", dataFromIntent.items[positionFromIntent])
            gotoDetailsActivity.putExtra("OutletIdToDetails", idOutlet)
            gotoDetailsActivity.putExtra("OutletPositionToDetails", positionFromIntent)
            startActivity(gotoDetailsActivity)
        }

    }



    private fun fetchMenuApi() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The outlet code goes through EncryptionUtils.base64Encode before it is put into the
            // request body.
            val id = EncryptionUtils.base64Encode(
                dataFromIntent.items[positionFromIntent].otKode
            )
            val reqApiGetFoodList = RequestBodyApi(
                id,
                "UNIQUE_API_ID_PLACEHOLDER"
            )
            val response = outletViewModel.listMenuApi(reqApiGetFoodList)
            // The observer is bound to this activity's lifecycle: LOADING shows the loader, and
            // both SUCCESS and ERROR hide it.
            response.observe(this@FoodMenuOutletActivity) {
                when (it.status) {
                    Status.LOADING -> {
                        outletViewModel.showLoading(this@FoodMenuOutletActivity)
                    }
                    Status.SUCCESS -> {
                        outletViewModel.hideLoading()
                        // Only the result code "0000" builds the menu and then checks the cart.
                        // Any other code shows the response text as a toast, or nothing when that
                        // text is null.
                        if (it.data?.rc == "0000"){
                            setupDataToRecyclerFood(it.data.data, it.data)
                            checkOutletOrder(it.data.data,it.data)
                        }else{
                            it.data?.response?.let { message ->
                                outletViewModel.showToast(this@FoodMenuOutletActivity, message)
                            }
                        }
                    }
                    Status.ERROR -> {
                        outletViewModel.hideLoading()
                        // Any ERROR status shows the same connection message, whatever the cause.
                        outletViewModel.showToast(this@FoodMenuOutletActivity,resources.getString(R.string.check_your_internet_connection))
                    }
                    else -> {
                    }

                }
            }
        }
    }


    /**
     * Writes each menu item to the cart table with its two trailing counters at 0, then builds the
     * list, tabs, adapter and mediator from data.
     */
    private fun setupDataToRecyclerFood(result:ArrayList<FoodListModel.Data>,data:FoodListModel) {
        for (i in result.indices) {
            dao.insertCart(
                FoodCartModel(
                    result[i].me_id,
                    result[i].me_ot_kode,
                    result[i].me_mm_kode,
                    result[i].me_nama,
                    result[i].me_image,
                    result[i].me_harga,
                    result[i].me_ket,
                    result[i].me_status,
                    result[i].me_kt_kode,
                    result[i].me_custom,
                    result[i].me_created,
                    result[i].me_modified,
                    0,
                    0
                )
            )
        }

        binding.foodListRv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@FoodMenuOutletActivity, RecyclerView.VERTICAL, false)
            val listTab: ArrayList<String> = ArrayList()
            binding.tabCategory.removeAllTabs()
            // Tabs follow the first appearance of each me_kt_kode, so items with codes B, A, B
            // give the tabs [B, A]. map is used only for its side effects.
            data.data.map {
                if (!listTab.contains(it.me_kt_kode)) {
                    listTab.add(it.me_kt_kode)
                    binding.tabCategory.addTab(binding.tabCategory.newTab().setText(it.me_kt_kode))
                }
            }
            // The adapter receives listTab in the same order in which the tabs were added.
            adapter = FoodMenuAdapter(listTab, data)

            // The mediator gets the tab indices, so categories A and B pass [0, 1], one entry per
            // tab. A second setup, after another outlet's cart is cleared, detaches the first
            // mediator, so only one keeps the tabs and the list in step.
            tabbedListMediator?.detach()
            tabbedListMediator = TabbedListMediator(binding.foodListRv,
                binding.tabCategory,
                listTab.indices.toList(),true
            ).apply { attach() }
        }
    }

    // This screen built its own database instance, so it closes it when it goes.
    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers the case where building the database threw in onCreate.
        if (::cartRoomDatabase.isInitialized) cartRoomDatabase.close()
    }

    override fun onResume() {
        super.onResume()
        // Recounting on each resume refreshes the cart bar when the user comes back from another
        // screen.
        calculateCart()
    }
    fun calculateCart() {
        // Method untuk menghitung total quantity dan price untuk foodCart
        lifecycleScope.launch{
            val cartList = dao.selectAllCart()
            // setAllCartData takes an ArrayList, so the dao result is cast, and the cast throws if
            // that result is null or another list type.
            outletViewModel.setAllCartData(cartList as ArrayList<FoodCartModel>)
            outletViewModel.allCartData.observe(this@FoodMenuOutletActivity) {
                // The observed list only has to be non-null; the count and the total are queried
                // again from the dao.
                var total = 0 //Harga total
                val totalCount = dao.totalItem()?.toInt() ?: 0 //Jumlah total item
                val totalAll = dao.totalPrice() //Jumlah harga total

                // A null total skips the whole block, leaving price and the cart views as they
                // were.
                if (totalAll != null && it != null) {
                    total = totalAll.toInt()
                    price = total

                    // A zero item count hides the button and the count, while a nonzero count shows
                    // them.
                    if (totalCount == 0){
                        outletViewModel.hideCart(binding.cart)
                        outletViewModel.hideCart(binding.cartButton)
                        outletViewModel.hideCart(binding.cartCount)
                    }else{
                        outletViewModel.showCart(binding.cartButton)
                        outletViewModel.showCart(binding.cartCount)
                        binding.cartCount.text = totalCount.toString()
                    }

                }
            }
        }
    }



}
