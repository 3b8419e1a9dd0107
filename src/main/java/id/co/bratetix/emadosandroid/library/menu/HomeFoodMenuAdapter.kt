package id.co.bratetix.emadosandroid.library.menu

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.features.outlet.view.OutletListActivity
import id.co.bratetix.emadosandroid.model.FoodListModel

/**
 * One row per entry in category. The data list is a shared pool that each row filters by its own
 * category.
 */
class HomeFoodMenuAdapter(
    private val category: ArrayList<String>,
    private val data: ArrayList<FoodListModel.Data>,
) :
    RecyclerView.Adapter<HomeFoodMenuAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder, which runs before any onBindViewHolder that uses it.
     */
    private lateinit var mContext: Context

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rvSubMenuFood: RecyclerView = itemView.findViewById(R.id.rv_submenu)
        var categoryFood: TextView = itemView.findViewById(R.id.title_menu)
        var showAll: TextView = itemView.findViewById(R.id.subtitle_menu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with a null parent, so layout_* attributes on the item's root are not applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.main_item_menu, null)
        mContext = parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return category.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            categoryFood.text = category[position]
            rvSubMenuFood.setHasFixedSize(true)
            // Only the first category scrolls horizontally. Every later category is laid out as a
            // three-column grid.
            if (position == 0) {
                rvSubMenuFood.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            } else {
                rvSubMenuFood.layoutManager = GridLayoutManager(mContext, 3)
            }
            // Opens the outlet list whatever the row's category.
            showAll.setOnClickListener {
                mContext.startActivity(Intent(mContext, OutletListActivity::class.java))
            }
            // A fresh list is built on each bind, holding copies of the items whose me_kt_kode
            // equals this row's category. A category with no matches gets an empty sub-list.
            val listSubMenuHome: ArrayList<FoodListModel.Data> = arrayListOf()
            listSubMenuHome.clear()
            data.map {
                if (it.me_kt_kode == category[position]) {
                    listSubMenuHome.add(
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
                            it.total_price,
                        )
                    )
                }
            }
            // A new child adapter is made on every bind. The category name is passed so the child
            // can choose its item layout.
            rvSubMenuFood.adapter = HomeSubFoodMenuAdapter(category[position], listSubMenuHome)
        }
    }
}
