/*
 * Supplies image banners to an auto image slider. Each string in data is loaded by Glide into the
 * item's ImageView. A tap on any banner is handed to the optional onClick listener, which the
 * owner assigns after construction.
 */
package id.co.bratetix.emadosandroid.library.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter

import id.co.bratetix.emadosandroid.R

class SliderAdapterBanner(
  private val context: Context,
  private val data: List<String>
) : SliderViewAdapter<SliderAdapterBanner.SliderViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): SliderViewHolder {
    val view: View =
      LayoutInflater.from(parent.context).inflate(R.layout.slider_banner_item, null)
    return SliderViewHolder(view)
  }

  override fun onBindViewHolder(viewHolder: SliderViewHolder, position: Int) {
    Glide.with(viewHolder.itemView.context)
      .load(data[position])
      .into(viewHolder.ivBanner)

    viewHolder.ivBanner.setOnClickListener {
        // The listener gets no position. While onClick is null, a tap does nothing.
        onClick?.OnClickSlider()
    }
  }


  /**
   * Slide count follows data size, so an empty list yields no slides.
   */
  override fun getCount(): Int = data.size

  inner class SliderViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
    var ivBanner: ImageView = itemView.findViewById(R.id.iv_auto_image_slider)
  }

  var onClick: OnClick? = null
  interface OnClick {
    fun OnClickSlider()
  }
}
