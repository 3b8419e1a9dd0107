package id.co.bratetix.emadosandroid

import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.HiltAndroidApp
import id.co.bratetix.emadosandroid.utils.SessionListener
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

@HiltAndroidApp
class BaseApp : Hilt_BaseApp() {

    override fun onCreate() {
        super.onCreate()
        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    companion object {
        /**
         * App-wide: there is one timer and one listener, and each registration replaces the
         * previous listener. The listener is held weakly, so a destroyed screen can be collected.
         */
        private var timer : Timer? = null
        private var sessionListener : WeakReference<SessionListener>? = null

        // restarts the inactivity timer; the listener is notified after five minutes
        private fun sessionStart() {
            // A cancelled Timer cannot be rescheduled, so a fresh one replaces it and only one
            // expiry stays pending.
            timer?.cancel()
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // With no listener registered yet, expiry does nothing.
                    sessionListener?.get()?.onSessionExpired()
                }
            }, 5 * 60 * 1000L)
        }
        fun resetSession() {
            sessionStart()
        }
        fun registerSessionListener (listener: SessionListener) {
            sessionListener = WeakReference(listener)
        }
    }

}
