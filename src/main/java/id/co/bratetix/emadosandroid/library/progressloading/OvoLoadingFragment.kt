/*
 * Shows a dialog styled by DialogTheme that lists three payment steps, each an image with a
 * caption, and sends the user back to MainActivity when they confirm. On view creation it first
 * fills the step list and then wires the confirm button. The button shows a toast and starts
 * MainActivity as the root of a fresh task.
 */
package id.co.bratetix.emadosandroid.library.progressloading

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.FragmentOvoLoadingBinding
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.library.menu.OvoLoadingAdapter
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor

class OvoLoadingFragment : DialogFragment() {
    private var _binding: FragmentOvoLoadingBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if used before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach, which runs before onCreateView and onViewCreated, so setupView and the
     * click handler can use it.
     */
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOvoLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        eventsHandler()
    }

    private fun eventsHandler() {
        binding.confirmPaymentButton.setOnClickListener {
            ToastQuanonor.showToast("Check your order on Transaction Menu", mContext)
            Intent(mContext, MainActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back
                // cannot return to the earlier screens; the host activity is also finished first.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.finish()
                startActivity(this)
            }
        }
    }

    private fun setupView() {
        val images = arrayListOf(
            R.drawable.ovo_notification,
            R.drawable.ovo_list_notif,
            R.drawable.ovo_payment
        )
        // Captions follow the same order as the images, three each.
        val steps = arrayListOf(
            "1. Lihat notifikasi ovo anda",
            "2. Atau buka aplikasi ovo dan menuju ke menu notifikasi",
            "3. Lakukan payment di aplikasi ovo anda"
        )
        val adapter = OvoLoadingAdapter(steps, images)
        binding.rvStep.hasFixedSize()
        binding.rvStep.layoutManager = LinearLayoutManager(mContext)
        binding.rvStep.adapter = adapter
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }
}
