/*
 * Shows the full food menu as one vertical list grouped by category, fetched through a
 * HomeViewModel shared with the host activity. When the activity is ready, initClass builds the
 * view model from the URL and certificate saved by the splash screen. fetchMenuApi then observes
 * the menu request for as long as the view exists. Loading, success and error states toggle a
 * loading indicator and either fill the RecyclerView or show a toast. The binding exists only
 * between onCreateView and onDestroyView, so any code that touches it must run inside that window.
 */
package id.co.bratetix.emadosandroid.features.menu

import android.content.Context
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
import id.co.bratetix.emadosandroid.databinding.FragmentMenuAllBinding
import id.co.bratetix.emadosandroid.features.home.view.HomeViewModel
import id.co.bratetix.emadosandroid.features.home.view.HomeViewModelFactory
import id.co.bratetix.emadosandroid.library.menu.HomeFoodMenuAdapter
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.Status

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenuAllFragment : Hilt_MenuAllFragment() {
    private lateinit var homeViewModel: HomeViewModel

    private var _binding: FragmentMenuAllBinding? = null

    /**
     * The getter throws a NullPointerException if it is used before onCreateView or after
     * onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach and used by the factory and by the loading and toast calls, so reading it
     * before attach throws.
     */
    private lateinit var mContext: Context

    private lateinit var homeFactory: HomeViewModelFactory

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMenuAllBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initClass must run first because fetchMenuApi reads homeViewModel; by this point the
        // view exists, so viewLifecycleOwner is available.
        initClass()
        fetchMenuApi()
    }

    private fun initClass() {
        val url = sharedPreferenceManager.loadDataFromSplashScreen().url
        val cert = sharedPreferenceManager.loadDataFromSplashScreen().cert
        homeFactory = HomeViewModelFactory(
            context = mContext,
            url = url,
            cert = cert
        )

        // Scoped to requireActivity, so other screens of the same activity asking for
        // HomeViewModel get this instance; the factory is used only when no instance exists yet.
        homeViewModel =
            ViewModelProvider(requireActivity(), homeFactory)[HomeViewModel::class.java]
    }

    private fun fetchMenuApi() {
        lifecycleScope.launch(Dispatchers.Main) {
            val requestBodyApi = RequestBodyApi(
                EncryptionUtils.base64Encode("000"),
                "YOUR_API_KEY"
            )
            // Observing with viewLifecycleOwner stops updates after onDestroyView, so the
            // callbacks never reach the cleared binding.
            homeViewModel.listMenuApi(requestBodyApi).observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        homeViewModel.showLoading(mContext)
                    }

                    Status.SUCCESS -> {
                        homeViewModel.hideLoading()
                        val listMenuApi = it.data

                        // A null result or any other rc falls through to the else branch.
                        if (listMenuApi?.rc == "0000") {
                            with(binding.rvMainFoodMenu) {
                                setHasFixedSize(true)
                                layoutManager =
                                    LinearLayoutManager(
                                        mContext,
                                        RecyclerView.VERTICAL,
                                        false
                                    )

                                // distinct category codes, in order of first appearance
                                val listCat = ArrayList<String>()
                                // Builds the category header list for the adapter, e.g. item codes
                                // A, B, A, C give listCat [A, B, C]; the adapter still receives
                                // every item unfiltered.
                                listMenuApi.data?.map { cat ->
                                    if (!listCat.contains(cat.me_kt_kode)) {
                                        listCat.add(cat.me_kt_kode)
                                    }

                                }
                                adapter = HomeFoodMenuAdapter(listCat, listMenuApi.data)
                            }
                        } else {
                            // If response is null, no message is shown and the list is left
                            // unchanged.
                            listMenuApi?.response?.let { msg ->
                                homeViewModel.showToast(mContext, msg)
                            }
                        }
                    }

                    Status.ERROR -> {
                        // Every error shows the same connectivity message, whatever the cause.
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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
