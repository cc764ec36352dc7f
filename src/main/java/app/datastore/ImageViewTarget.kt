package app.datastore

import android.graphics.drawable.Drawable
import android.widget.ImageView
import target.BaseTarget
import transition.Transition

class ImageViewTarget(val imageView: ImageView) : BaseTarget() {
    override fun onResourceReady(
        resource: Any,
        transition: Transition<in Any>?
    ) {
        // Only Drawable resources are accepted; any other type throws ClassCastException.
        imageView.setImageDrawable(resource as Drawable?)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
