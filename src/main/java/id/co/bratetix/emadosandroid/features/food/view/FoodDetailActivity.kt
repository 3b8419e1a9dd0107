/*
 * Shows one menu item picked from a list passed in the launching intent and lets the user change
 * its cart quantity and notes, writing each change straight to a local Room database. onCreate
 * runs first and builds the view model, opens the database, gets the DAO and reads the list and
 * position, all of which onStart relies on. onStart fills the views from the item and its cart
 * row, then attaches the click handlers. The handlers re-read that row from the DAO on every click
 * rather than keeping it in memory.
 */
package id.co.bratetix.emadosandroid.features.food.view

import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.ActivityFoodDetailBinding
import id.co.bratetix.emadosandroid.features.outlet.view.OutletViewModel
import id.co.bratetix.emadosandroid.features.outlet.view.OutletViewModelFactory
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.local.data.AppDatabase
import id.co.bratetix.emadosandroid.local.data.DatabaseDao
import id.co.bratetix.emadosandroid.model.FoodCartModel
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.utils.ValidationInputUtils
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
class FoodDetailActivity : Hilt_FoodDetailActivity() {

    private lateinit var binding: ActivityFoodDetailBinding
    private lateinit var outletViewModelFactory: OutletViewModelFactory
    private lateinit var outletViewModel: OutletViewModel
    private lateinit var cartRoomDatabase: AppDatabase
    private lateinit var dao: DatabaseDao

    private lateinit var menuList: ArrayList<FoodListModel.Data>

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Holds the count set by the plus or minus button. Each click reloads the stored count first,
     * so this value only carries it to the write and the label.
     */
    private var total = 0
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        declaringObject()
    }

    // This screen built its own database instance, so it closes it when it goes.
    override fun onDestroy() {
        super.onDestroy()
        // The check skips closing when the database build threw, since reading an unset lateinit
        // property throws.
        if (::cartRoomDatabase.isInitialized) cartRoomDatabase.close()
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the screen becomes visible again, so the labels are refreshed
        // from the database and the listeners are set again.
        viewSetup()
        events()
    }

    private fun declaringObject() {
        val URL = sharedPreferenceManager.loadDataFromSplashScreen().url
        val CERT = sharedPreferenceManager.loadDataFromSplashScreen().cert

        outletViewModelFactory = OutletViewModelFactory(this, URL, CERT)
        outletViewModel =
            ViewModelProvider(this, outletViewModelFactory)[OutletViewModel::class.java]

        try {
            // allowMainThreadQueries lets the DAO calls in the click handlers run synchronously on
            // the UI thread. fallbackToDestructiveMigration makes Room drop and recreate the
            // tables when the schema version has no migration, which loses the stored cart rows.
            cartRoomDatabase = Room.databaseBuilder(
                this,
                AppDatabase::class.java,
                "quanonor"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
            dao = cartRoomDatabase.dao()
            Log.d("DEBUG_QUANONOR", "onCreate: Success Create Database")
        } catch (e: Exception) {
            Log.d("DEBUG_QUANONOR", "onCreate: ${e.localizedMessage}")
        }

        // The cast checks only that the extra is an ArrayList, not its element types. A missing
        // extra makes the cast throw.
        @Suppress("UNCHECKED_CAST")
        menuList =
            intent.getSerializableExtra("id.co.bratetix.emadosandroid.ADDED_CART") as ArrayList<FoodListModel.Data>

        // Defaults to index 0 when the intent carries no position.
        position = intent.getIntExtra("position", 0)
    }

    private fun viewSetup() {
        Glide.with(this)
            .load(menuList[position].me_image)
            .placeholder(R.drawable.background_outlet_items)
            .into(binding.imageMenu)

        binding.titleMenu.text = menuList[position].me_nama
        binding.descriptionMenu.text = menuList[position].me_ket

        binding.priceMenu.text =
            ValidationInputUtils.convertToRupiah(BigDecimal(menuList[position].me_harga))

        // A null row means the item has no cart entry, so the count and notes keep their layout
        // defaults. Saved notes are shown only while the count is above zero.
        val foundNotesCart = dao.findByCode(menuList[position].me_mm_kode)

        if (foundNotesCart != null) {
            binding.countMenu.text = foundNotesCart.count.toString()
            if (foundNotesCart.count > 0) {
                binding.notesMenu.setText(foundNotesCart.me_custom)
            }
        }
    }

    private fun events() {
        // The add and close buttons both save the notes field and leave. Notes are written only
        // when the item already has a cart row.
        binding.addButtonMenu.setOnClickListener {
            val foundNotesCart = dao.findByCode(menuList[position].me_mm_kode)

            if (foundNotesCart != null) {
                updateNotesDatabase(foundNotesCart)
            }

            finish()
        }

        binding.closeButton.setOnClickListener {
            val foundNotesCart = dao.findByCode(menuList[position].me_mm_kode)

            if (foundNotesCart != null) {
                updateNotesDatabase(foundNotesCart)
            }

            finish()
        }

        binding.addMenu.setOnClickListener {
            // Plus acts only on an existing cart row: a stored count of 2 becomes 3, is written
            // with its new total price, and then shown.
            val foundAddedCart = dao.findByCode(menuList[position].me_mm_kode)

            if (foundAddedCart != null) {
                total = foundAddedCart.count + 1
                updateDatabase(position, total, foundAddedCart)

                Log.d("DEBUG_QUANONOR", "events: add food${binding.countMenu}")
                binding.countMenu.text = total.toString()
            }
        }

        binding.removeMenu.setOnClickListener {
            val foundAddedCart = dao.findByCode(menuList[position].me_mm_kode)

            if (foundAddedCart != null) {
                // With a stored count of 1, the row is written with count 0 and total price 0.
                total = foundAddedCart.count
                // The count never goes below zero
                if (total > 0) {
                    total -= 1
                    updateDatabase(position, total, foundAddedCart)

                    Log.d("DEBUG_QUANONOR", "events: remove food${binding.countMenu}")
                    binding.countMenu.text = total.toString()
                }
            }
        }
    }

    /**
     * Sets the row's count and total price, picking the row by both item code and outlet code. The
     * price is the count times the unit price converted with toInt(), e.g. 3 × 15000 = 45000.
     */
    private fun updateDatabase(position: Int, totalItems: Int, cart: FoodCartModel) {
        try {
            val totalPrice = totalItems * cart.me_harga.toInt()

            dao.updateCart(
                count = totalItems,
                total_price = totalPrice,
                me_kode = cart.me_mm_kode,
                me_ot_kode = cart.me_ot_kode
            )
        } catch (e: SQLiteException) {
            // Only SQLite errors are caught here; they are reported in a short toast and not
            // rethrown.
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stores the notes field with surrounding whitespace trimmed. It matches the row by item code
     * only, unlike updateDatabase, which also matches the outlet code.
     */
    private fun updateNotesDatabase(cart: FoodCartModel) {
        try {
            val notes = binding.notesMenu.text.toString().trim()

            dao.updateNotesCart(me_ket = notes, me_kode = cart.me_mm_kode)
        } catch (e: SQLiteException) {
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
