package listener

import android.view.View
import com.vallelia.editwatermark.adapter.LogoAdapter

/** A long press on a logo turns on the list's edit mode, which shows the delete marks. */
class ItemLongClickListener(private val adapter: LogoAdapter) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        adapter.editMode = true
        adapter.notifyDataSetChanged()
        return true
    }
}
