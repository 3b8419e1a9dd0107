/*
 * Shows an order's menu names and their prices as rows in a RecyclerView, pairing listMenu and
 * listHarga by index; every row hides its count view and shows its price through
 * ValidationInputUtils.convertToRupiah.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.co.bratetix.emadosandroid.databinding.MainItemMenuOrderDetailBinding
import id.co.bratetix.emadosandroid.utils.ValidationInputUtils

class OrderDetailMenuAdapter(private val listMenu: List<String>, private val listHarga: List<String>): RecyclerView.Adapter<OrderDetailMenuAdapter.ViewHolder>() {

    class ViewHolder(val binding: MainItemMenuOrderDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainItemMenuOrderDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            titleMenu.text = listMenu[position]

            // The count view is hidden on every row, so no quantities are shown here.
            countOrder.visibility = View.GONE
            // Each listHarga entry must parse as a decimal number: "12000.50" works, but "12,000"
            // makes toBigDecimal throw NumberFormatException.
            priceOrder.text = ValidationInputUtils.convertToRupiah(listHarga[position].toBigDecimal())
        }
    }

    override fun getItemCount(): Int {
        // listMenu sets the row count, so listHarga needs at least as many entries or binding
        // throws IndexOutOfBoundsException.
        return listMenu.size
    }
}
