package id.co.bratetix.emadosandroid

import android.os.Looper
import id.co.bratetix.emadosandroid.features.onboarding.view.OnboardingActivity
import id.co.bratetix.emadosandroid.features.splashscreen.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SmokeTest : JobHarness() {
    @Test
    fun splashOpensOnboarding() {
        val splash = launch(SplashActivity::class.java)
        var next: android.content.Intent? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            next = shadowOf(splash).nextStartedActivity
            next != null
        }
        assertEquals(OnboardingActivity::class.java.name, next!!.component!!.className)
    }
}
