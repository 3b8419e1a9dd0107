package id.co.bratetix.emadosandroid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.local.data.AppDatabase
import id.co.bratetix.emadosandroid.model.SplashScreenModel
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Timer
import stubs.server.ApiServer

/**
 * Starts the API server stand-in on a free port for each test and points the app at it, as the
 * splash screen does.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobHarness {
    lateinit var server: ApiServer
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferenceManager(app)
    // The cart as the screens open it.
    val cart by lazy { Room.databaseBuilder(app, AppDatabase::class.java, "quanonor").allowMainThreadQueries().build().dao() }

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("splash.url", server.baseUrl())
        prefs.saveDataFromSplashScreen(SplashScreenModel(server.baseUrl(), ""))
    }

    @After
    fun stopServer() {
        server.stop()
        // BaseApp's idle timer is static and outlives the test; cancelled so no expiry fires in a later one.
        idleTimer()?.cancel()
    }

    fun idleTimer() = BaseApp::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(null) as Timer?

    // Runs the main looper until the condition holds; answers arrive from background threads.
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    fun Activity.rv(id: Int): RecyclerView = findViewById(id)

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun <T : Activity> launch(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().get()
}
