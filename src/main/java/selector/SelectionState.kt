package selector

import com.vallelia.pictureselector.bean.LocalMedia
import listener.OnResultCallback

/**
 * How the image selector is opened, and what has been picked so far. [mediaType]: 0 images and
 * videos, 1 images, 2 videos; [selectMode]: 0 single (a new pick replaces the old), 1 multiple.
 */
class SelectionState {
    @JvmField
    var maxCount = 1
    var mediaType = 0
    var selectMode = 1
    var showCamera = false
    var showPreview = false
    var showOriginal = false
    var enableCrop = false
    var enableCompress = false
    var callback: OnResultCallback? = null

    @JvmField
    val selectedList = ArrayList<LocalMedia>()

    fun getSelectedItems(): ArrayList<LocalMedia> = selectedList

    fun getSingleSelect(): Boolean = selectMode == 0
}
