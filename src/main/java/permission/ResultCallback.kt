package permission

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.vallelia.editwatermark.R
import com.vallelia.editwatermark.ui.main.MainActivity

/**
 * Results of MainActivity's launchers: 0 the storage permissions (granted: the image selector
 * opens), 1 the media-location permission (the editor opens either way), 2 the editor's result.
 */
class ResultCallback<T>(private val activity: MainActivity, private val type: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (type) {
            0 -> if ((result as Map<*, *>)[android.Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                activity.openImageSelector()
            } else {
                Toast.makeText(activity, R.string.error_load_img_no_per, Toast.LENGTH_SHORT).show()
            }
            1 -> activity.startEditPage()
            else -> if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                Toast.makeText(activity, R.string.upload_successful, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
