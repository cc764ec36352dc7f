/*
 * Builds the folder tab row from the loaded media and, on a tap, moves the indicator and has the
 * activity refill its grid. [folders] starts with ALL, then holds each distinct non-empty folder
 * name in the order it is first met in [media]; [selected] indexes it. Each click filters [media]
 * again rather than keeping a list for each folder.
 */
package com.vallelia.pictureselector.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.pictureselector.ImageSelectActivity
import com.vallelia.pictureselector.R
import com.vallelia.pictureselector.bean.LocalMedia

/** The folder titles above the grid: "全部" first, then each folder; a tap shows only its media. */
class TitleListAdapter(private val activity: ImageSelectActivity, private val media: ArrayList<LocalMedia>) :
    RecyclerView.Adapter<TitleListAdapter.TitleHolder>() {
    /**
     * Example: folders Camera, Screenshots, Camera and "" give ALL, Camera, Screenshots; media
     * with an empty folder appear only under ALL.
     */
    val folders: List<String> = listOf(ALL) + media.mapNotNull { it.folder }.filter { it.isNotEmpty() }.distinct()
    var selected = 0

    class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val indicator: View = view.findViewById(R.id.tab_img)
    }

    override fun getItemCount(): Int = folders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder =
        TitleHolder(LayoutInflater.from(parent.context).inflate(R.layout.imgselect_item_title, parent, false))

    override fun onBindViewHolder(holder: TitleHolder, position: Int) {
        holder.title.text = folders[position]
        holder.indicator.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            selected = holder.adapterPosition
            notifyDataSetChanged()
            val folder = folders[selected]
            // Index 0 passes the full list itself; any other index gets a new ArrayList holding
            // only the media whose folder equals that title.
            activity.showImages(activity.imageRecyclerView,
                if (selected == 0) media else ArrayList(media.filter { it.folder == folder }))
        }
    }

    companion object {
        const val ALL = "全部"
    }
}
