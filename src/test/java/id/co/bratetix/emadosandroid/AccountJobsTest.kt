/*
 * Robolectric tests drive the account screens against the harness's server and preferences: splash
 * to onboarding, routing by saved phone, sign-up and login through the OTP and PIN dialogs, and
 * PIN reset. The top-level extensions chain together. toPinDialog walks LoginActivity to the PIN
 * dialog, enterPin fills and submits it, dialog waits for a fragment's view by tag, and opened
 * waits for the next started activity and checks its class.
 */
package id.co.bratetix.emadosandroid

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.features.login.view.LoginActivity
import id.co.bratetix.emadosandroid.features.onboarding.view.OnboardingActivity
import id.co.bratetix.emadosandroid.features.splashscreen.view.SplashActivity
import id.co.bratetix.emadosandroid.model.SplashScreenModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class AccountJobsTest : JobHarness() {
    @Test
    fun splashSavesSettingsCountsDownAndOpensOnboarding() {
        // The settings are blanked first, so the wait below passes only once the splash has saved
        // the server's base URL.
        prefs.saveDataFromSplashScreen(SplashScreenModel("", ""))
        val splash = launch(SplashActivity::class.java)
        waitUntil { prefs.loadDataFromSplashScreen().url == server.baseUrl() }
        val counter = splash.findViewById<TextView>(R.id.circular_view)
        val shown = mutableListOf<String>()
        var next: Intent? = null
        // Steps the main looper half a second at a time, sampling the counter until an activity
        // starts; 20 steps cap the loop at ten simulated seconds.
        while (next == null && shown.size < 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shown += counter.text.toString()
            next = shadowOf(splash).nextStartedActivity
        }
        assertEquals(View.VISIBLE, counter.visibility)
        // distinct folds repeated samples, so the counter must show blank, then 3 down to 0, in
        // that order.
        assertEquals(listOf("", "3", "2", "1", "0"), shown.distinct())
        assertEquals(OnboardingActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun splashWithServerDownShowsConnectionToastAndOpensNothing() {
        server.stop()
        val splash = launch(SplashActivity::class.java)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.check_your_internet_connection), ShadowToast.getTextOfLatestToast())
        // Ten more simulated seconds pass after the toast, and still no screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun onboardingOpensMainWithSavedPhoneElseLoginFromBothButtons() {
        val fresh = launch(OnboardingActivity::class.java)
        for (button in listOf(R.id.registration_button, R.id.login_button)) {
            fresh.findViewById<View>(button).performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(fresh).nextStartedActivity.component!!.className)
        }
        // With a phone saved, a fresh onboarding opens MainActivity and finishes itself without
        // any click.
        prefs.saveDataPhone("081200000001")
        val known = launch(OnboardingActivity::class.java)
        assertEquals(MainActivity::class.java.name, shadowOf(known).nextStartedActivity.component!!.className)
        assertTrue(known.isFinishing)
    }

    @Test
    fun signUpWithOtpAndNameThenProfileShowsItAndWrongPinIsRefused() {
        val phone = "081200000002"
        val signUp = toPinDialog(phone, wrongOtpFirst = true)
        enterPin(signUp, "Budi", "123456")
        // The intent that sign-up started is launched as a real MainActivity, so its profile shows
        // what sign-up saved.
        val main = launch(MainActivity::class.java, opened(signUp, MainActivity::class.java))
        main.findViewById<View>(R.id.navigation_profile).performClick()
        waitUntil { main.findViewById<TextView>(R.id.username)?.text == "Budi" }
        assertEquals(phone, main.findViewById<TextView>(R.id.phone).text)

        val login = toPinDialog(phone, whatsApp = true)
        val pin = dialog(login, "pin_login_fragment")
        // For a phone that has already signed up, the PIN dialog hides the name field.
        assertEquals(View.GONE, pin.findViewById<View>(R.id.name_input).visibility)
        enterPin(login, null, "654321")
        waitUntil { ShadowToast.getTextOfLatestToast() == "PIN salah" }
        assertNull(shadowOf(login).nextStartedActivity)
        enterPin(login, null, "123456")
        opened(login, MainActivity::class.java)
    }

    @Test
    fun resetPinIsTakenByTheNextLogin() {
        signUp("081200000003", "Sari", "111111")
        val login = toPinDialog("081200000003")
        dialog(login, "pin_login_fragment").findViewById<View>(R.id.forgot_pin_label).performClick()
        dialog(login, "reset_pin_fragment").apply {
            findViewById<EditText>(R.id.pin_input).setText("222222")
            findViewById<View>(R.id.next_button).performClick()
        }
        waitUntil { ShadowToast.getTextOfLatestToast() == "PIN berhasil diubah" }
        enterPin(login, null, "111111")
        waitUntil { ShadowToast.getTextOfLatestToast() == "PIN salah" }
        enterPin(login, null, "222222")
        opened(login, MainActivity::class.java)
    }
}

// Phone, then the OTP by SMS or WhatsApp (a wrong code first when asked), up to the PIN dialog.
fun JobHarness.toPinDialog(phone: String, whatsApp: Boolean = false, wrongOtpFirst: Boolean = false): LoginActivity {
    val login = launch(LoginActivity::class.java)
    login.findViewById<EditText>(R.id.phone_input).setText(phone)
    login.findViewById<View>(R.id.next_button).performClick()
    dialog(login, "otp_choose_method_fragment").findViewById<View>(if (whatsApp) R.id.whatsapp else R.id.sms).performClick()
    val otpInput = dialog(login, "otp_login_fragment").findViewById<EditText>(R.id.otp_input)
    val otp = server.lastOtp(phone)
    if (wrongOtpFirst) {
        // Adds one, wraps at 1000000 and zero-pads to six digits, so the code always differs yet
        // keeps its length: 123456 gives 123457, and 999999 gives 000000.
        otpInput.setText(String.format("%06d", (otp.toInt() + 1) % 1000000))
        // Checked with no wait, so a wrong code is refused as soon as it is typed.
        assertEquals(app.getString(R.string.invalid_otp), ShadowToast.getTextOfLatestToast())
    }
    otpInput.setText(otp)
    dialog(login, "pin_login_fragment")
    return login
}

fun JobHarness.signUp(phone: String, name: String, pin: String): Intent =
    toPinDialog(phone).let { enterPin(it, name, pin); opened(it, MainActivity::class.java) }

/**
 * A null name leaves the name field untouched, as for a login where that field is GONE.
 */
fun JobHarness.enterPin(login: LoginActivity, name: String?, pin: String) = dialog(login, "pin_login_fragment").apply {
    name?.let { findViewById<EditText>(R.id.name_input).setText(it) }
    findViewById<EditText>(R.id.pin_input).setText(pin)
    findViewById<View>(R.id.next_button).performClick()
}

fun JobHarness.dialog(activity: FragmentActivity, tag: String): View {
    // findFragmentByTag can return a fragment before its view exists, so the wait also needs the
    // view.
    waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
    return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
}

fun JobHarness.opened(from: android.app.Activity, screen: Class<*>): Intent {
    var next: Intent? = null
    // nextStartedActivity takes the intent off the queue, so the lambda keeps what it pulled for
    // the check and the return.
    waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
    assertEquals(screen.name, next!!.component!!.className)
    return next!!
}
