/*
 * Robolectric tests of the profile area. They cover the profile tab of MainActivity with its five
 * entries, and the WhatsApp entries with and without an app that handles them. They also cover
 * ProfileDetailActivity loading, saving and logging out against the local server. The last test
 * reads the five-minute timer of ProfileDetailActivity out of java.util.Timer by reflection and
 * runs its task by hand.
 */
package id.co.bratetix.emadosandroid

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.features.login.view.LoginActivity
import id.co.bratetix.emadosandroid.features.user.AboutUsActivity
import id.co.bratetix.emadosandroid.features.user.PrivacyPolicyActivity
import id.co.bratetix.emadosandroid.features.user.ProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.thread

class ProfileJobsTest : JobHarness() {
    @Test
    @Config(qualifiers = "h800dp")
    fun profileShowsUserAndItsMenuOpensScreensOrTriesWhatsApp() {
        // The header is filled from these stored values, so this test needs no user on the server.
        prefs.saveDataPhone("081200000010")
        prefs.saveUsername("Rina")
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_profile).performClick()
        // The list is absent until the profile tab is shown, hence the safe call.
        waitUntil { main.findViewById<RecyclerView>(R.id.rv_profile_list)?.childCount == 5 }
        val list = main.findViewById<RecyclerView>(R.id.rv_profile_list)
        assertEquals("Rina", main.findViewById<TextView>(R.id.username).text)
        assertEquals("081200000010", main.findViewById<TextView>(R.id.phone).text)
        val screens = listOf(ProfileDetailActivity::class.java, AboutUsActivity::class.java, PrivacyPolicyActivity::class.java)
        // Rows 0 to 2 each start their screen; nextStartedActivity pops each Intent, so every pass
        // checks only its own row.
        screens.forEachIndexed { row, screen ->
            list.getChildAt(row).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // Rows 3 and 4 need WhatsApp; with no activity to handle them they show this toast.
        // Resetting first keeps an earlier toast from passing the check.
        for (row in 3..4) {
            ShadowToast.reset()
            list.getChildAt(row).performClick()
            assertEquals("Aplikasi Whatsapp tidak terinstall", ShadowToast.getTextOfLatestToast())
        }
        // With WhatsApp installed, the entry opens a chat with the number.
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        // An activity in com.whatsapp with an ACTION_SENDTO filter for the smsto scheme lets the
        // app's Intent resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(whatsApp,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("smsto") })
        list.getChildAt(3).performClick()
        val chat = shadowOf(main).nextStartedActivity
        // The number in the chat URI comes from the app for row 3, not from this test.
        assertEquals("com.whatsapp smsto:6280000000001", "${chat.`package`} ${chat.data}")
        assertTrue(launch(AboutUsActivity::class.java).findViewById<TextView>(R.id.title_menu).text.isNotEmpty())
        val privacy = launch(PrivacyPolicyActivity::class.java)
        assertTrue(privacy.findViewById<TextView>(R.id.privacy_text).text.isNotEmpty())
        privacy.findViewById<View>(R.id.close_button).performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun profileDetailLoadsSavesAndLogsOut() {
        // A phone the server does not know: the fetch fails, and save does nothing.
        prefs.saveDataPhone("081200000019")
        // The server knows no user with this phone, and its refusal text is shown as a toast.
        val unknown = launch(ProfileDetailActivity::class.java)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Nomor 081200000019 belum terdaftar" }
        unknown.findViewById<View>(R.id.save_button).performClick()
        // Without a loaded profile, save does not close the screen.
        assertFalse(unknown.isFinishing)

        signUp("081200000011", "Dewi", "123456")
        val detail = launch(ProfileDetailActivity::class.java)
        val name = detail.findViewById<EditText>(R.id.nama_input)
        // The name field is filled only once the server's profile arrives.
        waitUntil { name.text.toString() == "Dewi" }
        assertEquals("081200000011", detail.findViewById<EditText>(R.id.phone_input).text.toString())
        // The phone is left unchanged because the server refuses an update that changes it.
        val edits = mapOf(R.id.nama_input to "Dewi Lestari", R.id.email_input to "dewi@contoh.id", R.id.city_input to "Jakarta", R.id.address_input to "Jl. Merdeka 1")
        edits.forEach { (id, text) -> detail.findViewById<EditText>(id).setText(text) }
        detail.findViewById<View>(R.id.save_button).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.update_success) }

        // A new screen reloads from the server, so matching values show that the update was stored
        // there.
        val again = launch(ProfileDetailActivity::class.java)
        waitUntil { again.findViewById<EditText>(R.id.nama_input).text.toString() == "Dewi Lestari" }
        edits.forEach { (id, text) -> assertEquals(text, again.findViewById<EditText>(id).text.toString()) }
        again.findViewById<View>(R.id.logout_button).performClick()
        // Logout clears the stored phone to an empty string.
        assertEquals("", prefs.loadDataPhone())
        val login = shadowOf(again).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
    }

    @Test
    fun fiveIdleMinutesOnABaseActivityReturnToTheMainScreen() {
        // start and end bracket setup, so the due time can be checked without knowing exactly when
        // the timer was scheduled.
        val start = Instant.now().toEpochMilli()
        // The screen stays in the foreground, as for a user who leaves the phone idle on it.
        val screen = Robolectric.buildActivity(ProfileDetailActivity::class.java).setup()
        val end = Instant.now().toEpochMilli()
        val timer = idleTimer()!!
        // java.util.Timer keeps its tasks in a private TaskQueue whose array is a heap starting at
        // index 1, so entry 1 is the task due first.
        val queue = Timer::class.java.getDeclaredField("queue").apply { isAccessible = true }.get(timer)
        val expiry = (queue.javaClass.getDeclaredField("queue").apply { isAccessible = true }.get(queue) as Array<*>)[1] as TimerTask
        // Cancelling stops the timer thread from running the task by itself; the task object read
        // above stays usable.
        timer.cancel()
        val due = TimerTask::class.java.getDeclaredField("nextExecutionTime").apply { isAccessible = true }.getLong(expiry)
        // 300_000 ms is five minutes, counted from a moment within setup.
        assertTrue(due in start + 300_000..end + 300_000)
        // Runs the task off the main thread, as the timer thread would, and waits for it to end.
        thread { expiry.run() }.join()
        val next = shadowOf(screen.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(screen.get().isFinishing)
    }
}
