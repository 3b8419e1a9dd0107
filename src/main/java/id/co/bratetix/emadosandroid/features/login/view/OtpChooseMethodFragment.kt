/*
 * Lets the user choose SMS or WhatsApp for receiving a one-time code, requests it through the
 * activity-scoped LoginViewModel, and on success passes the returned code, phone number and
 * new-user flag to OtpLoginFragment before dismissing itself. Arguments are read in onCreate, the
 * context is kept in onAttach, and the view model is built in onViewCreated from the URL and
 * certificate saved at the splash screen. The click listeners are attached only after that, so
 * requestOtpApi always finds loginViewModel set. Each request's LiveData is observed with the view
 * lifecycle and drives a shared loading indicator, an error toast or the next dialog.
 */
package id.co.bratetix.emadosandroid.features.login.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.FragmentOtpChooseMethodBinding
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.model.LoginUserModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.ResultApi
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpChooseMethodFragment : Hilt_OtpChooseMethodFragment() {

    private var _binding: FragmentOtpChooseMethodBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; after onDestroyView it throws, because
     * _binding is cleared there.
     */
    private val binding get() = _binding!!

    lateinit var loginViewModel: LoginViewModel

    private lateinit var loginViewModelFactory: LoginViewModelFactory

    lateinit var mContext: Context

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    var phoneNumber = ""

    private var isNewUser = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, getString gives null and toString() turns it into the text
            // "null", not the empty default.
            phoneNumber = it.getString("phone_number").toString()
            // getBoolean returns false for a missing key, which overrides the true default.
            isNewUser = it.getBoolean("is_new_user")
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
        _binding = FragmentOtpChooseMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = sharedPreferenceManager.loadDataFromSplashScreen().url
        // Both values come from the data stored by the splash screen and feed the factory below.
        val cert = sharedPreferenceManager.loadDataFromSplashScreen().cert

        loginViewModelFactory = LoginViewModelFactory(mContext, url, cert)
        // Because the provider is scoped to the activity, other fragments of that activity share
        // this instance, and the factory is used only when it is first created.
        loginViewModel =
            ViewModelProvider(requireActivity(), loginViewModelFactory)[LoginViewModel::class.java]

        // Must run after loginViewModel is assigned, since each click reads it.
        events()
    }

    private fun events() {
        binding.sms.setOnClickListener {
            // These type strings must match the branches in requestOtpApi.
            requestOtpApi("sms")
        }

        binding.whatsapp.setOnClickListener {
            requestOtpApi("wa")
        }
    }

    private fun requestOtpApi(type: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Stays null for any type other than "sms" or "wa", so nothing is observed.
            var data: LiveData<ResultApi<LoginUserModel>>? = null

            when (type) {
                "sms" -> {
                    // The phone number is passed through EncryptionUtils.base64Encode before it
                    // goes into the request body.
                    data = loginViewModel.otpSmsApi(
                        RequestBodyApi(
                            EncryptionUtils.base64Encode(phoneNumber),
                            "YOUR_API_KEY"
                        )
                    )
                }
                "wa" -> {
                    data = loginViewModel.otpWaApi(
                        RequestBodyApi(
                            EncryptionUtils.base64Encode(phoneNumber),
                            "YOUR_API_KEY"
                        )
                    )
                }
            }

            // Tied to viewLifecycleOwner so updates stop once the view is destroyed; every tap
            // observes a fresh LiveData.
            data?.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        showLoading()
                    }

                    // SUCCESS with null data only hides the loader and opens no dialog.
                    Status.SUCCESS -> {
                        hideLoading()

                        it.data?.let { result ->
                            showDialogOtp(result)
                        }
                    }

                    // Every error shows the same connection message, whatever the cause.
                    Status.ERROR -> {
                        hideLoading()

                        ToastQuanonor.showToast(
                            resources.getString(R.string.check_your_internet_connection),
                            mContext
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Function untuk menampilkan UI input OTP
     */
    private fun showDialogOtp(result: LoginUserModel) {
        // result.data.otp becomes the code that OtpLoginFragment compares the user's input
        // against.
        val otpLoginFragment = OtpLoginFragment.newInstance(
            phoneNumber = phoneNumber,
            isNewUser = isNewUser,
            otp = result.data.otp
        )

        // If the fragment is detached, no OTP dialog is shown, but dismiss() below still runs.
        activity?.let {
            otpLoginFragment.show(it.supportFragmentManager, "otp_login_fragment")
        }

        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view binding so the destroyed view is not kept alive.
        _binding = null
    }

    /**
     * Function untuk menampilkan progress bar loading
     *
     */
    private fun showLoading() {
        // Called with an empty message, so only the progress indicator is shown.
        ProgressLoading.showLoadingProgress(mContext, "")
    }

    /**
     * Function untuk menyembunyikan progress bar loading
     *
     */
    private fun hideLoading() {
        ProgressLoading.hideLoadingProgress()
    }

    companion object {
        @JvmStatic
        fun newInstance(phoneNumber: String, isNewUser: Boolean) =
            OtpChooseMethodFragment().apply {
                // Keys must match those read in onCreate; arguments are restored by the framework
                // when the fragment is recreated.
                val args = Bundle()

                args.putString("phone_number", phoneNumber)
                args.putBoolean("is_new_user", isNewUser)

                arguments = args
            }
    }
}
