/*
 * When the user confirms a tip popup, this closes the shared popup and requests the media-location
 * permission.
 */
package app.permission

import android.Manifest
import app.ui.PopupManager
import app.ui.TipPopup
import com.vallelia.editwatermark.ui.main.MainActivity

class MediaLocationPermissionCallback(val activity: MainActivity) :
    TipPopup.TipListener {
    override fun onConfirm() {
        val popupManager = PopupManager.getInstance()
        val popup = popupManager.popup
        // The popup may be absent or already closed, so it is dismissed only when both checks
        // pass.
        if (popup != null && popup.isShowing) {
            popup.dismiss()
        }
        activity.storagePermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_MEDIA_LOCATION))
    }
}
