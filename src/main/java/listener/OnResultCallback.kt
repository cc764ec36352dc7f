package listener

import com.vallelia.pictureselector.bean.LocalMedia

/** What the image selector hands back to the screen that opened it. */
interface OnResultCallback {
    fun onResult(result: ArrayList<LocalMedia>)
    fun onCancel()
}
