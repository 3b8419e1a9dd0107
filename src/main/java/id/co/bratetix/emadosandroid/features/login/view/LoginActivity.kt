/*
 * Takes a phone number, asks the server through LoginViewModel whether it is registered, and opens
 * the OTP method dialog with the answer. onCreate reads the server url and cert saved by the
 * splash screen, builds the activity-scoped LoginViewModel and wires the next button to checkUser.
 * checkUser sends the base64-encoded phone and reacts to each LiveData state by showing or hiding
 * the progress dialog, opening OtpChooseMethodFragment, or showing a connection-error toast.
 */
package id.co.bratetix.emadosandroid.features.login.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.ActivityLoginBinding
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sign-up and login both start here: the server tells whether the phone is registered, then the
 * OTP, PIN (and name for a new phone) dialogs follow.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Filled by Hilt before it is first read in onCreate after super.onCreate.
     */
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // url and cert are both passed to LoginViewModelFactory, which builds the repository from
        // them.
        val url = sharedPreferenceManager.loadDataFromSplashScreen().url
        val cert = sharedPreferenceManager.loadDataFromSplashScreen().cert
        // The OTP and PIN dialogs share this activity's LoginViewModel.
        loginViewModel =
            ViewModelProvider(this, LoginViewModelFactory(this, url, cert))[LoginViewModel::class.java]

        binding.nextButton.setOnClickListener {
            // The input is trimmed first, so a field holding only spaces counts as empty and gets
            // the error instead of a request.
            val phone = binding.phoneInput.text.toString().trim()
            if (phone == "") {
                binding.phoneInput.error = "Harus Diisi"
            } else {
                checkUser(phone)
            }
        }
    }

    private fun checkUser(phone: String) {
        // The LiveData from checkUserApi is observed with this activity as lifecycle owner, so
        // updates stop when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            loginViewModel.checkUserApi(
                RequestBodyApi(EncryptionUtils.base64Encode(phone), "YOUR_API_KEY")
            ).observe(this@LoginActivity) {
                when (it.status) {
                    Status.LOADING -> ProgressLoading.showLoadingProgress(this@LoginActivity, "")
                    Status.SUCCESS -> {
                        ProgressLoading.hideLoadingProgress()
                        // rc "0000" means the phone is registered; any other code is a new user.
                        val isNewUser = it.data?.rc != "0000"
                        // Example: rc "0000" gives isNewUser false, so the later dialogs ask only
                        // for a PIN; a null data gives null != "0000", so the phone is treated as
                        // new.
                        OtpChooseMethodFragment.newInstance(phone, isNewUser)
                            .show(supportFragmentManager, "otp_choose_method_fragment")
                    }
                    // Any failed request hides the progress dialog and shows a connection message;
                    // the phone field keeps its text for another try.
                    Status.ERROR -> {
                        ProgressLoading.hideLoadingProgress()
                        ToastQuanonor.showToast(
                            resources.getString(R.string.check_your_internet_connection),
                            this@LoginActivity
                        )
                    }
                }
            }
        }
    }
}
