package listener

import android.view.View

/**
 * Click proxy bound to the layouts: the bindings hand [onClickListener] to their views, and the
 * screen decides later, through [setOnClickListener], who handles the clicks.
 */
class ActionButton {
    private var listener: View.OnClickListener? = null

    @JvmField
    val onClickListener = View.OnClickListener { view -> listener?.onClick(view) }

    fun setOnClickListener(listener: View.OnClickListener?) {
        this.listener = listener
    }
}
