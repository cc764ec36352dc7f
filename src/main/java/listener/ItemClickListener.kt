package listener

import android.view.View
import com.vallelia.editwatermark.adapter.LogoAdapter

/**
 * Clicks on the logo list: 0 the add row's title, 1 the add row's done icon (leaves edit mode),
 * 2 a logo's delete mark (its tag holds the logo path).
 */
class ItemClickListener(private val adapter: LogoAdapter, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> adapter.listener?.onAddClicked()
            1 -> {
                adapter.editMode = false
                adapter.notifyDataSetChanged()
            }
            else -> (view.tag as? String)?.let { adapter.listener?.onLogoDeleted(it) }
        }
    }
}
