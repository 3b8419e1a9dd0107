/*
 * Keeps one ProgressDialog shared across the app: showLoadingProgress builds, shows and stores a
 * new cancelable dialog, and hideLoadingProgress dismisses the stored one, so a hide must follow a
 * show.
 */
package id.co.bratetix.emadosandroid.library.progressloading

import android.app.ProgressDialog
import android.content.Context

object ProgressLoading {
    private lateinit var progressDialog: ProgressDialog

    fun showLoadingProgress(context: Context, content: String) {
        progressDialog = ProgressDialog(context)
        progressDialog.apply {
            setTitle("Loading...")
            setMessage(content)
            setCancelable(true)
            show()
        }
    }

    fun hideLoadingProgress() {
        progressDialog.dismiss()
    }

}
