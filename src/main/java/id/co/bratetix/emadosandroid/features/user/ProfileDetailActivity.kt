/*
 * Shows the user's profile, lets them edit and save it, and handles logout and close. onCreate
 * inflates the layout and builds a UserViewModel through a factory fed with the URL and cert
 * stored by the splash screen. It then requests the user detail, and a response with rc "0000" is
 * kept in userDetailModel and copied into the form fields. Save combines that kept model with the
 * edited fields, sends them to the update call and reports the result by toast. Both requests
 * base64-encode a pipe-joined string and share the same Status handling for the loading dialog and
 * toasts.
 */
package id.co.bratetix.emadosandroid.features.user

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.BaseActivity
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.ActivityProfileDetailBinding
import id.co.bratetix.emadosandroid.features.login.view.LoginActivity
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.model.UserDetailModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileDetailActivity : Hilt_ProfileDetailActivity() {

    @Inject
    lateinit var sharedPreferenceManager : SharedPreferenceManager

    private lateinit var binding: ActivityProfileDetailBinding
    private lateinit var factory: UserViewModelFactory
    private lateinit var viewModel: UserViewModel
    /**
     * Holds the last successful detail response, and only its items.usId is reused when saving.
     */
    private lateinit var userDetailModel: UserDetailModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects sharedPreferenceManager during super.onCreate, so nothing may read it
        // before this call.
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initClass()
        fetchUserData()
    }

    private fun initClass() {
        // loadDataFromSplashScreen is called once for the URL and again for the cert.
        factory = UserViewModelFactory(this,
            sharedPreferenceManager.loadDataFromSplashScreen().url,
            sharedPreferenceManager.loadDataFromSplashScreen().cert)
        viewModel = ViewModelProvider(this, factory)[UserViewModel::class.java]
    }

    private fun fetchUserData() {

        // The payload is the stored phone joined to itself, so a stored "0812" gives "0812|0812"
        // before base64 encoding.
        val udata = sharedPreferenceManager.loadDataPhone()+"|"+sharedPreferenceManager.loadDataPhone()

            lifecycleScope.launch {
                viewModel.userDetailApi(RequestBodyApi(
                    EncryptionUtils.base64Encode(udata),
                    "YOUR_API_TOKEN")).observe(this@ProfileDetailActivity) {
                    when (it.status) {
                        Status.LOADING -> ProgressLoading.showLoadingProgress(this@ProfileDetailActivity, "Loading")

                        Status.SUCCESS -> {
                            ProgressLoading.hideLoadingProgress()
                            val data = it.data
                            // Any rc other than "0000" shows the server's response text. A null
                            // body only hides the dialog and shows nothing.
                            if (data == null || data.rc != "0000") {
                                if (data != null) {
                                    ToastQuanonor.showToast(data.response, this@ProfileDetailActivity)
                                }
                            } else {
                                userDetailModel = data
                                setupView(data)
                            }

                        }

                        // Every error status shows the connectivity message, whatever the actual
                        // cause.
                        Status.ERROR -> {
                            ProgressLoading.hideLoadingProgress()
                            ToastQuanonor.showToast(
                                resources.getString(R.string.check_your_internet_connection), this@ProfileDetailActivity
                            )
                        }
                    }
                }
            }


    }

    private fun setupView(data: UserDetailModel) {
        // All five fields come from data.items, and the same views are read back in
        // updateUserData.
        binding.namaInput.setText(data.items.usNama)
        binding.emailInput.setText(data.items.usEmail)
        binding.phoneInput.setText(data.items.usHp)
        binding.cityInput.setText(data.items.usKota)
        binding.addressInput.setText(data.items.usAlamat)
    }

    private fun updateUserData(){

        // Fields go in the order usId|phone|name|address|city|email. This reads userDetailModel,
        // which is set only after a fetch that returns rc "0000"; until then save does nothing.
        if (!::userDetailModel.isInitialized) return
        // Each value is trimmed before joining, so usId 7 with inputs " 0812", "A", "B", "C", "D"
        // gives "7|0812|A|B|C|D".
        val udata = userDetailModel.items.usId+"|"+
                binding.phoneInput.text.toString().trim()+"|"+
                binding.namaInput.text.toString().trim()+"|"+
                binding.addressInput.text.toString().trim()+"|"+
                binding.cityInput.text.toString().trim()+"|"+
                binding.emailInput.text.toString().trim()

                lifecycleScope.launch {
                    viewModel.updateUserApi(RequestBodyApi(
                        EncryptionUtils.base64Encode(udata),
                        "YOUR_API_TOKEN")).observe(this@ProfileDetailActivity) {
                        when (it.status) {
                            Status.LOADING -> ProgressLoading.showLoadingProgress(this@ProfileDetailActivity, "Loading")

                            Status.SUCCESS -> {
                                ProgressLoading.hideLoadingProgress()
                                val data = it.data
                                if (data == null || data.rc != "0000") {
                                    if (data != null) {
                                        ToastQuanonor.showToast(data.response, this@ProfileDetailActivity)
                                    }
                                } else {
                                    // On success only a toast is shown, and userDetailModel and
                                    // the form keep their current values.
                                    ToastQuanonor.showToast(
                                        resources.getString(R.string.update_success), this@ProfileDetailActivity
                                    )
                                }

                            }

                            Status.ERROR -> {
                                ProgressLoading.hideLoadingProgress()
                                ToastQuanonor.showToast(
                                    resources.getString(R.string.check_your_internet_connection), this@ProfileDetailActivity
                                )
                            }
                        }
                    }
                }

    }

    override fun onStart() {
        super.onStart()
        // events runs on every start, but setOnClickListener replaces the previous listener, so
        // handlers do not stack.
        events()
    }

    private fun events(){
        binding.saveButton.setOnClickListener{
            updateUserData()
        }

        binding.logoutButton.setOnClickListener {
            sharedPreferenceManager.saveDataPhoneLogout()
            val i = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the current task, so Back cannot return to this
            // profile screen after logout.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }

        binding.closeButton.setOnClickListener {
            // Closing discards unsaved edits, because nothing is sent unless save is tapped.
            finish()
        }
    }
}
