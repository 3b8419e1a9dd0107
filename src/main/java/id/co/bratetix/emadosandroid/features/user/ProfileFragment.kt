/*
 * Shows the signed-in user's saved name and phone, plus a five-entry settings list whose taps open
 * other screens or a WhatsApp chat. The binding is created in onCreateView, used in onViewCreated
 * and cleared in onDestroyView, so it is only valid between those calls. The context captured in
 * onAttach is what builds every Intent and toast here. Taps are dispatched by each entry's label
 * text, so the labels in the menu list and the when branches must match exactly.
 */
package id.co.bratetix.emadosandroid.features.user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.FragmentProfileBinding
import id.co.bratetix.emadosandroid.library.menu.SettingUserAdapter
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.utils.getStatusBarHeight
import id.co.quanonor.ui.user.ProfileViewModel
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Assigned in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    private lateinit var viewModel: ProfileViewModel
    private var _binding: FragmentProfileBinding? = null

    /**
     * Non-null view of _binding; using it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image gets a top margin equal to the status bar height and a left margin of 30
        // (setMargins takes pixels, not dp); if there is no activity, the existing margins are
        // kept.
        val layoutParams = binding.imageProfile.layoutParams as ViewGroup.MarginLayoutParams
        activity?.let {
            layoutParams.setMargins(30, it.getStatusBarHeight(), 0, 0)
        }
        binding.imageProfile.layoutParams = layoutParams
        // Scoped to this fragment, so the same ProfileViewModel instance survives configuration
        // changes for it.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]

        binding.username.text = sharedPreferenceManager.loadUsername()
        binding.phone.text = sharedPreferenceManager.loadDataPhone()
        // Paired by index with menu below, so both lists hold five entries; index 3 and 4 both use
        // the whatsapp drawable.
        val icon = arrayListOf(
            R.drawable.user_setting,
            R.drawable.about_setting,
            R.drawable.ic_round_privacy,
            R.drawable.whatsapp,
            R.drawable.whatsapp
        )
        val menu = arrayListOf(
            "Edit Profil",
            "Tentang Quanonor",
            "Kebijakan Privasi",
            "Hubungi CS 1",
            "Hubungi CS 2")
        val adapter = SettingUserAdapter(menu,icon)
        binding.rvProfileList.hasFixedSize()
        binding.rvProfileList.layoutManager = LinearLayoutManager(mContext)
        binding.rvProfileList.adapter = adapter
        adapter.onSelectedMenuSetting(object : SettingUserAdapter.SelectedMenu{
            override fun selectedMenuSetting(listSetting: ArrayList<String>, position: Int) {
                // Matches on the tapped label, not the position; a label with no branch does
                // nothing because this when has no else.
                when(listSetting[position]){
                    "Edit Profil" -> {
                        startActivity(Intent(mContext, ProfileDetailActivity::class.java))
                    }
                    "Tentang Quanonor" -> {
                        startActivity(Intent(mContext, AboutUsActivity::class.java))
                    }
                    "Kebijakan Privasi" -> {
                        startActivity(Intent(mContext, PrivacyPolicyActivity::class.java))
                    }
                    "Hubungi CS 1" -> {
                        // Digits in international form without a leading plus, as they are placed
                        // straight into the smsto URI.
                        val phone = "6280000000001"
                        val message = "Halo Customer Service Quanonor, Mohon Bantuannya.."
                        openWhatsApp(phone, message)
                    }
                    "Hubungi CS 2" -> {
                        val phone = "6280000000002"
                        val message = "Halo Customer Service Quanonor, Mohon Bantuannya.."
                        openWhatsApp(phone, message)
                    }
                }
            }
        })
    }

    /**
     * Sends ACTION_SENDTO with an smsto: URI limited to the com.whatsapp package; if no activity
     * resolves it, a toast is shown instead of starting anything.
     */
    private fun openWhatsApp(phoneNumber: String, message: String) {
        try {
            val uri = Uri.parse("smsto:$phoneNumber")
            val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
            sendIntent.setPackage("com.whatsapp")
            // requireActivity throws IllegalStateException when detached; the catch below turns
            // that, like any other failure, into the same toast.
            val pm = requireActivity().packageManager
            if (sendIntent.resolveActivity(pm) != null) {
                startActivity(sendIntent)
            } else {
                ToastQuanonor.showToast("Aplikasi Whatsapp tidak terinstall", mContext)
            }
        } catch (e: Exception) {
            ToastQuanonor.showToast("Aplikasi Whatsapp tidak terinstall", mContext)
        }
    }

    fun events() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // object itself remains, for example on the back stack.
        _binding = null
    }
}
