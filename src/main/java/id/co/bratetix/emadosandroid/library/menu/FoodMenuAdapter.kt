/*
 * Builds the food menu as one section per category. Each row shows the category name and a
 * two-column grid of the menu items whose me_kt_kode equals that name. On every bind it scans all
 * of foodList.data and copies the matching entries into a new list. That list goes to a new
 * SubFoodMenuAdapter, so a section's content is recomputed whenever its row is bound or recycled.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.model.FoodListModel

class FoodMenuAdapter(
  private val listCategory: ArrayList<String>,
  private val foodList: FoodListModel
) : RecyclerView.Adapter<FoodMenuAdapter.ViewHolder>() {

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var rvSubMenuFood: RecyclerView = itemView.findViewById(R.id.rv_submenu)
    var categoryFood: TextView = itemView.findViewById(R.id.title_menu)
    var showAll: TextView = itemView.findViewById(R.id.subtitle_menu)
    var lineShowAll: View = itemView.findViewById(R.id.line_subtitle)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view: View =
      LayoutInflater.from(parent.context).inflate(R.layout.main_item_menu, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    // The show-all link and its underline are hidden on every row.
    holder.showAll.visibility = View.GONE
    holder.lineShowAll.visibility = View.GONE
    holder.categoryFood.text = listCategory[position]

    holder.rvSubMenuFood.setHasFixedSize(true)
    // Two columns per grid row, so a category with five items fills three grid rows.
    holder.rvSubMenuFood.layoutManager = GridLayoutManager(holder.itemView.context, 2)
    val kategoriList = ArrayList<FoodListModel.Data>()
    kategoriList.clear()

    // Collect the menu items belonging to this category
    foodList.data.map {
      // Matching uses exact string equality, so a code that differs in case or spacing leaves that
      // category's grid empty.
      if (it.me_kt_kode == listCategory[position]) {
        kategoriList.add(
          FoodListModel.Data(
            it.me_id,
            it.me_ot_kode,
            it.me_mm_kode,
            it.me_nama,
            it.me_image,
            it.me_harga,
            it.me_ket,
            it.me_status,
            it.me_kt_kode,
            it.me_custom,
            it.me_created,
            it.me_modified,
            it.count,
            it.total_price
          )
        )
      }
    }

    holder.rvSubMenuFood.adapter = SubFoodMenuAdapter(listCategory[position], kategoriList)
  }

  override fun getItemCount(): Int {
    return listCategory.size
  }

}
