package selector

import android.view.View
import com.vallelia.pictureselector.ImageSelectActivity
import com.vallelia.pictureselector.ImageSelectorSingleton

/** The selector's toolbar: 0 back (the caller's cancel), 1 OK (the picks go to the caller). */
class NavigationClickListener(private val activity: ImageSelectActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val state = ImageSelectorSingleton.SingletonAccess.getInstance().selectionState
        if (type == 0) {
            state?.callback?.onCancel()
        } else {
            state?.callback?.onResult(ArrayList(state.selectedList))
        }
        activity.finish()
    }
}
