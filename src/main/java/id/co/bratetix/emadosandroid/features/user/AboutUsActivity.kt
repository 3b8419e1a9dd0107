/*
 * Inflates its layout through view binding and shows it; the screen has no other behaviour and no
 * injected fields.
 */
package id.co.bratetix.emadosandroid.features.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import id.co.bratetix.emadosandroid.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
