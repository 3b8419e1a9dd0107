/*
 * Window and image helpers: a setup that lays the layout out behind the status bar, the status bar
 * height read from a system dimension, and a fade from colour to grey.
 */
package id.co.bratetix.emadosandroid.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView

// Lets the layout draw under a transparent status bar.
fun makeStatusBarTransparent(activity: Activity) {
    activity.window.apply {
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content sit under the status bar, which the
        // transparent colour then shows through.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

fun Activity.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    // A zero id means the named resource was not found, so the height falls back to 0.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

// Fades the image to grey, for items that cannot be chosen.
fun animateImageView(context: Context, imageView: ImageView) {
    val matrix = ColorMatrix()
    ValueAnimator.ofFloat(1f, 0f).apply {
        duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        addUpdateListener {
            matrix.setSaturation(it.animatedValue as Float)
            imageView.colorFilter = ColorMatrixColorFilter(matrix)
        }
        start()
    }
}
