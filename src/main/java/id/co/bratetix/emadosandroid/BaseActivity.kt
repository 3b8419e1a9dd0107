package id.co.bratetix.emadosandroid

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.utils.SessionListener

/**
 * Every screen extending this shares the single inactivity timer held in BaseApp.
 */
open class BaseActivity : AppCompatActivity(), SessionListener{

    // resets the session in order to start afresh once the activity is created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApp.resetSession()
    }
    // registers the interface against the Application class to enable the listener update the activity
    // in the foreground, each time it resumes
    override fun onResume() {
        super.onResume()
        BaseApp.registerSessionListener(this)
    }

    // detects the user interaction with the screen to reset the timer
    override fun onUserInteraction() {
        super.onUserInteraction()
        BaseApp.resetSession()
    }
    // function executed when session expires
    override fun onSessionExpired() {
        // This runs on the Timer's background thread, not the main thread.
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task drops every open screen, so Back cannot return to the expired session.
        // CLEAR_TASK only takes effect together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
