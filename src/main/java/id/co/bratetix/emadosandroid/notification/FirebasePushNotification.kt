/*
 * Receives Firebase Cloud Messaging callbacks. A new registration token goes to the injected
 * SharedPreferenceManager. An incoming message that carries a notification payload becomes a
 * system notification that opens MainActivity, while a data-only payload is just logged.
 * @AndroidEntryPoint has Hilt inject the manager before these callbacks use it.
 */
package id.co.bratetix.emadosandroid.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager

import java.util.Calendar

import javax.inject.Inject

@AndroidEntryPoint
class FirebasePushNotification : Hilt_FirebasePushNotification() {

    /**
     * Hilt fills this when the service is created; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * FCM calls this whenever it issues a new registration token, and the token is handed straight
     * to saveTokenFirebase.
     */
    override fun onNewToken(token: String) {
        Log.d("DEBUG_QUANONOR", "Token: $token")
        sharedPreferenceManager.saveTokenFirebase(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.d("DEBUG_QUANONOR", "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        val data = remoteMessage.data
        if (data.isNotEmpty()) {
            Log.d("DEBUG_QUANONOR", "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        val notification: RemoteMessage.Notification? = remoteMessage.notification

        // Only the notification payload is displayed; a null title or body is passed on as null.
        notification?.let {
            showNotification(it.title, it.body)
        }
    }

    private fun showNotification(title: String?, message:String?){

        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP closes any activities above an existing MainActivity in the task, so tapping
        // does not pile another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is required when targeting Android 12 or later, and FLAG_ONE_SHOT lets
        // this PendingIntent be sent only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(applicationContext, "quanonor")
            .setSmallIcon(R.drawable.logo_quanonor)
            .setColor(ContextCompat.getColor(applicationContext, R.color.orange_700))
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setDefaults(Notification.DEFAULT_SOUND)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationBuilder.setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.logo_quanonor)

        // The id "quanonor" must match the channel passed to the builder above. Re-creating an
        // existing channel does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later, IMPORTANCE_HIGH lets the notification show as a heads-up
            // banner; older versions have no channels and skip this block.
            val notificationChannel =
                NotificationChannel("quanonor", "web_app", NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The current time in milliseconds, truncated to Int, keeps only the low 32 bits, so the
        // id can be negative. It differs for notifications posted in different milliseconds, so
        // each new one sits beside the last instead of replacing it.
        val notificationId = Calendar.getInstance().timeInMillis.toInt()
        notificationManager.notify(notificationId, notificationBuilder.build())

    }
}
