/*
 * Shows the cart entries on the checkout screen, one row per FoodCartModel with its image, name,
 * quantity, rupiah total and note. On bind, the row's cart fields are copied into a one-element
 * list of FoodListModel.Data. The edit button opens FoodDetailActivity with that list and index 0,
 * so the detail screen works on this single entry. The adapter reads listCart directly, so changes
 * to that list show only after the owner notifies the adapter.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import id.co.bratetix.emadosandroid.databinding.MainItemMenuCheckoutBinding
import id.co.bratetix.emadosandroid.features.food.view.FoodDetailActivity
import id.co.bratetix.emadosandroid.model.FoodCartModel
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.utils.ValidationInputUtils

import java.math.BigDecimal

class CheckoutMenuAdapter (
  private val listCart: ArrayList<FoodCartModel>,
) :
  RecyclerView.Adapter<CheckoutMenuAdapter.ViewHolder>() {

  class ViewHolder(val binding: MainItemMenuCheckoutBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding =
      MainItemMenuCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val binding = holder.binding
    // Single-item list so the detail screen can edit this cart entry
    val data = arrayListOf(
      FoodListModel.Data(
        listCart[position].me_id,
        listCart[position].me_ot_kode,
        listCart[position].me_mm_kode,
        listCart[position].me_nama,
        listCart[position].me_image,
        listCart[position].me_harga,
        listCart[position].me_ket,
        listCart[position].me_status,
        listCart[position].me_kt_kode,
        listCart[position].me_custom,
        listCart[position].me_created,
        listCart[position].me_modified,
        listCart[position].count,
        listCart[position].total_price
      )
    )
    val context: Context = holder.itemView.context

    // Glide scales the image to fit inside the view, then rounds its corners with a 24-pixel
    // radius.
    Glide.with(context)
      .load(listCart[position].me_image)
      .transform(CenterInside(), RoundedCorners(24))
      .into(binding.imageMenu)

    binding.titleMenu.text = listCart[position].me_nama
    // For example, a count of 3 is shown as x3.
    binding.countOrder.text = "x${listCart[position].count}"
    // total_price goes through toLong into a BigDecimal, which convertToRupiah formats as the
    // row's price.
    binding.priceOrder.text =
      ValidationInputUtils.convertToRupiah(BigDecimal.valueOf(listCart[position].total_price.toLong()))
    // The note line shows me_custom after the Catatan label.
    binding.notesOrder.text = "Catatan : ${listCart[position].me_custom}"

    binding.editMenu.setOnClickListener {
      val intent = Intent(context, FoodDetailActivity::class.java)
      intent.putExtra("id.co.bratetix.emadosandroid.ADDED_CART", data)
      // Index 0 points at the only element of data, not at this row's position in listCart.
      intent.putExtra("position", 0)
      context.startActivity(intent)
    }
  }

  override fun getItemCount(): Int {
    return listCart.size
  }

}
