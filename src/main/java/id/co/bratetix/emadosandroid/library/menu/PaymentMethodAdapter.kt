/*
 * Shows payment methods as a single-choice list and reports the chosen method's code to a
 * listener. The chosen code is kept in selectedPaymentMethod. A click on an available row or on
 * its radio button stores that row's lbKode, redraws every row with notifyDataSetChanged and then
 * calls the registered SelectedPaymentMethod. On rebinding, each row's lbKode is compared with the
 * stored code to set its radio and background, so when codes are unique at most one row appears
 * selected. onSelectedPaymentMethod must be called before any click, because the listener is
 * lateinit.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.MainItemPaymentMethodBinding
import id.co.bratetix.emadosandroid.model.PaymentMethodModel
import id.co.bratetix.emadosandroid.utils.animateImageView

class PaymentMethodAdapter(private val paymentMethodData: PaymentMethodModel): RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    /**
     * A click before onSelectedPaymentMethod has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedPaymentInterface: SelectedPaymentMethod
    /**
     * Holds the lbKode of the last clicked available row. It is the only selection state, and
     * every bind reads it.
     */
    private var selectedPaymentMethod: String = ""
    class PaymentMethodViewHolder(val binding: MainItemPaymentMethodBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = MainItemPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return PaymentMethodViewHolder(binding)
    }

    fun onSelectedPaymentMethod(selectedPaymentMethod: SelectedPaymentMethod){
        selectedPaymentInterface = selectedPaymentMethod
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        with(holder.binding){
            // lbImage is passed to Glide as the load source, then fitted with CenterInside and
            // given 24-pixel rounded corners.
            Glide.with(holder.itemView.context)
                .load(paymentMethodData.data[position].lbImage)
                .transform(CenterInside(), RoundedCorners(24))
                .into(imageMethod)

            subtitleMethod.text = paymentMethodData.data[position].lbKet

            // Status "0" marks the method unavailable: the title gets a suffix, the radio is
            // disabled and unchecked, and the click listeners of a recycled row are removed.
            if (paymentMethodData.data[position].lbStatus == "0"){
                titleMethod.text = paymentMethodData.data[position].lbNama + " (sedang gangguan)"

                selectedMethodRadio.isEnabled = false
                selectedMethodRadio.isChecked = false
                holder.itemView.setOnClickListener(null)
                selectedMethodRadio.setOnClickListener(null)

                paymentMethod.setBackgroundResource(R.drawable.background_outlet_items_disabled)
                titleMethod.setTextColor(getColor(holder.itemView.context, R.color.color_label))
                animateImageView(holder.itemView.context, imageMethod)
            }else{
                titleMethod.text = paymentMethodData.data[position].lbNama.toString()
                // A recycled row may come from an unavailable method, so its styling is undone.
                selectedMethodRadio.isEnabled = true
                titleMethod.setTextColor(getColor(holder.itemView.context, R.color.color_title))
                imageMethod.clearColorFilter()

                // The row and its radio run the same steps: store the code, refresh all rows so
                // the old choice unchecks, then notify the listener. Capturing position at bind
                // time works because notifyDataSetChanged rebinds every row.
                holder.itemView.setOnClickListener {
                    selectedPaymentMethod = paymentMethodData.data[position].lbKode
                    notifyDataSetChanged()

                    selectedPaymentInterface.selected(selectedPaymentMethod)
                }


                selectedMethodRadio.setOnClickListener {
                    selectedPaymentMethod = paymentMethodData.data[position].lbKode
                    notifyDataSetChanged()

                    selectedPaymentInterface.selected(selectedPaymentMethod)
                }

                // Both branches set the background, which also replaces the disabled background a
                // recycled row may carry. For example, after row A is clicked, A gets the selected
                // background and every other available row gets the not-selected one.
                if (paymentMethodData.data[position].lbKode == selectedPaymentMethod){
                    selectedMethodRadio.isChecked = true
                    paymentMethod.setBackgroundResource(R.drawable.background_payment_items_selected)
                }else{
                    selectedMethodRadio.isChecked = false
                    paymentMethod.setBackgroundResource(R.drawable.background_payment_items_not_selected)
                }

                // Unchecked maps to color_line and checked maps to orange_700. The tint is set
                // only on available rows, so a disabled radio keeps whatever tint it had before.
                val states = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        ContextCompat.getColor(holder.itemView.context, R.color.color_line),
                        ContextCompat.getColor(holder.itemView.context, R.color.orange_700)
                    )
                )
                selectedMethodRadio.buttonTintList = states
            }
        }
    }

    override fun getItemCount(): Int {
        // One row is shown for each entry in paymentMethodData.data, including unavailable ones.
        return paymentMethodData.data.size
    }

    /**
     * Receives the chosen method's lbKode after every click on an available row, including a
     * repeat click on the row that is already chosen.
     */
    interface SelectedPaymentMethod{
        fun selected(code: String)
    }
}
