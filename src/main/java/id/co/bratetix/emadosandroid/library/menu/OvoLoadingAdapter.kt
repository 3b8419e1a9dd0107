/*
 * Shows a list of steps, each with a label and an image, in a RecyclerView, and Glide loads each
 * row's image into its ImageView.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import id.co.bratetix.emadosandroid.databinding.MainItemOvoBinding

/**
 * listStep and listImage are paired by index, and listStep sets the row count. listImage
 * holds drawable resource IDs and needs at least as many entries.
 */
class OvoLoadingAdapter(private val listStep: ArrayList<String>, private val listImage: ArrayList<Int>):RecyclerView.Adapter<OvoLoadingAdapter.ViewHolder>() {

    class ViewHolder(val binding: MainItemOvoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainItemOvoBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding){
            title.text = listStep[position]

            // Glide loads the drawable ID asynchronously. CenterInside runs before RoundedCorners,
            // so the 24-pixel corner radius is applied to the already scaled bitmap.
            Glide.with(holder.itemView.context)
                .load(listImage[position])
                .transform(CenterInside(), RoundedCorners(24))
                .into(image)
        }
    }

    override fun getItemCount(): Int {
        return listStep.size
    }
}
