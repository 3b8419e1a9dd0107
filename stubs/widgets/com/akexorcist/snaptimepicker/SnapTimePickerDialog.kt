// Stand-in for the snap-time-picker library (not served by the registry here): a DialogFragment
// with a title, a 24-hour TimePicker (tag "snap_time_picker"), a message (tag "snap_time_message"),
// and cancel/OK buttons (tags "snap_time_cancel", "snap_time_confirm"); OK hands the time to the
// listener only inside the selectable range.
package com.akexorcist.snaptimepicker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

class SnapTimePickerDialog : DialogFragment() {
    private var title: Int? = null
    private var themeColor: Int? = null
    private var titleColor: Int? = null
    private var preselected: TimeValue? = null
    private var range: TimeRange? = null
    private var allCaps = false
    private var listener: ((hour: Int, minute: Int) -> Unit)? = null

    fun setListener(listener: (hour: Int, minute: Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val theme = themeColor?.let { ContextCompat.getColor(context, it) }
        // The stub uses the platform TimePicker fixed to 24-hour view, lets any time be picked and
        // checks the range only when OK is pressed; the library draws its own snapping hour and
        // minute lists instead.
        val picker = TimePicker(context).apply {
            tag = "snap_time_picker"
            setIs24HourView(true)
            preselected?.let { hour = it.hour; minute = it.minute }
        }
        val message = TextView(context).apply { tag = "snap_time_message"; visibility = View.GONE; setPadding(pad, 0, pad, 0) }
        fun button(tag: String, text: String, onClick: () -> Unit) = Button(context).apply {
            this.tag = tag
            this.text = text
            isAllCaps = allCaps
            theme?.let { setTextColor(it) }
            setOnClickListener { onClick() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                title?.let { setText(it) }
                titleColor?.let { setTextColor(ContextCompat.getColor(context, it)) }
                theme?.let { setBackgroundColor(it) }
                textSize = 20f
                setPadding(pad, pad, pad, pad)
            })
            addView(picker)
            addView(message)
            addView(LinearLayout(context).apply {
                gravity = Gravity.END
                addView(button("snap_time_cancel", "Cancel") { dismiss() })
                addView(button("snap_time_confirm", "OK") {
                    val chosen = picker.hour * 60 + picker.minute
                    val r = range
                    if (r == null || chosen in r.start.minutes()..r.end.minutes()) {
                        listener?.invoke(picker.hour, picker.minute)
                        dismiss()
                    } else {
                        message.text = "Choose a time between ${r.start.text()} and ${r.end.text()}"
                        message.visibility = View.VISIBLE
                    }
                })
            })
        }
    }

    private fun TimeValue.minutes() = hour * 60 + minute

    private fun TimeValue.text() = "%02d:%02d".format(minutes() / 60, minutes() % 60)

    class Builder {
        private val dialog = SnapTimePickerDialog()

        fun setTitle(@StringRes title: Int) = apply { dialog.title = title }
        fun setThemeColor(@ColorRes color: Int) = apply { dialog.themeColor = color }
        fun setTitleColor(@ColorRes color: Int) = apply { dialog.titleColor = color }
        fun setPreselectedTime(time: TimeValue) = apply { dialog.preselected = time }
        fun setSelectableTimeRange(range: TimeRange) = apply { dialog.range = range }
        fun setButtonTextAllCaps(allCaps: Boolean) = apply { dialog.allCaps = allCaps }
        fun build(): SnapTimePickerDialog = dialog
    }
}
