/*
 * Shows the given text as a short toast in the caller's context.
 */
package id.co.bratetix.emadosandroid.library.toast

import android.content.Context
import android.widget.Toast

object ToastQuanonor {
    fun showToast(text: String, context: Context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

}
