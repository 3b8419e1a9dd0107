/*
 * Shows the food items of one category as cards with image, name and price, and opens
 * FoodDetailActivity when an available item is tapped. Each bind looks up foodList by position,
 * filters on the item's me_kt_kode against category, then styles the row by me_status: "1" gives a
 * normal, clickable card with a formatted price, and any other value gives a greyed card that
 * cannot be clicked. Because ViewHolders are recycled, both branches set every property the other
 * one changes, and the holder keeps the card's first background so it can be put back.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside

import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.features.food.view.FoodDetailActivity
import id.co.bratetix.emadosandroid.model.FoodListModel
import id.co.bratetix.emadosandroid.utils.ValidationInputUtils
import id.co.bratetix.emadosandroid.utils.animateImageView

import java.math.BigDecimal

class SubFoodMenuAdapter(
    private val category: String,
    private val foodList: ArrayList<FoodListModel.Data>,
) : RecyclerView.Adapter<SubFoodMenuAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageFood: ImageView = itemView.findViewById(R.id.image_menu)
        var titleFood: TextView = itemView.findViewById(R.id.title_menu)
        var priceFood: TextView = itemView.findViewById(R.id.price_menu)
        var section: CardView = itemView.findViewById(R.id.sub_food_section)
        /**
         * Captured once when the holder is built, before any bind swaps the background for the
         * disabled drawable, so the available branch has the original to restore.
         */
        val cardBackground: Drawable? = section.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sub_item_menu, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            // Items from other categories get no content here, yet getItemCount counts them, so
            // they still take a row.
            foodList[position].me_kt_kode == category -> {
                Glide.with(holder.itemView.context)
                    .load(foodList[position].me_image)
                    .placeholder(R.drawable.background_outlet_items)
                    .transform(CenterInside())
                    .into(holder.imageFood)

                holder.titleFood.text = foodList[position].me_nama

                // Any status other than "1" falls to the sold-out branch.
                when (foodList[position].me_status) {
                    //status active or ready
                    "1" -> {
                        // A recycled row may come from a sold-out item, so its greying is undone.
                        holder.titleFood.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_title))
                        holder.priceFood.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.orange_700))
                        holder.imageFood.clearColorFilter()
                        holder.section.background = holder.cardBackground
                        // The whole list goes to the detail screen together with the bound
                        // position, e.g. tapping the third card sends position 2, so the receiver
                        // gets both the list and the index into it.
                        holder.itemView.setOnClickListener {
                            val context = holder.itemView.context
                            val intent = Intent(context, FoodDetailActivity::class.java)
                            intent.putExtra(
                                "id.co.bratetix.emadosandroid.ADDED_CART",
                                foodList
                            )
                            intent.putExtra("position", position)
                            context.startActivity(intent)
                        }
                        // me_harga is wrapped in a BigDecimal before
                        // ValidationInputUtils.convertToRupiah formats it as the price text.
                        holder.priceFood.text = ValidationInputUtils.convertToRupiah(BigDecimal(foodList[position].me_harga))
                    }
                    //status sold out
                    else -> {
                        // Clears any listener left by an available item that used this holder
                        // before, so a sold-out card cannot open the detail screen.
                        holder.itemView.setOnClickListener(null)
                        holder.priceFood.text = "Habis"
                        holder.titleFood.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_label
                            )
                        )
                        holder.priceFood.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.color_label
                            )
                        )
                        val context = holder.itemView.context
                        animateImageView(context, holder.imageFood)
                        // Replaces the card background with the disabled drawable; the available
                        // branch undoes this with cardBackground.
                        holder.section.setBackgroundResource(R.drawable.background_outlet_items_disabled)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return foodList.size
    }
}
