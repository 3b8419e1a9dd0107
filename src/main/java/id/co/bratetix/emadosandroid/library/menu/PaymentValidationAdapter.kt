/*
 * Shows label and body pairs, one per row, in a RecyclerView with the price checkout item layout:
 * titlePrice shows label and bodyPrice shows body.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.co.bratetix.emadosandroid.databinding.MainItemPriceCheckoutBinding
import id.co.bratetix.emadosandroid.model.PaymentValidationModel

class PaymentValidationAdapter(private val listPaymentValidation: ArrayList<PaymentValidationModel>): RecyclerView.Adapter<PaymentValidationAdapter.ViewHolder>(){

    class ViewHolder(val binding: MainItemPriceCheckoutBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainItemPriceCheckoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding){
            titlePrice.text = listPaymentValidation[position].label
            bodyPrice.text = listPaymentValidation[position].body
        }
    }

    override fun getItemCount(): Int {
        // The adapter reads the list it was given on every bind and count, so the rows change only
        // after the owner changes that list and calls a notify method.
        return listPaymentValidation.size
    }
}
