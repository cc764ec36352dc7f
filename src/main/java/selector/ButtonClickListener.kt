/*
 * Handles the crop screen's buttons by type. The confirm branch sends the cropped bitmap to the
 * singleton's cacheHelper before closing; when getCroppedBitmap returns null, nothing is sent and
 * the screen stays open.
 */
package selector

import android.view.View
import com.vallelia.pictureselector.ImageCropActivity
import com.vallelia.pictureselector.ImageSelectorSingleton

/** The crop screen's buttons: 0 cancel, 1 reset the frame, 2 hand the cropped bitmap on. */
class ButtonClickListener(private val activity: ImageCropActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> activity.finish()
            1 -> activity.cropView.reset()
            else -> {
                val cropped = activity.cropView.getCroppedBitmap() ?: return
                ImageSelectorSingleton.SingletonAccess.getInstance().cacheHelper?.onBitmap(cropped)
                activity.finish()
            }
        }
    }
}
