/*
 * Shows the phone number with an input for the one-time code and checks the typed code against the
 * one passed in its arguments. When the input reaches six characters and matches, it opens
 * PinLoginFragment as a non-cancelable dialog with the same phone number and new-user flag, then
 * dismisses itself. On a mismatch it shows an invalid-OTP toast and stays open. Arguments are read
 * in onCreate, before onViewCreated installs the watcher that reads pinOtp.
 */
package id.co.bratetix.emadosandroid.features.login.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.FragmentOtpLoginBinding
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor

class OtpLoginFragment : DialogFragment() {

    private var _binding: FragmentOtpLoginBinding? = null
    /**
     * Valid only while the view exists; it is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var mContext: Context

    private var phoneNumber = ""
    private var pinOtp = ""

    private var isNewUser = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            phoneNumber = it.getString("phone_number").toString()
            isNewUser = it.getBoolean("is_new_user")
            // As in phone_number, a missing key yields the text "null".
            pinOtp = it.getString("pin_otp").toString()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtpLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.otpInput.setAnimationEnable(true)
        // The label is the string resource, a space, then the number, e.g. resource text + "
        // 0812".
        binding.otpLabelBody.text =
            resources.getString(R.string.otp_akan_dikirim_ke_nomor_berikut) + " $phoneNumber"
        binding.otpInput.requestFocus()

        binding.otpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shorter input is ignored; for example, with pinOtp "123456", typing "123456"
                // matches, and each character after the sixth runs the check again and shows the
                // toast.
                if (s.toString().length >= 6) {
                    if (s.toString() == pinOtp) {
                        val pinLoginFragment = PinLoginFragment.newInstance(
                            phoneNumber = phoneNumber,
                            isNewUser = isNewUser
                        )

                        // With no activity the PIN dialog is not shown, yet this dialog is still
                        // dismissed.
                        activity?.let {
                            it.supportFragmentManager.let { manager ->
                                pinLoginFragment.show(manager, "pin_login_fragment")
                            }
                        }

                        // Set on the dialog shown above, so back press or an outside tap cannot
                        // close the PIN step.
                        pinLoginFragment.isCancelable = false

                        dismiss()
                    } else {
                        ToastQuanonor.showToast(
                            resources.getString(R.string.invalid_otp),
                            mContext
                        )
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding reference so the destroyed view is not retained.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(phoneNumber: String, isNewUser: Boolean, otp: String) =
            OtpLoginFragment().apply {
                val args = Bundle()

                args.putString("phone_number", phoneNumber)
                // Stored under "pin_otp", the key onCreate reads into pinOtp.
                args.putString("pin_otp", otp)
                args.putBoolean("is_new_user", isNewUser)

                arguments = args
            }
    }
}
