// Stand-in for the AwesomeDialog library (not served by the registry here): build() shows an
// AlertDialog with a custom view (icon, title, body, button row, found by tag) that the
// extensions below fill in place.
package com.example.awesomedialog

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog

/**
 * build() makes and at once shows an AlertDialog whose view holds a hidden icon, a title, a body
 * and an empty button row. The extensions then look up each part by its tag in the shown window
 * and fill it in place, so they only work on a dialog from build().
 */
object AwesomeDialog {
    enum class POSITIONS(val gravity: Int) { CENTER(Gravity.CENTER) }

    fun build(activity: Activity): AlertDialog {
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
            addView(ImageView(activity).apply { tag = "awesome_icon"; visibility = View.GONE })
            addView(TextView(activity).apply {
                tag = "awesome_title"; textSize = 20f; setTypeface(typeface, Typeface.BOLD); gravity = Gravity.CENTER
            })
            addView(TextView(activity).apply { tag = "awesome_body"; gravity = Gravity.CENTER; setPadding(0, pad / 2, 0, pad / 2) })
            addView(LinearLayout(activity).apply { tag = "awesome_buttons"; gravity = Gravity.CENTER })
        }
        return AlertDialog.Builder(activity).setView(root).create().also { it.show() }
    }
}

private fun <T : View> AlertDialog.part(tag: String): T = window!!.decorView.findViewWithTag(tag)

fun AlertDialog.title(title: String): AlertDialog = apply { part<TextView>("awesome_title").text = title }

fun AlertDialog.body(body: String): AlertDialog = apply { part<TextView>("awesome_body").text = body }

fun AlertDialog.icon(@DrawableRes icon: Int): AlertDialog = apply {
    part<ImageView>("awesome_icon").apply { setImageResource(icon); visibility = View.VISIBLE }
}

fun AlertDialog.position(position: AwesomeDialog.POSITIONS): AlertDialog = apply { window?.setGravity(position.gravity) }

fun AlertDialog.onPositive(text: String, action: (() -> Unit)? = null): AlertDialog = addButton("awesome_positive", text, -1, action)

fun AlertDialog.onNegative(text: String, action: (() -> Unit)? = null): AlertDialog = addButton("awesome_negative", text, 0, action)

private fun AlertDialog.addButton(tag: String, text: String, index: Int, action: (() -> Unit)?): AlertDialog = apply {
    val row = part<LinearLayout>("awesome_buttons")
    row.addView(Button(context).apply {
        this.tag = tag
        this.text = text
        setOnClickListener { dismiss(); action?.invoke() }
    }, if (index < 0) row.childCount else index)
}
