/*
 * RecyclerView adapter for a list of logos, optionally preceded by an "add" cell at position 0.
 * showAddItem shifts every logo index by one, so item count, view type and the position-to-list
 * mapping all depend on it. selectedPosition holds an adapter position, and editMode controls
 * which delete and confirm icons are visible. Taps reach LogoListener either directly from the
 * logo click handler or through the shared ItemClickListener and ItemLongClickListener, which
 * receive this adapter and read view tags. Changing showAddItem or editMode from outside does not
 * refresh the rows; setList does.
 */
package com.vallelia.editwatermark.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallelia.editwatermark.R
import listener.ItemClickListener
import listener.ItemLongClickListener
import app.logo.Logo
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class LogoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Host callbacks, each keyed by the logo's path string.
     */
    interface LogoListener {
        fun onAddClicked()
        fun onLogoSelected(logoPath: String)
        fun onLogoDeleted(logoPath: String)
    }

    /**
     * Type used for logo cells when the add cell is shown; the add cell itself uses 0.
     */
    private val itemViewType = 1
    /**
     * An adapter position, not a logoList index: with the add cell shown, the default 1 is
     * logoList[0].
     */
    var selectedPosition = 1
    var logoList: ArrayList<Logo> = ArrayList()
    var showAddItem = true
    var editMode = false
    /**
     * Readable by anyone but set only through setListener.
     */
    var listener: LogoListener? = null
        private set

    override fun getItemCount(): Int {
        // Example: 3 logos with the add cell shown gives 4 items.
        return if(showAddItem) {
            1 + logoList.size
        } else {
            logoList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        if (showAddItem) {
            //如果是添加
            if (position == 0) {
                viewType = 0
            } else viewType = itemViewType
        } else {
            // Without the add cell the type equals the position, and the else branch of
            // onCreateViewHolder builds a logo holder for any type.
            viewType = position
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        // The add holder is built only when the add cell is shown and the type is 0.
        if (showAddItem) {
            //如果是添加
            if (viewType == 0) {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_item_add_logo, parent, false)
                holder = ItemAddViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_item_logo, parent, false)
                holder = ItemViewHolder(view)
            }
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.view_item_logo, parent, false)
            holder = ItemViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemAddViewHolder) {
            //可以删除
            if (editMode) {
                holder.iconView.visibility = View.VISIBLE
                holder.titleView.visibility = View.INVISIBLE
            } else {
                holder.iconView.visibility = View.INVISIBLE
                holder.titleView.visibility = View.VISIBLE
            }

            // The int passed to ItemClickListener distinguishes the title (0), the icon (1) and
            // the delete view (2).
            holder.titleView.setOnClickListener(ItemClickListener(this, 0))
            holder.iconView.setOnClickListener(ItemClickListener(this, 1))

        } else if (holder is ItemViewHolder) {
            // The check mark follows the adapter position, so it stays on the same row index if
            // the list is replaced.
            if (selectedPosition == position) {
                holder.checkView.visibility = View.VISIBLE
            } else {
                holder.checkView.visibility = View.INVISIBLE
            }
            //因为前面多了一项 添加
            var realPosition = position
            // Example: with the add cell shown, position 3 maps to logoList[2].
            if(showAddItem) {
                realPosition = position - 1
            }

            val logo: Logo = logoList[realPosition]

            val logoPath = logo.logoPath
            val transitionOptions = DrawableTransitionOptions()
            // 300 ms cross-fade each time the image is bound.
            transitionOptions.crossFade(300)
            Glide.with(holder.itemView.context)
                .load(logoPath)
                .transition(transitionOptions)
                .into(holder.logoView)

            //编辑状态下， 并且非assets路径的应用，可以删除
            if (editMode && logoPath != null && !logoPath.startsWith("file:")) {
                holder.deleteView.visibility = View.VISIBLE
            } else {
                holder.deleteView.visibility = View.INVISIBLE
            }
            // The path is stored as the tag so the shared click and long-click listeners can tell
            // which logo was touched.
            holder.logoView.tag = logoPath
            holder.deleteView.tag = logoPath
            holder.logoView.setOnLongClickListener(ItemLongClickListener(this))
            holder.logoView.setOnClickListener(View.OnClickListener {
                // While editing, a tap only leaves edit mode and redraws every row; nothing is
                // selected.
                if (editMode) {
                    //true取反
                    editMode = false
                    notifyDataSetChanged()
                } else {
                    //realPosition == -1表示 选择添加logo
                    try {
                        // realPosition is captured at bind time; -1 corresponds to position 0 when
                        // the add cell is shown.
                        if (realPosition == -1) {
                            if (listener != null) {
                                listener!!.onAddClicked()
                            }
                        } else if (realPosition < logoList.size) {
                            val logoPath = logoList[realPosition].logoPath
                            if (listener != null && logoPath != null) {
                                listener!!.onLogoSelected(logoPath)
                            }
                            // Selection moves even when there is no listener or the path is null.
                            selectedPosition = position
                            notifyDataSetChanged()
                        }
                    } catch (e: java.lang.Exception) {
                        //当前位置不存在时忽略
                    }
                }
            })

            // The delete tap goes through ItemClickListener, which reads the path from
            // deleteView's tag.
            holder.deleteView.setOnClickListener(ItemClickListener(this, 2))
        }
    }

    fun setListener(listener: LogoListener) {
        this.listener = listener
    }

    /** Shows these logos in place of the current ones. */
    fun setList(list: List<Logo>) {
        // The items are copied into a new ArrayList, so later changes to the caller's list do not
        // affect the adapter; selectedPosition and editMode are kept as they were.
        logoList = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * Looks up the three image views once per holder, not on every bind.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoView: ImageView
        val checkView: ImageView
        val deleteView: ImageView

        init {
            logoView = itemView.findViewById(R.id.img_logo)
            checkView = itemView.findViewById(R.id.img_select)
            deleteView = itemView.findViewById(R.id.img_delete)
        }
    }

    inner class ItemAddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val iconView: ImageView

        init {
            titleView = itemView.findViewById(R.id.add_logo_text)
            iconView = itemView.findViewById(R.id.del_logo_ok)
        }
    }
}
