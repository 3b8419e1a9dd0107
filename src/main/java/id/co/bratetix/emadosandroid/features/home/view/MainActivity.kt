/*
 * Each bottom-navigation selection builds a new fragment for that tab and puts it in the fragment
 * container in place of the current one. Returning true marks the tapped item as selected. On
 * first creation, setting selectedItemId to home goes through the same listener, and that is how
 * the home tab first appears.
 */
package id.co.bratetix.emadosandroid.features.home.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.ActivityMainBinding
import id.co.bratetix.emadosandroid.features.historytransaction.view.HistoryTransactionFragment
import id.co.bratetix.emadosandroid.features.menu.MenuAllFragment
import id.co.bratetix.emadosandroid.features.user.ProfileFragment
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import javax.inject.Inject

/**
 * Hosts the four tabs of the bottom navigation: home, menu, history and profile.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> showFragment(HomeFragment())
                R.id.navigation_menu -> showFragment(MenuAllFragment())
                R.id.navigation_history -> showFragment(HistoryTransactionFragment.newInstance())
                R.id.navigation_profile -> showFragment(ProfileFragment.newInstance())
            }
            true
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            binding.bottomNavigation.selectedItemId = R.id.navigation_home
        }
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes whatever fragment the container holds. The transaction is not added to
        // the back stack, so Back does not step through earlier tabs.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
    }
}
