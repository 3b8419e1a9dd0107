/*
 * When the view is created, the fragment reads url and cert from loadDataFromSplashScreen and gets
 * a HomeViewModel scoped to the host activity. It then wires three views to open the outlet list
 * and starts three requests: the banner list, the menu and the token upload. Each request body
 * holds a payload passed through EncryptionUtils.base64Encode and a key string. Each result is
 * LiveData observed with viewLifecycleOwner, so updates stop once the view is destroyed.
 */
package id.co.bratetix.emadosandroid.features.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.FragmentHomeBinding
import id.co.bratetix.emadosandroid.features.outlet.view.OutletListActivity
import id.co.bratetix.emadosandroid.library.banner.SliderAdapterBanner
import id.co.bratetix.emadosandroid.library.menu.HomeFoodMenuAdapter
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home tab: the banner slider, the menu by category and the way to the outlet list. It also
 * hands the saved push token to the server.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    private lateinit var homeViewModel: HomeViewModel

    private var _binding: FragmentHomeBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView. Reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Holds the context passed to onAttach. It is used for intents, the view-model factory, the
     * adapters, the loading indicator and toasts.
     */
    private lateinit var mContext: Context

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = sharedPreferenceManager.loadDataFromSplashScreen().url
        val cert = sharedPreferenceManager.loadDataFromSplashScreen().cert
        // The view model is scoped to requireActivity(), so it outlives this fragment. The factory
        // is used only when the activity has no HomeViewModel yet, so url and cert from a later
        // call do not replace the first ones.
        homeViewModel = ViewModelProvider(
            requireActivity(),
            HomeViewModelFactory(context = mContext, url = url, cert = cert)
        )[HomeViewModel::class.java]

        // One listener is shared by the search field, the search button and the order section.
        // Each of them opens OutletListActivity.
        val openOutletList = View.OnClickListener {
            startActivity(Intent(mContext, OutletListActivity::class.java))
        }
        binding.searchOutlet.setOnClickListener(openOutletList)
        binding.buttonSearchOutlet.setOnClickListener(openOutletList)
        binding.sectionOrder.setOnClickListener(openOutletList)

        // Each call launches its own coroutine, and none waits for another. saveToken may return
        // without launching.
        fetchSlider()
        fetchMenuApi()
        saveToken()
    }

    private fun fetchSlider() {
        lifecycleScope.launch(Dispatchers.Main) {
            val requestBodyApi = RequestBodyApi(
                EncryptionUtils.base64Encode(sharedPreferenceManager.loadDataPhone()),
                "YOUR_API_KEY"
            )
            homeViewModel.listSlider(requestBodyApi).observe(viewLifecycleOwner) {
                val slider = it.data
                // The slider is filled only when the status is SUCCESS and rc equals "0000". Any
                // other status or code, or a null body, leaves it untouched and shows no message.
                if (it.status == Status.SUCCESS && slider?.rc == "0000") {
                    binding.bannerSlider.setSliderAdapter(SliderAdapterBanner(mContext, slider.data))
                    binding.bannerSlider.startAutoCycle()
                }
            }
        }
    }

    private fun fetchMenuApi() {
        lifecycleScope.launch(Dispatchers.Main) {
            val requestBodyApi = RequestBodyApi(
                EncryptionUtils.base64Encode("000"),
                "YOUR_API_KEY"
            )
            homeViewModel.listMenuApi(requestBodyApi).observe(viewLifecycleOwner) {
                // LOADING shows the indicator through the view model. SUCCESS and ERROR both hide
                // it first, so it is dismissed however the request ends.
                when (it.status) {
                    Status.LOADING -> {
                        homeViewModel.showLoading(mContext)
                    }

                    Status.SUCCESS -> {
                        homeViewModel.hideLoading()
                        val listMenuApi = it.data
                        if (listMenuApi?.rc == "0000") {
                            with(binding.rvMainFoodMenu) {
                                layoutManager =
                                    LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                                // distinct category codes, in order of first appearance
                                val listCat = ArrayList<String>()
                                // The result of map is discarded, so it serves only as a loop. For
                                // items coded A, B, A, C, listCat ends as [A, B, C]. The adapter
                                // then receives these codes together with the full item list.
                                listMenuApi.data.map { cat ->
                                    if (!listCat.contains(cat.me_kt_kode)) {
                                        listCat.add(cat.me_kt_kode)
                                    }
                                }
                                adapter = HomeFoodMenuAdapter(listCat, listMenuApi.data)
                            }
                        } else {
                            // If rc is not "0000", the server's response text appears as a toast.
                            // A null body or null text shows nothing.
                            listMenuApi?.response?.let { msg ->
                                homeViewModel.showToast(mContext, msg)
                            }
                        }
                    }

                    // ERROR carries no server message here, so the user sees a fixed string asking
                    // them to check the connection.
                    Status.ERROR -> {
                        homeViewModel.hideLoading()
                        homeViewModel.showToast(
                            mContext,
                            resources.getString(R.string.check_your_internet_connection)
                        )
                    }
                }
            }
        }
    }

    // The push service hands a new token to FirebasePushNotification, which saves it; the server
    // learns it here, for the signed-in phone.
    private fun saveToken() {
        val token = sharedPreferenceManager.getTokenFirebase()
        if (token == "") return
        lifecycleScope.launch(Dispatchers.Main) {
            // The payload joins phone and token with a pipe before encoding. For example, phone
            // 0812 and token abc give "0812|abc".
            val requestBodyApi = RequestBodyApi(
                EncryptionUtils.base64Encode("${sharedPreferenceManager.loadDataPhone()}|$token"),
                "YOUR_API_KEY"
            )
            // The observer ignores every result, so the user never sees whether the upload
            // succeeded or failed.
            homeViewModel.saveTokenApi(requestBodyApi).observe(viewLifecycleOwner) {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view tree while the fragment instance lives on. Any
        // later use of binding throws.
        _binding = null
    }
}
