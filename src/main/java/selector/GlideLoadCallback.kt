package selector

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vallelia.pictureselector.ImageCropActivity

/** Receives the crop screen's image from Glide and puts it into the crop view. */
class GlideLoadCallback(private val activity: ImageCropActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.bitmap = resource
        activity.cropView.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
