package id.co.bratetix.emadosandroid.library.pinview

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A field for a six-character code (OTP or PIN). With the animation enabled, each typed character
 * makes the field pulse once.
 */
class PinView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var animationEnable = false

    init {
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    fun setAnimationEnable(enable: Boolean) {
        animationEnable = enable
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (animationEnable && lengthAfter > lengthBefore) {
            animate().scaleX(1.05f).scaleY(1.05f).setDuration(80)
                .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(80) }
        }
    }
}
