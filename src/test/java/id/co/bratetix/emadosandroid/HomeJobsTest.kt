/*
 * Tests MainActivity's tabs, the category lists on the home and menu tabs, and
 * FirebasePushNotification. Before MainActivity starts, the push test creates the service directly
 * and points the app's saved base URL at a local HttpServer that records each request. It then
 * feeds RemoteMessages to the service and reads what NotificationManager holds.
 */
package id.co.bratetix.emadosandroid

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import id.co.bratetix.emadosandroid.features.historytransaction.view.HistoryTransactionFragment
import id.co.bratetix.emadosandroid.features.home.view.HomeFragment
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.features.menu.MenuAllFragment
import id.co.bratetix.emadosandroid.features.outlet.view.OutletListActivity
import id.co.bratetix.emadosandroid.features.user.ProfileFragment
import id.co.bratetix.emadosandroid.model.SplashScreenModel
import id.co.bratetix.emadosandroid.notification.FirebasePushNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Base64
import java.util.Collections

class HomeJobsTest : JobHarness() {
    @Test
    fun bottomNavigationSwitchesTheFourTabs() {
        val main = launch(MainActivity::class.java)
        val tabs = listOf(
            R.id.navigation_menu to MenuAllFragment::class.java,
            R.id.navigation_history to HistoryTransactionFragment::class.java,
            R.id.navigation_profile to ProfileFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java
        )
        // The list ends on home, so the loop also checks going back to the first tab.
        for ((item, fragment) in tabs) {
            main.findViewById<View>(item).performClick()
            waitUntil { fragment.isInstance(main.supportFragmentManager.findFragmentById(R.id.fragment_container)) }
        }
    }

    @Test
    fun homeShowsBannersMenuByCategoryAndOpensOutletSearch() {
        val main = launch(MainActivity::class.java)
        val rows = main.findViewById<RecyclerView>(R.id.rv_main_food_menu)
        // Rows appear only after the data arrives and a layout pass, so both counts are awaited.
        waitUntil { rows.adapter?.itemCount == 3 && rows.childCount == 3 }
        assertEquals(1, main.findViewById<ViewGroup>(R.id.banner_slider).childCount)
        // GridLayoutManager extends LinearLayoutManager, so this cast also holds for the grid
        // rows.
        val layouts = (0..2).map { (rows.getChildAt(it).findViewById<RecyclerView>(R.id.rv_submenu).layoutManager as LinearLayoutManager) }
        assertEquals(listOf("Promo Spesial", "Makanan", "Minuman"), (0..2).map { rows.getChildAt(it).findViewById<TextView>(R.id.title_menu).text })
        // The first category scrolls sideways; the other two are grids.
        assertEquals(LinearLayoutManager.HORIZONTAL, layouts[0].orientation)
        assertTrue(layouts[1] is GridLayoutManager && layouts[2] is GridLayoutManager)
        // Every category row spans the full list width.
        assertTrue((0..2).all { rows.getChildAt(it).width == rows.width })
        main.findViewById<View>(R.id.search_outlet).performClick()
        assertEquals(OutletListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun menuTabShowsEveryCategoryWithItsDishes() {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_menu).performClick()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is MenuAllFragment }
        val rows = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<RecyclerView>(R.id.rv_main_food_menu)
        waitUntil { rows.childCount == 3 }
        // Maps each category title to its dish titles, reading only the attached children of each
        // row.
        val menu = (0..2).associate { i ->
            val row = rows.getChildAt(i)
            val dishes = row.findViewById<RecyclerView>(R.id.rv_submenu)
            row.findViewById<TextView>(R.id.title_menu).text.toString() to
                (0 until dishes.childCount).map { dishes.getChildAt(it).findViewById<TextView>(R.id.title_menu).text.toString() }
        }
        assertEquals(mapOf(
            "Promo Spesial" to listOf("Paket Hemat Nasi Goreng", "Paket Ayam Geprek"),
            "Makanan" to listOf("Nasi Goreng", "Mie Goreng", "Ayam Geprek", "Roti Bakar"),
            "Minuman" to listOf("Es Teh", "Kopi Susu", "Es Jeruk", "Teh Tarik")
        ), menu)
    }

    @Test
    fun pushTokenIsSavedAndSentFromHomeAndOnlyNotificationMessagesShow() {
        // Built and created by Robolectric, so its callbacks can be called directly.
        val push = Robolectric.buildService(FirebasePushNotification::class.java).create().get()
        push.onNewToken("token-1")
        assertEquals("token-1", prefs.getTokenFirebase())

        // A recording server in place of the stand-in, which keeps the token without telling it.
        val sent = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 takes any free port, and the "/" context receives every path.
        val recorder = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val data = JsonParser.parseString(ex.requestBody.readBytes().decodeToString()).asJsonObject["data"].asString
                sent += ex.requestURI.path + " " + String(Base64.getMimeDecoder().decode(data))
                // Every request gets the same fixed answer; the length header goes out before the
                // body.
                val answer = """{"rc":"0001","response":"-"}""".toByteArray()
                ex.sendResponseHeaders(200, answer.size.toLong())
                ex.responseBody.use { it.write(answer) }
            }
            start()
        }
        prefs.saveDataPhone("081200000020")
        // Set before launch so that the home screen's token upload reaches the recorder.
        prefs.saveDataFromSplashScreen(SplashScreenModel("http://127.0.0.1:${recorder.address.port}/", ""))
        try {
            launch(MainActivity::class.java)
            // The upload sends the saved phone and the token joined by '|'.
            waitUntil { "/user/save_token 081200000020|token-1" in sent }
        } finally {
            // Stopped in finally so the port is released even when the wait times out.
            recorder.stop(0)
        }

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // This message carries notification title and body keys; the next one carries only a
        // "status" data field.
        push.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Pesanan siap", "gcm.n.body" to "Silakan ambil")))
        push.onMessageReceived(RemoteMessage(bundleOf("status" to "3")))
        // single() fails unless exactly one notification was posted, so the data-only message must
        // show nothing.
        val shown = notifications.allNotifications.single()
        assertEquals("Pesanan siap", shown.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("Silakan ambil", shown.extras.getCharSequence(Notification.EXTRA_TEXT))
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }
}
