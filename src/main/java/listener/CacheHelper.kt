package listener

import android.graphics.Bitmap

/** Receives the bitmap cut out on the crop screen. */
interface CacheHelper {
    fun onBitmap(bitmap: Bitmap)
}
