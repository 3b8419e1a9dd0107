/*
 * Last dialog of sign-up and login. onCreate reads the phone and new-user flag from the arguments
 * set by newInstance, and onViewCreated shares LoginViewModel with the host activity, shows or
 * hides the name and forgot-PIN views by that flag, and checks input on the next button. sendPin
 * picks registerApi or loginApi, sends a base64 payload built from phone, name and PIN, and on rc
 * "0000" stores the phone and user name and starts MainActivity as a new task. The forgot-PIN
 * label swaps this dialog for ResetPinFragment.
 */
package id.co.bratetix.emadosandroid.features.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.FragmentPinLoginBinding
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.model.LoginUserModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.ResultApi
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The last step of sign-up and login: a new user gives a name and a PIN, a known one the PIN.
 */
@AndroidEntryPoint
class PinLoginFragment : Hilt_PinLoginFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentPinLoginBinding? = null
    private val binding get() = _binding!!

    private lateinit var loginViewModel: LoginViewModel

    /**
     * Host context taken in onAttach, used for the factory, progress dialog, toasts and the
     * MainActivity intent.
     */
    private lateinit var mContext: Context

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Stays at these defaults, empty and true, when the fragment has no arguments.
     */
    private var phoneNumber = ""

    private var isNewUser = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null for a missing key, and toString then turns it into the text
            // "null".
            phoneNumber = it.getString("phone_number").toString()
            // A missing key reads as false, so such a fragment is treated as a known user.
            isNewUser = it.getBoolean("is_new_user")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun getTheme(): Int {
        // Gives this dialog the app's DialogTheme.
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
        // Scoped to the host activity, so this returns the same LoginViewModel the activity
        // already built; the factory is used only if none exists yet.
        loginViewModel = ViewModelProvider(
            requireActivity(),
            LoginViewModelFactory(mContext, url, cert)
        )[LoginViewModel::class.java]

        // A known user needs no name, a new one has no PIN to forget yet.
        val nameVisibility = if (isNewUser) View.VISIBLE else View.GONE
        binding.nameInput.visibility = nameVisibility
        binding.nameLabelBody.visibility = nameVisibility
        binding.forgotPinLabel.visibility = if (isNewUser) View.GONE else View.VISIBLE
        binding.pinInput.setAnimationEnable(true)

        binding.nextButton.setOnClickListener {
            val name = binding.nameInput.text.toString().trim()
            val pin = binding.pinInput.text.toString()
            // Checks run in order and stop at the first failure: a new user with an empty name and
            // a 3-digit PIN sees only the name error.
            when {
                isNewUser && name == "" -> binding.nameInput.error = "Harus Diisi"
                // PINs shorter than 6 characters are rejected before any request is sent.
                pin.length < 6 -> binding.pinInput.error = "PIN harus 6 digit"
                else -> sendPin(name, pin)
            }
        }

        binding.forgotPinLabel.setOnClickListener {
            // Shown on the activity's fragment manager, because this dialog is dismissed right
            // after and could not host it.
            activity?.let {
                ResetPinFragment.newInstance(phoneNumber).show(it.supportFragmentManager, "reset_pin_fragment")
            }
            dismiss()
        }
    }

    private fun sendPin(name: String, pin: String) {
        // Runs on the main thread because the result is observed as LiveData here.
        lifecycleScope.launch(Dispatchers.Main) {
            // Payloads: phone|name|pin to register, phone|pin to log in.
            val data: LiveData<ResultApi<LoginUserModel>> = if (isNewUser) {
                loginViewModel.registerApi(
                    RequestBodyApi(EncryptionUtils.base64Encode("$phoneNumber|$name|$pin"), "YOUR_API_KEY")
                )
            } else {
                loginViewModel.loginApi(
                    RequestBodyApi(EncryptionUtils.base64Encode("$phoneNumber|$pin"), "YOUR_API_KEY")
                )
            }

            // Observed with the view's lifecycle, so updates stop once the view is destroyed.
            data.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> ProgressLoading.showLoadingProgress(mContext, "")
                    Status.SUCCESS -> {
                        ProgressLoading.hideLoadingProgress()
                        val result = it.data
                        // A null result or any rc other than "0000" keeps the dialog open and only
                        // shows the server's response text, if there is one.
                        if (result?.rc == "0000") {
                            sharedPreferenceManager.saveDataPhone(phoneNumber)
                            // A new user keeps the name typed here; a known user gets the name
                            // returned by the server.
                            sharedPreferenceManager.saveUsername(if (isNewUser) name else result.data.usNama)
                            startActivity(Intent(mContext, MainActivity::class.java).apply {
                                // Clearing the task removes the login screens, so Back from
                                // MainActivity does not return to them.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                            dismiss()
                        } else {
                            result?.response?.let { msg -> ToastQuanonor.showToast(msg, mContext) }
                        }
                    }
                    // Failed requests show a connection message and leave the dialog open for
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
         * Argument keys here must match those read in onCreate, or the defaults apply.
         */
        @JvmStatic
        fun newInstance(phoneNumber: String, isNewUser: Boolean) =
            PinLoginFragment().apply {
                val args = Bundle()

                args.putString("phone_number", phoneNumber)
                args.putBoolean("is_new_user", isNewUser)

                arguments = args
            }
    }
}
