/*
 * Entry screen that sends a user with a non-empty saved phone number straight to MainActivity.
 * Otherwise it stays open and offers registration and login buttons, both of which open
 * LoginActivity.
 */
package id.co.bratetix.emadosandroid.features.onboarding.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import id.co.bratetix.emadosandroid.databinding.ActivityOnboardingBinding
import id.co.bratetix.emadosandroid.features.home.view.MainActivity
import id.co.bratetix.emadosandroid.features.login.view.LoginActivity
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.utils.makeStatusBarTransparent

import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    private lateinit var binding: ActivityOnboardingBinding
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is set.
        makeStatusBarTransparent(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val savedPhone = sharedPreferenceManager.loadDataPhone()
        // check if user already sign in
        if (savedPhone != "") {
            Intent(this, MainActivity::class.java).apply {
                startActivity(this)
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                finish()
            }
        }

        // Neither button calls finish, so Back from LoginActivity returns to this screen.
        binding.registrationButton.setOnClickListener {
            Intent(this, LoginActivity::class.java).apply {
                startActivity(this)
            }
        }

        binding.loginButton.setOnClickListener {
            Intent(this, LoginActivity::class.java).apply {
                startActivity(this)
            }
        }
    }
}
