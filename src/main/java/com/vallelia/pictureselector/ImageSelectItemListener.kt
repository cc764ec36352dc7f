/*
 * Receives the grid adapter's callbacks for ImageSelectActivity. onSelected adds or removes an
 * item in the selected list of the singleton's SelectionState and gives each chosen item a 1-based
 * order number. onItemCheckChanged then refreshes the changed row and, after a deselect, renumbers
 * the remaining items so the numbers have no gaps. onItemClick opens videos in an outside player
 * and shows other media in a preview dialog kept in AltDialogState, which the activity's onDestroy
 * also closes. Both selection callbacks fail with !! if selectionState has not been set on the
 * singleton.
 */
package com.vallelia.pictureselector

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import app.datastore.DismissDialogListener
import com.bumptech.glide.Glide
import com.vallelia.pictureselector.adapter.ImageSelectListAdapter
import com.vallelia.pictureselector.bean.LocalMedia
import ui.AltDialogState
import java.io.File

class ImageSelectItemListener(val activity: ImageSelectActivity) : ImageSelectListAdapter.OnItemClickListener {
    /**
     * Example: with A, B, C selected as 1, 2, 3, removing B leaves [A, C], and the loop sets A to
     * 1 and C to 2, then refreshes each of their rows by position.
     */
    override fun onItemCheckChanged(position: Int, isSelected: Boolean) {
        activity.imageAdapter?.notifyItemChanged(position)
        val singletonInstance = ImageSelectorSingleton.SingletonAccess.getInstance()
        val selectionState = singletonInstance.selectionState!!
        val selectedItems = selectionState.getSelectedItems()
        if (!isSelected) {
            for (index in 0 until selectedItems.size) {
                val item = selectedItems[index]
                item.setNum(index + 1)
                activity.imageAdapter?.notifyItemChanged(item.position)
            }
        }
    }

    override fun onItemClick(selectedView: TextView, media: LocalMedia) {
        val mimeType = media.mimeType
        // A null mime type falls through to the image preview.
        if (mimeType != null && mimeType.startsWith("video")) {
            val intent = Intent(Intent.ACTION_VIEW)
            val file = File(media.realPath)
            val data: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data = FileProvider.getUriForFile(activity.applicationContext, activity.packageName + ".fileprovider", file)
            } else {
                data = Uri.fromFile(file)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Without this grant the player app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(data, "video/*")
            activity.startActivity(intent)
        } else {
            val path = media.path
            // A new preview is only built when none is showing, so repeated taps do not stack
            // dialogs.
            if (AltDialogState.dialog == null || !AltDialogState.dialog!!.isShowing) {
                val builder = AlertDialog.Builder(activity, R.style.SelectImgDialogStyle)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_img_preview, null, false)
                val imageView: ImageView = view.findViewById(R.id.p_img)
                val imgLayout: RelativeLayout = view.findViewById(R.id.p_layout)
                imgLayout.setOnClickListener(DismissDialogListener(1))
                AltDialogState.dialog = builder.setView(view).create()
                try {
                    val window = AltDialogState.dialog!!.getWindow()!!
                    val attributes = window.getAttributes()
                    // The dialog window wraps its content and sits in the middle of the screen.
                    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                    attributes.gravity = Gravity.CENTER
                    AltDialogState.dialog!!.getWindow()!!.setAttributes(attributes)
                    if (AltDialogState.dialog!!.isShowing()) {
                        if (AltDialogState.dialog != null
                            && AltDialogState.dialog!!.isShowing()) {
                            AltDialogState.dialog!!.dismiss()
                            AltDialogState.dialog = null
                        }
                    }
                    AltDialogState.dialog!!.show()
                } catch (e: Exception) {
                }
                // Glide.with(activity) ties the request to the activity's lifecycle; the image
                // loads into the view after the dialog is shown.
                val loader = Glide.with(activity)
                loader.load(path).into(imageView)
            }
        }
    }

    /**
     * Uses the view's isSelected flag as the current state and returns 1 after a deselect or 0
     * after a select. Example: in multi-select mode with two items chosen, a new item is added and
     * numbered 3.
     */
    override fun onSelected(selectedView: TextView, currentMedia: LocalMedia): Int {
        val singletonInstance = ImageSelectorSingleton.SingletonAccess.getInstance()
        val selectionState = singletonInstance.selectionState!!
        val selectedItems = selectionState.getSelectedItems()
        val returnCode: Int
        if (selectedView.isSelected) {
            currentMedia.setNum(0)
            selectedItems.remove(currentMedia)
            returnCode = 1
        } else {
            // In single-select mode the earlier choice is reset to 0, redrawn and dropped, so the
            // new item always ends up numbered 1.
            if (selectionState.getSingleSelect() && selectedItems.size > 0) {
                selectedItems[0].setNum(0)
                activity.imageAdapter?.notifyItemChanged(selectedItems[0].position)
                selectedItems.clear()
            }
            selectedItems.add(currentMedia)
            currentMedia.setNum(selectedItems.size)
            returnCode = 0
        }
        return returnCode
    }
}
