/*
 * Feeds the selector grid from [items], choosing a video or image cell for each item by its MIME
 * type. onCreateViewHolder gives each new holder the shared selection state from
 * ImageSelectorSingleton. onBindViewHolder hands the holder the current listener before binding
 * the media and its position, so a listener set later reaches cells only when they are rebound.
 * The holders report picks and taps through OnItemClickListener.
 */
package com.vallelia.pictureselector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.pictureselector.ImageSelectorSingleton
import com.vallelia.pictureselector.R
import com.vallelia.pictureselector.bean.LocalMedia

/** The selector's grid: an image cell or, for a video, a cell with its duration. */
class ImageSelectListAdapter : RecyclerView.Adapter<BaseRecyclerMediaHolder>() {
    interface OnItemClickListener {
        /** Toggles the pick of [media]; 0 when it is now picked, 1 when it was dropped. */
        fun onSelected(selectedView: TextView, media: LocalMedia): Int
        fun onItemCheckChanged(position: Int, isSelected: Boolean)
        fun onItemClick(selectedView: TextView, media: LocalMedia)
    }

    var items: ArrayList<LocalMedia> = ArrayList()
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * A MIME type starting with "video" gives VIDEO; a null or any other type, such as
     * "image/jpeg", gives IMAGE.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].mimeType?.startsWith("video") == true) VIDEO else IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerMediaHolder {
        val inflater = LayoutInflater.from(parent.context)
        val state = ImageSelectorSingleton.SingletonAccess.getInstance().selectionState
        return if (viewType == VIDEO) {
            VideoViewHolder(inflater.inflate(R.layout.imgselect_item_grid_video, parent, false), state)
        } else {
            ImageViewHolder(inflater.inflate(R.layout.imgselect_item_grid_image, parent, false), state)
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerMediaHolder, position: Int) {
        // Set again on every bind because RecyclerView reuses holders; a null listener is passed
        // on as it is.
        holder.setOnItemClickListener(listener)
        holder.bind(items[position], position)
    }

    companion object {
        const val IMAGE = 1
        const val VIDEO = 2
    }
}
