// The start (stands in for a phone): the device's part, running the app in Robolectric. It starts the API
// server stand-in, opens the manifest's launcher activity, builds each activity the app starts, prints the
// screen after every step and reads typed commands from standard input (`help` lists them).
package stubs.start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.view.WindowCallbackWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import id.co.bratetix.emadosandroid.notification.FirebasePushNotification
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import java.io.File
import java.time.Duration
import java.util.function.Function

object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = ApiServer.start(0)
        System.setProperty("splash.url", server.baseUrl())
        // The session runs in Robolectric's class loader: it reads the OTPs through a JDK type.
        System.getProperties()["start.otp"] = Function<String, String?> { server.lastOtp(it) }
        val result = JUnitCore.runClasses(Phone::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp-hdpi")
class Phone {
    @Test
    fun run() = Session().run()
}

private const val HELP = """commands:
  tap <id|tag|text> [n]    tap the view (the n-th match), or its nearest clickable parent
  type <id|tag> <text>     type into a field (a time picker takes HH:MM)
  back                     press back
  open                     open the app from its icon once it has closed
  wait <seconds>           let time pass
  location <lat> <long>    grant the location permission and set the device's location
  push <title>|<body>      a push message with a notification
  pushdata <key>=<value>   a data-only push message
  token <token>            a new push token
  scroll <id> <position>   scroll a list
  shot <file.png>          save a picture of the screen
  screen                   print the screen again
  quit"""

private class Session {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<*>>()
    @Suppress("UNCHECKED_CAST")
    private val otp = System.getProperties()["start.otp"] as Function<String, String?>
    private val phones = mutableMapOf<String, String?>()
    private val notified = mutableSetOf<Notification>()
    private val answered = mutableSetOf<Any>()
    private var toasts = 0
    private var last = ""
    private val top get() = stack.lastOrNull()?.get()

    fun run() {
        launch()
        println("type help for the commands")
        while (true) {
            print("> ")
            System.out.flush()
            val line = readLine()?.trim() ?: break
            if (System.console() == null) println(line)
            val (cmd, arg) = (line.split(" ", limit = 2) + "").let { it[0] to it[1].trim() }
            try {
                if (!command(cmd, arg)) break
            } catch (e: Refused) {
                println("   ${e.message}")
            } catch (e: Throwable) {
                println("!! the app crashed: ${e.stackTraceToString().lines().take(12).joinToString("\n")}")
            }
        }
        stack.reversed().forEach { drop(it) }
    }

    // As tapping the app's icon: the launcher activity opens with the app's saved data as it is.
    private fun launch() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launcher)
        settle()
        report(true)
        // A phone's clock runs while the splash screen counts down.
        for (i in 1..10) if (top?.javaClass?.name == launcher.component!!.className) tick(true)
    }

    private fun command(cmd: String, arg: String): Boolean {
        when (cmd) {
            "help" -> println(HELP)
            "quit" -> return false
            "screen" -> report(true)
            "tap" -> tap(arg)
            "type" -> type(arg.substringBefore(" "), arg.substringAfter(" ", ""))
            "back" -> back()
            "open" -> if (top == null) launch() else println("   the app is open already")
            "wait" -> if ((1..(arg.toIntOrNull() ?: refuse("wait <seconds>"))).map { tick(true) }.none { it }) report(true)
            "location" -> location(arg.split(" ").mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 }
                ?: refuse("location <lat> <long>"))
            "push" -> push(Bundle().apply {
                putString("gcm.n.e", "1")
                putString("gcm.notification.title", arg.substringBefore("|"))
                putString("gcm.notification.body", arg.substringAfter("|", ""))
            })
            "pushdata" -> push(Bundle().apply { putString(arg.substringBefore("="), arg.substringAfter("=", "")) })
            "token" -> push(null, arg)
            "scroll" -> (find(arg.substringBefore(" ")).firstOrNull() as? RecyclerView ?: refuse("no such list"))
                .scrollToPosition(arg.substringAfter(" ").toIntOrNull() ?: refuse("scroll <id> <position>"))
            "shot" -> shot(File(arg))
            "" -> {}
            else -> println("unknown command; type help")
        }
        if (cmd in setOf("tap", "type", "back", "location", "push", "pushdata", "token", "scroll")) {
            // The person looks at the screen a second later: the app's short delays have run.
            settle()
            tick(false)
            report(true)
        }
        return true
    }

    // The activities the app starts: Robolectric records them; the device builds them.
    private fun open(intent: Intent) {
        val target = intent.component
        // A permission request opens no system prompt here, unlike a device, where Android asks
        // the person at once. The request stays pending on the activity; `screen` prints it as a
        // question until `location` answers it.
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
        // On a device, an intent that no installed app handles makes startActivity throw. Here any
        // intent without a component in this package is only printed and dropped, and the app sees
        // no error.
        if (target == null || target.packageName != app.packageName) {
            println("   (the app asks the phone for $intent: no app here handles it)")
            return
        }
        // Only NEW_TASK together with CLEAR_TASK, and CLEAR_TOP, change the stack. Other flags and
        // the manifest's launch modes are ignored, so starting an activity that is already on the
        // stack always builds a new instance above it.
        val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (intent.flags and clearTask == clearTask) stack.reversed().forEach { drop(it) }
        else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = stack.indexOfLast { it.get().javaClass.name == target.className }
            if (i >= 0) stack.drop(i).reversed().forEach { drop(it) }
        }
        val below = stack.lastOrNull()?.also { if (it !in stopped) it.pause() }
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(Class.forName(target.className) as Class<Activity>, intent).setup()
        below?.let { if (it !in stopped) { it.stop(); stopped += it } }
    }

    private fun drop(c: ActivityController<out Activity>) {
        if (c === stack.last() && c !in stopped) c.pause().stop()
        c.destroy()
        stack -= c
        stopped -= c
    }

    private fun step() {
        while (true) open(shadowOf(app).nextStartedActivity ?: break)
        stack.filter { it.get().isFinishing }.forEach { drop(it) }
        stack.lastOrNull()?.takeIf { it in stopped }?.let { stopped -= it; it.restart().resume() }
    }

    // Lets the app run until the screen stays the same for a while (answers come from other threads).
    private fun settle() {
        val end = System.currentTimeMillis() + 6000
        var quiet = 0
        var prev = ""
        while (quiet < 6 && System.currentTimeMillis() < end) {
            looper.idle()
            step()
            val now = screen()
            quiet = if (now == prev && windows().none { it.second is ProgressDialog }) quiet + 1 else 0
            prev = now
            Thread.sleep(50)
        }
    }

    // One second of the device's clock, and as much real time for the app's own timers.
    private fun tick(print: Boolean): Boolean {
        val start = System.currentTimeMillis()
        looper.idleFor(Duration.ofSeconds(1))
        settle()
        Thread.sleep(maxOf(0, 1000 - (System.currentTimeMillis() - start)))
        step()
        return print && report(false)
    }

    private fun windows(): List<Pair<View, Any?>> {
        val activity = top ?: return emptyList()
        return WindowManagerGlobal.getInstance().windowViews.mapNotNull { root ->
            var owner = runCatching {
                (root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as Window).callback
            }.getOrNull()
            while (owner is WindowCallbackWrapper) owner = owner.wrapped
            val ownerActivity = if (owner is Dialog) activityOf(owner.context) else owner
            if (ownerActivity === activity && root.visibility == View.VISIBLE) root to owner else null
        }
    }

    private fun activityOf(context: android.content.Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.let { activityOf(it.baseContext) }

    private fun name(v: View): String? =
        v.id.takeIf { it != View.NO_ID }?.let { runCatching { v.resources.getResourceEntryName(it) }.getOrNull() }
            ?: v.tag as? String

    private fun screen(): String = buildString {
        val activity = top ?: return "(no screen: the app has closed)\n"
        appendLine("== ${activity.javaClass.simpleName}")
        for ((root, owner) in windows()) {
            if (owner is Dialog) {
                val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                    ?.filterIsInstance<DialogFragment>()?.firstOrNull { it.dialog === owner }
                appendLine("-- dialog ${(fragment ?: owner).javaClass.simpleName}")
            }
            walk(root, "  ")
        }
        shadowOf(activity).lastRequestedPermission?.takeIf { it !in answered }?.let {
            appendLine("-- the phone asks: allow ${it.requestedPermissions.joinToString()}? (`location` allows)")
        }
    }

    // Robolectric's WebView measures nothing: its page is listed by address.
    private fun shown(v: View) = v.visibility == View.VISIBLE && (v is WebView || v.width > 0 && v.height > 0)

    private fun StringBuilder.walk(v: View, indent: String) {
        if (!shown(v)) return
        val name = name(v) ?: "-"
        val text = (v as? TextView)?.text?.toString()?.replace("\n", " / ")
        when {
            v is EditText -> appendLine("${indent}field $name \"$text\"" +
                (if (text!!.isEmpty() && v.hint != null) " (hint \"${v.hint}\")" else "") +
                (v.error?.let { " (error \"$it\")" } ?: ""))
            v is CompoundButton -> appendLine("$indent${if (v is RadioButton) "radio" else "check"} $name " +
                "${if (v.isChecked) "[x]" else "[ ]"} \"$text\"")
            v is Button -> appendLine("${indent}button $name \"$text\"")
            v is TextView && (text!!.isNotEmpty() || v.hasOnClickListeners()) ->
                appendLine("${indent}text $name \"$text\"${if (v.hasOnClickListeners()) " (tap)" else ""}")
            v is ImageView && v.hasOnClickListeners() -> appendLine("${indent}image $name (tap)")
            v is TimePicker -> appendLine("${indent}time $name %02d:%02d".format(v.hour, v.minute))
            v is WebView -> appendLine("${indent}web $name ${v.url}")
            v is RecyclerView -> appendLine("${indent}list $name (${v.adapter?.itemCount ?: 0} items)")
            v.hasOnClickListeners() && name != "-" -> appendLine("${indent}tap $name")
        }
        if (v !is ViewGroup || v is TimePicker || v is WebView) return
        for (i in 0 until v.childCount) {
            val child = v.getChildAt(i)
            if (v is RecyclerView) {
                if (shown(child)) appendLine("$indent  [${v.getChildAdapterPosition(child)}]")
                walk(child, "$indent    ")
            } else walk(child, indent)
        }
    }

    private fun report(always: Boolean): Boolean {
        val now = screen()
        val changed = always || now != last
        if (changed) print(now)
        last = now
        if (ShadowToast.shownToastCount() > toasts) println("   toast: \"${ShadowToast.getTextOfLatestToast()}\"")
        toasts = ShadowToast.shownToastCount()
        val manager = app.getSystemService(NotificationManager::class.java)
        for (n in shadowOf(manager).allNotifications.filter { notified.add(it) }) {
            println("   notification: \"${n.extras.getString(Notification.EXTRA_TITLE)}\" " +
                "\"${n.extras.getCharSequence(Notification.EXTRA_TEXT)}\"")
        }
        // The OTP reaches the person by SMS or WhatsApp.
        for (phone in phones.keys) {
            val code = otp.apply(phone)
            if (code != null && code != phones[phone]) println("   message to $phone (SMS/WhatsApp): OTP $code")
            phones[phone] = code
        }
        return changed
    }

    // The views of the topmost window, where a touch lands.
    private fun find(key: String): List<View> {
        val found = mutableListOf<View>()
        fun visit(v: View) {
            if (!shown(v)) return
            if (name(v) == key || (v as? TextView)?.text?.toString().equals(key, true)) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        windows().lastOrNull()?.let { visit(it.first) }
        return found
    }

    private fun interact() {
        if (windows().lastOrNull()?.second is Activity) top?.onUserInteraction()
    }

    private fun tap(arg: String) {
        var matches = find(arg)
        val n = if (matches.isEmpty()) arg.substringAfterLast(" ").toIntOrNull() else null
        if (n != null) matches = find(arg.substringBeforeLast(" "))
        val match = matches.getOrNull((n ?: 1) - 1) ?: refuse("nothing on the screen matches \"$arg\"")
        val view = generateSequence(match) { it.parent as? View }.firstOrNull { it.isClickable } ?: refuse("nothing to tap there")
        if (!view.isEnabled) refuse("${name(view)} is disabled")
        if (matches.size > 1 && n == null) println("   (${matches.size} matches, tapped the first)")
        interact()
        // A tap runs performClick alone, with no touch events. Touch listeners, pressed states and
        // gesture detectors never see it, unlike a finger on a device.
        view.performClick()
    }

    private fun type(key: String, text: String) {
        interact()
        when (val v = find(key).firstOrNull()) {
            is TimePicker -> text.split(":").let { v.hour = it[0].toInt(); v.minute = it[1].toInt() }
            is EditText -> {
                v.requestFocus()
                // The whole text is set in one change. Text watchers get a single call, not one
                // per key as with a keyboard, and no input method is involved.
                v.setText(text)
                v.setSelection(v.text.length)
                phones.putIfAbsent(text.trim(), otp.apply(text.trim()))
            }
            else -> refuse("no field \"$key\" on the screen")
        }
    }

    private fun back() {
        interact()
        when (val owner = windows().lastOrNull()?.second) {
            is Dialog -> owner.onBackPressed()
            is Activity -> owner.onBackPressed()
        }
    }

    private fun location(at: List<Double>) {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both location permissions are granted without a prompt. Only the activity's last
        // permission request is answered, with every permission in it granted, even ones other
        // than location.
        shadowOf(app).grantPermissions(*permissions)
        val manager = app.getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(manager).setLastKnownLocation(provider, Location(provider).apply {
                latitude = at[0]
                longitude = at[1]
                time = System.currentTimeMillis()
            })
        }
        val activity = top ?: return
        shadowOf(activity).lastRequestedPermission?.takeIf { answered.add(it) }?.let { request ->
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
    }

    // As the push service does: the app's messaging service is created, handed the message or token, destroyed.
    private fun push(message: Bundle?, token: String? = null) {
        val service = Robolectric.buildService(FirebasePushNotification::class.java).create()
        // onMessageReceived is called directly for every message, including one with a
        // notification part. On a device the Firebase SDK shows such a notification itself while
        // the app is in the background.
        message?.let { service.get().onMessageReceived(RemoteMessage(it.apply { putString("from", "push") })) }
        token?.let { service.get().onNewToken(it) }
        service.destroy()
    }

    private fun shot(file: File) {
        val activity = top ?: refuse("no screen")
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for ((root, _) in windows()) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            // Every window is drawn centred on the screen. Gravity and offsets in its layout
            // params are not applied.
            canvas.translate((screen.width - root.width) / 2f, (screen.height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}

private class Refused(message: String) : Exception(message)

private fun refuse(message: String): Nothing = throw Refused(message)
