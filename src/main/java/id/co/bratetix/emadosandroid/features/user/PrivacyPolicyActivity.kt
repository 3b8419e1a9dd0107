/*
 * Inflates its layout through view binding, keeps the binding for the activity's lifetime, and
 * finishes the activity when the close button is tapped; it holds no other logic.
 */
package id.co.bratetix.emadosandroid.features.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import id.co.bratetix.emadosandroid.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener { finish() }
    }
}
