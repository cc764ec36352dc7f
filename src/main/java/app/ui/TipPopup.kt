package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.vallelia.editwatermark.R

/**
 * A tip across the top of the window: the text, a confirm control that calls the listener and a
 * close control that dismisses the tip.
 */
class TipPopup(activity: Activity, @JvmField val text: String, listener: TipListener?) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.dialog_msg_layout, null, false),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    interface TipListener {
        fun onConfirm()
    }

    init {
        contentView.findViewById<TextView>(R.id.dialog_title).setText(R.string.tip)
        contentView.findViewById<TextView>(R.id.dialog_message).text = text
        contentView.findViewById<TextView>(R.id.dialog_ok).setOnClickListener(ClickHandler(listener, 1))
        contentView.findViewById<TextView>(R.id.dialog_no).setOnClickListener(ClickHandler(this, 0))
    }
}
