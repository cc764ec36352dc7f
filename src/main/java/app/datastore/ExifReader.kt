package app.datastore

import androidx.exifinterface.media.ExifInterface
import com.vallelia.editwatermark.bean.ImgInfo
import java.io.FileDescriptor
import java.io.FileInputStream
import java.util.Locale

/**
 * Reads what the watermark shows from a photo's EXIF: model, focal length (mm), aperture (f),
 * shutter as the denominator of 1/x s, ISO, the time taken and the GPS position.
 */
object ExifReader {
    fun readFromFileDescriptor(fd: FileDescriptor): ImgInfo = read(ExifInterface(FileInputStream(fd)))

    fun readFromPath(path: String): ImgInfo = read(ExifInterface(path))

    private fun read(exif: ExifInterface): ImgInfo {
        val info = ImgInfo()
        info.deviceModel = exif.getAttribute(ExifInterface.TAG_MODEL)?.trim() ?: ""
        info.mm = number(exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0.0))
        info.f = number(exif.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0.0))
        val exposure = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0.0)
        info.s = if (exposure > 0) number(1 / exposure) else ""
        info.iso = exif.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY) ?: ""
        info.time = (exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            ?: exif.getAttribute(ExifInterface.TAG_DATETIME))?.replaceFirst(':', '.')?.replaceFirst(':', '.') ?: ""
        info.location = exif.latLong?.let { String.format(Locale.US, "%.6f, %.6f", it[0], it[1]) } ?: ""
        return info
    }

    /** 50.0 gives "50", 1.8 gives "1.8", 0 (absent) gives "". */
    private fun number(value: Double): String = when {
        value <= 0 -> ""
        value == Math.rint(value) -> value.toLong().toString()
        else -> String.format(Locale.US, "%.1f", value)
    }
}
