/*
 * Glide target that puts a loaded resource into an ImageView by casting it to Drawable; when the
 * load is cleared, the current image stays as it is.
 */
package app.datastore

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageViewTarget(val imageView: ImageView) : CustomTarget<Any>() {
    override fun onResourceReady(
        resource: Any,
        transition: Transition<in Any>?
    ) {
        imageView.setImageDrawable(resource as Drawable?)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
