/*
 * Shows one shared confirm dialog built from a custom layout, kept in the static dialog slot so a
 * new request is ignored while one is on screen. showConfirmDialog fills the texts, wires the
 * buttons, stores the created dialog in that slot, then calls resizeAndShowDialog, which reads the
 * slot to set size, centering and animation before showing. Cancel dismisses and clears the slot
 * so a later call can show again.
 */
package app.datastore

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.ClickHandler
import com.vallelia.editwatermark.R

object DialogUtils {
    @JvmField
    var dialog: AlertDialog? = null

    @JvmStatic
    fun resizeAndShowDialog() {
        // Any exception, such as a null dialog or window, is swallowed, so the call returns
        // without showing anything.
        try {
            val lp = dialog!!.window!!.attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                windowAnimations = R.style.ScreenDialogDialogAnimStyle
            }
            dialog!!.window!!.attributes = lp
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog = null
            }
            dialog!!.show()
        } catch (_: Exception) {
        }
    }


    // 通用的confirm dialog
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        listener: OnConfirmListener?
    ) {
        // A dialog that was created but is not showing does not block a new one.
        if (dialog != null && (dialog)?.isShowing == true) return
        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_msg_layout, null, false)
        val tv_title = view.findViewById<TextView>(R.id.dialog_title)
        val tv_confirm = view.findViewById<TextView>(R.id.dialog_ok)
        val tv_cancel = view.findViewById<TextView>(R.id.dialog_no)
        val tv_content = view.findViewById<TextView>(R.id.dialog_message)
        tv_title.text = title
        tv_content.text = message
        if (listener != null) {
            // Confirm closes the dialog and clears the slot, then calls the listener.
            tv_confirm.setOnClickListener(ClickHandler(listener, 5))
            tv_cancel.setOnClickListener {
                dialog?.dismiss()
                dialog = null
            }

        } else {
            // Without a listener, both buttons are hidden and no click handler is set on them.
            tv_confirm.visibility = View.GONE
            tv_cancel.visibility = View.GONE
        }
        dialog = builder.setView(view).create()
        resizeAndShowDialog()
    }

    /**
     * As a fun interface, it can be passed as a Kotlin lambda.
     */
    fun interface OnConfirmListener {
        fun onConfirm()
    }

    fun interface OnCancelListener {
        fun onCancel()
    }
}
