package ui

import android.app.AlertDialog

/** The second shared dialog slot: the selector's preview dialog. */
object AltDialogState {
    @JvmField
    var dialog: AlertDialog? = null
}
