/*
 * Lists settings rows, each a title from listSetting and a rounded image from listImage at the
 * same index, and reports taps to a SelectedMenu listener. The host must register that listener
 * through onSelectedMenuSetting before any row is tapped, since the click handler reads the
 * lateinit field directly.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import id.co.bratetix.emadosandroid.databinding.MainItemSettingUserBinding

/**
 * Both lists are read by position while getItemCount uses only listSetting, so listImage needs at
 * least as many entries as listSetting.
 */
class SettingUserAdapter(
    private val listSetting: ArrayList<String>,
    private val listImage: ArrayList<Int>,
) : RecyclerView.Adapter<SettingUserAdapter.ViewHolder>() {

    private lateinit var selectedMenu: SelectedMenu

    fun onSelectedMenuSetting(selectedMenu: SelectedMenu) {
        this.selectedMenu = selectedMenu
    }

    class ViewHolder(
        val binding: MainItemSettingUserBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface SelectedMenu {
        fun selectedMenuSetting(listSetting: ArrayList<String>, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            MainItemSettingUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        with(binding) {
            holder.itemView.apply {
                titleUser.text = listSetting[position]
                Glide.with(context)
                    .load(listImage[position])
                    .transform(CenterInside(), RoundedCorners(24))
                    .into(binding.imageUser)
                // Passes the whole title list with the bound position, so the listener picks the
                // entry itself, e.g. position 2 gives listSetting[2].
                setOnClickListener { selectedMenu.selectedMenuSetting(listSetting, position) }
            }
        }
    }

    override fun getItemCount(): Int {
        return listSetting.size
    }
}
