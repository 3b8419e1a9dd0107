/*
 * Lists outlets in a RecyclerView, shows which products each one offers, lets open outlets be
 * selected and filters the list by name. The adapter keeps two lists: initialMenuOutlet, which
 * holds the items present at construction, and outletListModel.items, which rows are drawn from
 * and which the filter replaces in place. A click passes the row position and the whole
 * OutletListModel to the registered OutletSelected or OutletInformationSelected listener, so after
 * filtering the position indexes the filtered list. A listener that was never set leaves the click
 * doing nothing.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.MainItemOutletBinding
import id.co.bratetix.emadosandroid.model.OutletListModel
import java.util.Locale

class OutletListAdapter(private val outletListModel: OutletListModel):RecyclerView.Adapter<OutletListAdapter.OutletViewHolder>()
{
    /**
     * The filter searches only this list, so items added to outletListModel.items after
     * construction disappear once a filter result replaces that list.
     */
    val initialMenuOutlet = ArrayList<OutletListModel.Item>()
    /**
     * Both listeners are nullable and called with a safe call, so setting them is optional.
     */
    private var outletSelected: OutletSelected? = null
    private var outletInformationSelected:OutletInformationSelected? = null

    init
    {
        outletListModel.items?.let { initialMenuOutlet.addAll(it) }
    }

    class OutletViewHolder(val binding: MainItemOutletBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val binding = MainItemOutletBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return OutletViewHolder(binding)
    }

    fun setOnSelectedInformationOutlet(outletInformationSelected: OutletInformationSelected){
        this.outletInformationSelected = outletInformationSelected
    }

    fun setOnSelectedOutlet(outletSelected: OutletSelected){
        this.outletSelected = outletSelected
    }

    @SuppressLint("Range")
    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        with(holder.binding) {
            val data = outletListModel.items
            titleOutlet.text = data[position].otNama
            addressOutlet.text = data[position].otAlamat
            // Both product icons are hidden first because a recycled row may still show them; the
            // checks below turn them back on.
            quanonorIcon.visibility = View.GONE
            kafaIcon.visibility = View.GONE

            // Only otStatus "1" makes the row clickable and gives it active colours. Any other
            // value removes a click listener that a recycled row may still carry and greys the
            // texts.
            if (data[position].otStatus.equals("1")) {
                outletConstraint.setOnClickListener {
                    outletSelected?.onOutletSelected(position, outletListModel)
                }

                statusOutlet.setTextColor(getColor(holder.itemView.context,
                    R.color.orange_700))
                outletConstraint.setBackgroundResource(R.drawable.background_outlet_items)
                titleOutlet.setTextColor(getColor(holder.itemView.context, R.color.color_title))
                addressOutlet.setTextColor(getColor(holder.itemView.context, R.color.color_body))
                statusTimeOutlet.setTextColor(getColor(holder.itemView.context, R.color.color_title))
            }else{
                outletConstraint.setOnClickListener(null)
                statusOutlet.setTextColor(getColor(holder.itemView.context,
                    R.color.color_label))
                outletConstraint.setBackgroundResource(R.drawable.background_outlet_items_disabled)
                titleOutlet.setTextColor(getColor(holder.itemView.context, R.color.color_label))
                addressOutlet.setTextColor(getColor(holder.itemView.context, R.color.color_label))
                statusTimeOutlet.setTextColor(getColor(holder.itemView.context, R.color.color_label))
            }

            //manage product available
            if (data[position].ot_produk.contains("quanonor", ignoreCase = true)){
                // ot_produk is checked by case-insensitive substring, so one value can turn on
                // both icons.
                quanonorIcon.visibility = View.VISIBLE
            }

            if (data[position].ot_produk.contains("kafa", ignoreCase = true)){
                kafaIcon.visibility = View.VISIBLE
            }

            // The open time and distance are written only when distanceText is non-empty, giving
            // text such as "<open time> Jarak: 2 km/5 mins"; otherwise the line is left empty.
            if (!data[position].distanceText.equals("")){
                statusTimeOutlet.text = data[position].otOpenTime + " Jarak: " + data[position].distanceText + "/" + data[position].durationText
            } else {
                statusTimeOutlet.text = ""
            }
            statusOutlet.text = data[position].otKet

            // The information button works for closed outlets too, unlike the row click.
            informationOutlet.setOnClickListener {
                outletInformationSelected?.onInformationSelected(position, outletListModel)
            }
        }
    }

    override fun getItemCount(): Int {
        // Counts the current items, which may be filtered, not initialMenuOutlet.
        return outletListModel.items.size
    }

    /**
     * Matches outlet names from initialMenuOutlet and writes the result back into
     * outletListModel.items, which onBindViewHolder and getItemCount read.
     */
    private val outletFilter = object : Filter() {
        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            val filteredData = ArrayList<OutletListModel.Item>()
            // A null or empty constraint returns every outlet from initialMenuOutlet. A constraint
            // of only spaces trims to an empty pattern, which every name contains, so it also
            // returns all outlets.
            if (constraint?.length == 0 || constraint == null) {
                filteredData.clear()
                filteredData.addAll(initialMenuOutlet)
            } else {
                // The pattern is trimmed and lowercased, so " Mall " matches "Grand MALL". A null
                // otNama throws.
                val filterPattern: String = constraint.toString().trim().lowercase(Locale.getDefault())
                for (data in initialMenuOutlet) {
                    // An outlet is kept when its lowercased name contains the pattern anywhere,
                    // and the results keep the order of initialMenuOutlet.
                    if (data.otNama.lowercase().contains(filterPattern)) {
                        filteredData.add(data)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredData
            return results
        }
        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Filter calls this on the main thread. The type check skips a null result. The
            // model's list is emptied and refilled in place, so the object that click listeners
            // receive now holds only the filtered items.
            if(results?.values is ArrayList<*>) {
                outletListModel.items.clear()
                val filteredList: ArrayList<OutletListModel.Item> = results.values as ArrayList<OutletListModel.Item>
                outletListModel.items.addAll(filteredList)
                // A full refresh is used because the list's contents may change entirely.
                notifyDataSetChanged()
            }
        }
    }
    /**
     * Returns the same Filter instance every time; callers start a search with
     * filter.filter(text).
     */
    val filter: Filter
        get() = outletFilter

    /**
     * position indexes outletListModel.items as it stands when the row is clicked.
     */
    interface OutletSelected{
        fun onOutletSelected(position: Int, outletListModel: OutletListModel)
    }

    interface OutletInformationSelected{
        fun onInformationSelected(position: Int, outletListModel: OutletListModel)
    }
}
