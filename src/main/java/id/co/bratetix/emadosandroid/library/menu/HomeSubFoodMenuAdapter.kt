/*
 * Shows the foods of one category as cards inside a home-menu row, each with image, name and a
 * price formatted through ValidationInputUtils.convertToRupiah. getItemViewType picks the layout
 * from the category name alone, so all items in one adapter share one view type and holder class.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back by
 * that type before filling it. Tapping any card opens OutletListActivity.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.features.outlet.view.OutletListActivity
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.utils.ValidationInputUtils
import java.math.BigDecimal

class HomeSubFoodMenuAdapter(
    private val category:String,
    private val foodList:ArrayList<FoodListModel.Data>
) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder from the parent's context and used by Glide and startActivity in
     * onBindViewHolder.
     */
    private lateinit var mContext: Context
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var imageFood: ImageView = itemView.findViewById(R.id.image_menu)
        var titleFood:TextView = itemView.findViewById(R.id.title_menu)
        var priceFood:TextView = itemView.findViewById(R.id.price_menu)
    }
    /**
     * Same views as ViewHolder but backed by the horizontal layout; it is a separate class so the
     * cast in onBindViewHolder matches the inflated layout.
     */
    inner class ViewHolderHorizontal(itemView: View): RecyclerView.ViewHolder(itemView){
        var imageFood: ImageView = itemView.findViewById(R.id.image_menu)
        var titleFood:TextView = itemView.findViewById(R.id.title_menu)
        var priceFood:TextView = itemView.findViewById(R.id.price_menu)
    }

    // Promo, special and recommendation categories use the horizontal layout (type 0)
    override fun getItemViewType(position: Int): Int {
        // Matching is by substring and ignores case, e.g. "Weekly Promo" or "SPECIALS" give 0
        // while "Drinks" gives 1. Position is ignored, so every row gets the same type.
        return when{
            category.contains("promo", ignoreCase = true)->{
                0
            }
            category.contains("special", ignoreCase = true)->{
                0
            }
            category.contains("recommendation",ignoreCase = true)->{
                0
            }
            else->{
                1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext=parent.context
        // viewType 0 pairs sub_item_menu_horizontal with ViewHolderHorizontal, and any other value
        // pairs sub_item_menu_home with ViewHolder. These pairs must match the casts in
        // onBindViewHolder, or binding throws ClassCastException.
        return if(viewType==0){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sub_item_menu_horizontal, parent, false)
            ViewHolderHorizontal(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sub_item_menu_home, parent, false)
            ViewHolder(view)
        }

    }

    override fun getItemCount(): Int {
        return foodList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            0->{
                val viewHolder=holder as ViewHolderHorizontal
                // HomeFoodMenuAdapter passes only items whose me_kt_kode equals category, so this
                // check holds for lists built there; an item that does not match is left unbound.
                if(foodList[position].me_kt_kode==category){

                    Glide.with(mContext).load(foodList[position].me_image).placeholder(R.drawable.background_outlet_items)
                        .into(viewHolder.imageFood)
                    viewHolder.titleFood.text=foodList[position].me_nama
                    // me_harga is wrapped in a BigDecimal and passed to convertToRupiah for the
                    // displayed price.
                    viewHolder.priceFood.text=ValidationInputUtils.convertToRupiah(BigDecimal(foodList[position].me_harga))
                    viewHolder.itemView.setOnClickListener {
                        mContext.startActivity(Intent(mContext, OutletListActivity::class.java))
                    }

                }
            }
            else->{
                val viewHolder=holder as ViewHolder
                // Same binding as the horizontal branch, applied to the views of the
                // sub_item_menu_home layout.
                if(foodList[position].me_kt_kode==category){
                    Glide.with(mContext).load(foodList[position].me_image).placeholder(R.drawable.background_outlet_items)
                        .into(viewHolder.imageFood)
                    viewHolder.titleFood.text=foodList[position].me_nama
                    viewHolder.priceFood.text=ValidationInputUtils.convertToRupiah(BigDecimal(foodList[position].me_harga))
                    viewHolder.itemView.setOnClickListener {
                        mContext.startActivity(Intent(mContext, OutletListActivity::class.java))
                    }
                }
            }
        }

    }
}
