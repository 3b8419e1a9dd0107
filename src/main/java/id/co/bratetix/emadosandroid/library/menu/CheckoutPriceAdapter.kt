/*
 * Lists the price lines of a checkout, one row per PriceCheckoutModel. The label goes into
 * titlePrice. The amount goes through toLong into a BigDecimal, and
 * ValidationInputUtils.convertToRupiah formats it into bodyPrice. Rows are inflated against the
 * parent without attaching, as RecyclerView expects.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import id.co.bratetix.emadosandroid.databinding.MainItemPriceCheckoutBinding
import id.co.bratetix.emadosandroid.model.PriceCheckoutModel
import id.co.bratetix.emadosandroid.utils.ValidationInputUtils

import java.math.BigDecimal

class CheckoutPriceAdapter (
  private val listPriceCheckout: ArrayList<PriceCheckoutModel>,
) :
  RecyclerView.Adapter<CheckoutPriceAdapter.ViewHolder>() {

  class ViewHolder(val binding: MainItemPriceCheckoutBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding =
      MainItemPriceCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val binding = holder.binding
    binding.titlePrice.text = listPriceCheckout[position].label

    binding.bodyPrice.text =
      ValidationInputUtils.convertToRupiah(BigDecimal.valueOf(listPriceCheckout[position].amount.toLong()))
  }

  /**
   * Row count follows listPriceCheckout size, so an empty list shows no rows.
   */
  override fun getItemCount(): Int {
    return listPriceCheckout.size
  }

}
