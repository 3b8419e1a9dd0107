/*
 * Lets a known phone set a new PIN, using the same layout as the PIN login dialog. onCreate reads
 * the phone from the arguments, and onViewCreated shares the activity's LoginViewModel, hides the
 * name and forgot-PIN views, relabels the PIN fields and checks PIN length on the next button.
 * resetPin sends the phone and new PIN base64-encoded; on rc "0000" it opens a PinLoginFragment
 * that cannot be cancelled, for a known user, and closes this dialog.
 */
package id.co.bratetix.emadosandroid.features.login.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.FragmentPinLoginBinding
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets a new PIN for a known phone, then returns to the PIN dialog.
 */
@AndroidEntryPoint
class ResetPinFragment : Hilt_ResetPinFragment() {

    /**
     * Same layout class as PinLoginFragment; onViewCreated hides and relabels the parts that do
     * not apply here.
     */
    private var _binding: FragmentPinLoginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var loginViewModel: LoginViewModel

    /**
     * Host context from onAttach, used for the factory, progress dialog and toasts.
     */
    private lateinit var mContext: Context

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Stays empty when no arguments are set; it is shown in the PIN hint and sent in the payload.
     */
    private var phoneNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null, which toString turns into the text "null".
            phoneNumber = it.getString("phone_number").toString()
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
        _binding = FragmentPinLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = sharedPreferenceManager.loadDataFromSplashScreen().url
        val cert = sharedPreferenceManager.loadDataFromSplashScreen().cert
        // Scoped to the host activity, so this returns the LoginViewModel already held there
        // instead of a new one.
        loginViewModel = ViewModelProvider(
            requireActivity(),
            LoginViewModelFactory(mContext, url, cert)
        )[LoginViewModel::class.java]

        binding.nameInput.visibility = View.GONE
        binding.nameLabelBody.visibility = View.GONE
        binding.forgotPinLabel.visibility = View.GONE
        binding.pinLabel.text = "PIN Baru"
        // The phone number is put into the hint so the user sees which account gets the new PIN.
        binding.pinLabelBody.text = "Masukkan 6 digit PIN baru untuk $phoneNumber"
        binding.pinInput.setAnimationEnable(true)

        binding.nextButton.setOnClickListener {
            val pin = binding.pinInput.text.toString()
            // PINs shorter than 6 characters get an error and are not sent.
            if (pin.length < 6) {
                binding.pinInput.error = "PIN harus 6 digit"
            } else {
                resetPin(pin)
            }
        }
    }

    private fun resetPin(pin: String) {
        // Runs on the main thread and observes LiveData, as in the other login dialogs.
        lifecycleScope.launch(Dispatchers.Main) {
            // Payload: phone|new pin
            loginViewModel.resetPinApi(
                RequestBodyApi(EncryptionUtils.base64Encode("$phoneNumber|$pin"), "YOUR_API_KEY")
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> ProgressLoading.showLoadingProgress(mContext, "")
                    Status.SUCCESS -> {
                        ProgressLoading.hideLoadingProgress()
                        val result = it.data
                        // The server's message is shown whether the reset succeeded or not.
                        result?.response?.let { msg -> ToastQuanonor.showToast(msg, mContext) }
                        // Any rc other than "0000", or a null result, leaves this dialog open to
                        // try another PIN.
                        if (result?.rc == "0000") {
                            activity?.let { activity ->
                                val pinLoginFragment = PinLoginFragment.newInstance(phoneNumber, false)
                                pinLoginFragment.show(activity.supportFragmentManager, "pin_login_fragment")
                                // Stops the user from closing the PIN dialog with Back or an
                                // outside tap, so the flow must finish with a PIN.
                                pinLoginFragment.isCancelable = false
                            }
                            dismiss()
                        }
                    }
                    // A failed request shows a connection message and leaves the dialog open for
                    // another try.
                    Status.ERROR -> {
                        ProgressLoading.hideLoadingProgress()
                        ToastQuanonor.showToast(
                            resources.getString(R.string.check_your_internet_connection),
                            mContext
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view so the destroyed layout is not held.
        _binding = null
    }

    companion object {
        /**
         * The argument key must match the one read in onCreate.
         */
        @JvmStatic
        fun newInstance(phoneNumber: String) =
            ResetPinFragment().apply {
                val args = Bundle()

                args.putString("phone_number", phoneNumber)

                arguments = args
            }
    }
}
