/*
 * Shows the policy in the shared message layout as a dialog that cannot be cancelled, so the user
 * leaves it only through agree or disagree, each of which dismisses it and then tells the
 * listener.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.TextView
import com.vallelia.editwatermark.R

/** The privacy-policy dialog of the first launch: the policy text with agree and disagree. */
class PolicyDialog(private val activity: Activity, private val appName: String) {
    interface PolicyListener {
        fun onAgree()
        fun onDisagree()
    }

    /**
     * Set it before a button is pressed; with none set, the dialog just closes.
     */
    var listener: PolicyListener? = null

    fun show() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_msg_layout, null, false)
        view.findViewById<TextView>(R.id.dialog_title).text = activity.getString(R.string.setting_privacy)
        // privacy_text takes the app name as its format argument.
        view.findViewById<TextView>(R.id.dialog_message).text = activity.getString(R.string.privacy_text, appName)
        val dialog = AlertDialog.Builder(activity, R.style.MyDialogStyle).setView(view).setCancelable(false).create()
        view.findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            dialog.dismiss()
            listener?.onAgree()
        }
        view.findViewById<TextView>(R.id.dialog_no).setOnClickListener {
            dialog.dismiss()
            listener?.onDisagree()
        }
        dialog.show()
    }
}
