// Stand-in for the circular timer view library (not served by the registry here): counts the given
// seconds down once a second, drawing a shrinking ring and (optionally) the seconds left as text.
package ticker.views.com.ticker.widgets.circular.timer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import ticker.views.com.ticker.widgets.circular.timer.callbacks.CircularViewCallback

/**
 * Counts down once a second on the main looper from the seconds in OptionsBuilder, redrawing a
 * ring swept remaining/seconds of a full turn and, optionally, the count as text. setOptions must
 * come before startTimer, and stopTimer reports a cancel only while running.
 */
class CircularView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var options = OptionsBuilder()
    private var remaining = 0
    private var running = false
    private val ticker = Handler(Looper.getMainLooper())
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }
    private val tick = object : Runnable {
        override fun run() {
            remaining--
            show()
            if (remaining > 0) {
                ticker.postDelayed(this, 1000)
            } else {
                running = false
                options.callback?.onTimerFinish()
            }
        }
    }

    init {
        gravity = Gravity.CENTER
    }

    fun setOptions(options: OptionsBuilder) {
        this.options = options
    }

    fun startTimer() {
        ticker.removeCallbacks(tick)
        remaining = options.seconds
        running = true
        show()
        ticker.postDelayed(tick, 1000)
    }

    fun stopTimer() {
        if (!running) return
        running = false
        ticker.removeCallbacks(tick)
        options.callback?.onTimerCancelled()
    }

    private fun show() {
        text = if (options.displayText) remaining.toString() else ""
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (options.seconds > 0) {
            ring.color = currentTextColor
            val inset = ring.strokeWidth
            canvas.drawArc(inset, inset, width - inset, height - inset, -90f, 360f * remaining / options.seconds, false, ring)
        }
        super.onDraw(canvas)
    }

    class OptionsBuilder {
        internal var displayText = false
        internal var seconds = 0
        internal var callback: CircularViewCallback? = null

        fun shouldDisplayText(display: Boolean) = apply { displayText = display }
        fun setCounterInSeconds(seconds: Int) = apply { this.seconds = seconds }
        fun setCircularViewCallback(callback: CircularViewCallback) = apply { this.callback = callback }
    }
}
