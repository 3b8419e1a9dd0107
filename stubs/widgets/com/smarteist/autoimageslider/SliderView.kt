// Stand-in for the autoimageslider library (not served by the registry here): shows the adapter's
// pages one at a time and, once auto-cycle is started, moves to the next every 4 seconds.
package com.smarteist.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Pages change here only by auto-cycle, since this FrameLayout has no touch handling or indicator;
 * the library's slider also lets the user swipe between pages.
 */
class SliderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var adapter: SliderViewAdapter<*>? = null
    private var position = 0
    private var cycling = false
    private val cycler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.getCount() ?: 0
            if (count > 0) showPage((position + 1) % count)
            cycler.postDelayed(this, 4000)
        }
    }

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        this.adapter = adapter
        showPage(0)
    }

    fun startAutoCycle() {
        cycling = true
        cycler.removeCallbacks(next)
        if (isAttachedToWindow) cycler.postDelayed(next, 4000)
    }

    private fun showPage(position: Int) {
        this.position = position
        val adapter = adapter ?: return
        if (position >= adapter.getCount()) return removeAllViews()
        val page = adapter.page(this, position)
        if (page.parent !== this) {
            removeAllViews()
            addView(page)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (cycling) startAutoCycle()
    }

    override fun onDetachedFromWindow() {
        cycler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }
}
