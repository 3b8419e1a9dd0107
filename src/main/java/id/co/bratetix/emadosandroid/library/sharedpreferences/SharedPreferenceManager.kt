/*
 * Keeps app state in one private SharedPreferences file: the splash-screen URL and cert pair,
 * phone number, username, Firebase token, coordinates, a pop-up state string and a cart list
 * stored as Gson JSON. Each save opens the file, writes through an editor and ends with apply(),
 * which commits to disk asynchronously. Each load reopens the file and falls back to an empty
 * string when the key is missing. Each save/load pair shares its keys, so a load returns what the
 * matching save last wrote.
 */
package id.co.bratetix.emadosandroid.library.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import id.co.bratetix.emadosandroid.local.model.Cart
import id.co.bratetix.emadosandroid.model.LocationModel
import id.co.bratetix.emadosandroid.model.SplashScreenModel
import javax.inject.Inject

/**
 * Every method uses the private file "id.co.bratetix.emadosandroid.PREF_MANAGER". Readers must repeat
 * the writer's file and key strings exactly, or they get the default back.
 */
class SharedPreferenceManager @Inject constructor(@ApplicationContext val context: Context) {
    /**
     * Both fields go into one editor, so the single apply() writes the URL and cert together, and
     * loadDataFromSplashScreen reads them back as the same pair.
     */
    fun saveDataFromSplashScreen(splashScreenModel: SplashScreenModel){
        val pref: SharedPreferences = context.getSharedPreferences(
            "id.co.bratetix.emadosandroid.PREF_MANAGER",
            Context.MODE_PRIVATE
        ) ?: return
        val edit = pref.edit()
        edit.putString("id.co.bratetix.emadosandroid.URL", splashScreenModel.url)
        edit.putString("id.co.bratetix.emadosandroid.CERT", splashScreenModel.cert)
        edit.apply()
    }

    fun saveDataPhone(phone: String) {
        val pref: SharedPreferences =
            context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE) ?: return
        val edit = pref.edit()
        edit.putString("phone_number_preference", phone)
        edit.apply()
    }

    fun saveUsername(username: String) {
        val pref: SharedPreferences =
            context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE) ?: return
        val edit = pref.edit()
        edit.putString("id.co.bratetix.emadosandroid.username", username)
        edit.apply()
    }

    /**
     * Returns "" when no username has been saved yet.
     */
    fun loadUsername(): String {
        val pref: SharedPreferences =
            context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE)
        return pref.getString("id.co.bratetix.emadosandroid.username", "").toString()
    }

    /**
     * Writes "" rather than removing the key, so loadDataPhone afterwards returns the same "" as
     * on a fresh install.
     */
    fun saveDataPhoneLogout() {
        val pref: SharedPreferences =
            context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE) ?: return
        val edit = pref.edit()
        edit.putString("phone_number_preference", "")
        edit.apply()
    }

    fun loadDataPhone(): String {
        val pref: SharedPreferences =
            context.getSharedPreferences(
                "id.co.bratetix.emadosandroid.PREF_MANAGER",
                Context.MODE_PRIVATE
            )
        return pref.getString("phone_number_preference", "").toString()
    }

    /**
     * A missing field comes back as "", so a model with two empty strings means
     * saveDataFromSplashScreen has not run yet.
     */
    fun loadDataFromSplashScreen(): SplashScreenModel{
        val pref: SharedPreferences =
            context.getSharedPreferences(
                "id.co.bratetix.emadosandroid.PREF_MANAGER",
                Context.MODE_PRIVATE
            )

        return SplashScreenModel(
            pref.getString("id.co.bratetix.emadosandroid.URL", "").toString(),
            pref.getString("id.co.bratetix.emadosandroid.CERT", "").toString()
        )
    }

    /**
     * The whole list is written as one JSON string under one key, so each save replaces the
     * earlier cart outright; an empty list is stored as "[]".
     */
    fun saveProductCart(listCart:ArrayList<Cart>){
        val shared = context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE)
        val editor = shared.edit()

        val createProductJson = Gson().toJson(listCart)
        // getProductCart logs under the same tag, so saves and loads show up together under one
        // log filter.
        Log.d("quanonor", "saveProductCart: $createProductJson")
        editor.putString("id.co.bratetix.emadosandroid.PRODUCT_CART",createProductJson)
        editor.apply()
    }

    /**
     * Rebuilds the list that saveProductCart wrote. If the stored JSON no longer matches the Cart
     * fields, Gson decides what to do with it here.
     */
    fun getProductCart(): ArrayList<Cart>{
        val shared = context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = shared.getString("id.co.bratetix.emadosandroid.PRODUCT_CART", "")
        // The anonymous TypeToken subclass keeps the element type Cart at runtime. A plain
        // ArrayList class would lose it to erasure, and Gson would then build generic maps instead
        // of Cart objects.
        val type = object : TypeToken<ArrayList<Cart>>(){}.type
        Log.d("quanonor", "getProductCart: $json")

        // Before any save the stored value is empty, and Gson answers null for it: an empty cart.
        return gson.fromJson(json,type) ?: ArrayList()
    }

    fun saveTokenFirebase(token:String){
        val shared = context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE)
        val editor = shared.edit()
        editor.putString("id.co.bratetix.emadosandroid.TOKEN_FIREBASE", token)
        editor.apply()
    }

    /**
     * Returns "" until saveTokenFirebase has stored a token.
     */
    fun getTokenFirebase(): String{
        val shared = context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE)
        return shared.getString("id.co.bratetix.emadosandroid.TOKEN_FIREBASE", "").toString()
    }

    /**
     * Latitude and longitude are kept as the strings LocationModel holds, with no parsing.
     * loadCoordinates rebuilds the model from the same two keys.
     */
    fun saveCoordinates(locationModel: LocationModel){
        val pref: SharedPreferences =
            context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE) ?: return
        val edit = pref.edit()
        edit.putString("id.co.bratetix.emadosandroid.LATITUDE", locationModel.lat)
        edit.putString("id.co.bratetix.emadosandroid.LONGITUDE",locationModel.long)
        edit.apply()
    }

    fun loadCoordinates(): LocationModel {
        val pref: SharedPreferences =
            context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE)

        return LocationModel(
            pref.getString("id.co.bratetix.emadosandroid.LATITUDE", "").toString(),
            pref.getString("id.co.bratetix.emadosandroid.LONGITUDE", "").toString()
        )

    }

    /**
     * The state is a free-form string. loadPopUpState returns "" until the first save, so callers
     * should treat "" as "never set".
     */
    fun savePopUpState(state: String){
        val shared = context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE)
        val editor = shared.edit()

        editor.putString("id.co.bratetix.emadosandroid.IMAGE_POPUP",state)
        editor.apply()
    }

    fun loadPopUpState(): String{
        val shared = context.getSharedPreferences("id.co.bratetix.emadosandroid.PREF_MANAGER", Context.MODE_PRIVATE)

        return shared.getString("id.co.bratetix.emadosandroid.IMAGE_POPUP", "").toString()
    }
}
