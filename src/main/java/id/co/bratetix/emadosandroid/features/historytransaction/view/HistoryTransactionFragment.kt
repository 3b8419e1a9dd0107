/*
 * Shows the user's transaction history and opens a payment or order screen when an entry is
 * tapped. The activity-scoped view model is built once the activity exists. After that, each
 * resume asks it for fresh history, keyed by the Base64-encoded stored phone number. The returned
 * LiveData is observed with the view lifecycle, and its loading, success or error states drive the
 * progress dialog, the list, the empty label or a toast. The list adapter reports taps back here,
 * where the entry's payment status picks the next activity.
 */
package id.co.bratetix.emadosandroid.features.historytransaction.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.api.RequestBodyApi
import id.co.bratetix.emadosandroid.databinding.FragmentHistoryTransactionBinding
import id.co.bratetix.emadosandroid.features.order.view.OrderDetailActivity
import id.co.bratetix.emadosandroid.features.payment.view.PaymentValidationActivity
import id.co.bratetix.emadosandroid.library.menu.HistoryTransactionAdapter
import id.co.bratetix.emadosandroid.library.progressloading.ProgressLoading
import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager
import id.co.bratetix.emadosandroid.library.toast.ToastQuanonor
import id.co.bratetix.emadosandroid.model.HistoryTransactionModel
import id.co.bratetix.emadosandroid.model.PaymentModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel
import id.co.bratetix.emadosandroid.utils.EncryptionUtils
import id.co.bratetix.emadosandroid.utils.ResultApi
import id.co.bratetix.emadosandroid.utils.Status
import id.co.bratetix.emadosandroid.utils.getStatusBarHeight
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryTransactionFragment : Hilt_HistoryTransactionFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; accessing binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: FragmentHistoryTransactionBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onActivityCreated, which runs before onResume, so fetchHistoryTransaction always
     * sees an initialised viewModel.
     */
    private lateinit var factory: HistoryTransactionViewModelFactory
    private lateinit var viewModel: HistoryTransactionViewModel

    /**
     * Set in onAttach, before any other callback that reads it, and used for the progress dialog,
     * toasts, the layout manager and intents.
     */
    private lateinit var mContext: Context

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Pushes the toolbar down by the status bar height, for example a top margin of 24 when
        // that height is 24. The params are assigned back so the new margin is applied.
        val params = binding.materialToolbar.layoutParams as ViewGroup.MarginLayoutParams
        activity?.getStatusBarHeight()?.let {
            params.setMargins(
                /* left = */ 0,
                /* top = */ it,
                /* right = */ 0,
                /* bottom = */ 0
            )
        }
        binding.materialToolbar.layoutParams = params

        factory = HistoryTransactionViewModelFactory(
            mContext,
            sharedPreferenceManager.loadDataFromSplashScreen().url,
            sharedPreferenceManager.loadDataFromSplashScreen().cert
        )
        // Scoping to requireActivity means every fragment of the same activity gets this view
        // model instance, and it survives this fragment's recreation.
        viewModel = ViewModelProvider(requireActivity(), factory)[HistoryTransactionViewModel::class.java]


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the payment or order screens reloads the list.
        fetchHistoryTransaction()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    private fun fetchHistoryTransaction(){
        // Each call creates a new LiveData and observer. The observer is bound to
        // viewLifecycleOwner and removed when the view is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.historyListTransactionApi(
                RequestBodyApi(
                    data = EncryptionUtils.base64Encode(sharedPreferenceManager.loadDataPhone()),
                    key = "APP_KEY_PLACEHOLDER"
                )
            ).observe(
                viewLifecycleOwner
            ) { result ->
                observeHistory(result)
            }
        }
    }

    private fun observeHistory(result: ResultApi<HistoryTransactionModel>) {
        when (result.status) {
            Status.LOADING -> {
                ProgressLoading.showLoadingProgress(
                    mContext,
                    ""
                )
            }

            Status.SUCCESS -> {
                ProgressLoading.hideLoadingProgress()

                // A success with null data returns silently, leaving both the list and the empty
                // label as they were.
                val data: HistoryTransactionModel = result.data ?: return
                // Only rc "0000" fills the list. Any other code shows the empty label instead.
                when (data.rc) {
                    "0000" ->{
                        setupToRecyclerView(data)

                    }
                    else -> {
                        binding.emptyLabel.visibility = View.VISIBLE
                    }
                }
            }

            Status.ERROR -> {
                ProgressLoading.hideLoadingProgress()
                ToastQuanonor.showToast(
                    resources.getString(R.string.check_your_internet_connection),
                    mContext
                )
            }
        }
    }

    /**
     * A new adapter is attached on each successful fetch, replacing the previous one together with
     * its selection callback.
     */
    private fun setupToRecyclerView(historyTransactionModel: HistoryTransactionModel){
        binding.rvHistoryList.visibility = View.VISIBLE
        val adapter =
            HistoryTransactionAdapter(historyTransactionModel)

        binding.rvHistoryList.setHasFixedSize(true)
        binding.rvHistoryList.layoutManager = LinearLayoutManager(mContext)
        binding.rvHistoryList.adapter = adapter
        adapter.onSelectedTransaction(object : HistoryTransactionAdapter.SelectedTransaction {
            override fun selectedTransaction(statusPaymentModel: StatusPaymentModel) {
                // Status "0" or "9" leads to payment validation with a PaymentModel rebuilt from
                // the entry. Every other status opens the order details with the entry itself.
                when (statusPaymentModel.data.status) {
                    "0", "9" -> {
                        val intent = Intent(mContext, PaymentValidationActivity::class.java)
                        // Only amount, phone, times, codes and signature come from the entry; the
                        // rest is filled with empty strings, zeros or single-element placeholder
                        // lists. total and kode go through toInt, which throws
                        // NumberFormatException if they are not whole numbers.
                        intent.putExtra("food_cart", PaymentModel(
                            items = PaymentModel.Items(
                                amount = statusPaymentModel.data.total.toInt(),
                                customerId = "",
                                customerName = "",
                                customerPhone = sharedPreferenceManager.loadDataPhone(),
                                dt = "",
                                feeadmin = 0,
                                itemImageUrl = listOf(""),
                                itemName = listOf(""),
                                itemPrice = listOf(0),
                                jamtrx = statusPaymentModel.data.jamtrx,
                                kode = statusPaymentModel.data.kode.toInt(),
                                otKode = statusPaymentModel.data.otKode,
                                partnerReff2 = "",
                                paymentCode = statusPaymentModel.data.paymentCode,
                                retailCode = "",
                                retailName = "",
                                signature = statusPaymentModel.data.signature,
                                tgltrx = statusPaymentModel.data.tgltrx,
                                urlPayment = ""
                            ),
                            rc = "",
                            response = statusPaymentModel.data.status
                        ))
                        // The "activiy_order" extra, with its spelling as it stands, carries
                        // "HISTORY" to both target activities, so the key must match what they
                        // read.
                        intent.putExtra("activiy_order", "HISTORY")

                        startActivity(
                            intent
                        )
                    }

                    else -> {
                        startActivity(
                            Intent(mContext, OrderDetailActivity::class.java).apply {
                                putExtra("order_details", statusPaymentModel)
                                putExtra("activiy_order", "HISTORY")
                            }
                        )
                    }
                }

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    fun events(){
    }

    companion object {
        fun newInstance() = HistoryTransactionFragment()
    }
}
