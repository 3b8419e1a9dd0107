// Stand-in for the autoimageslider library (not served by the registry here): the adapter that
// makes and binds the slider's pages.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    private var holder: VH? = null

    abstract fun getCount(): Int

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH, position: Int)

    internal fun page(parent: ViewGroup, position: Int): View {
        val h = holder ?: onCreateViewHolder(parent).also { holder = it }
        onBindViewHolder(h, position)
        return h.itemView
    }

    open class ViewHolder(val itemView: View)
}
