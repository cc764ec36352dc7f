/*
 * Loads LocalMedia from MediaStore. load runs query once for each media kind the state allows,
 * merges the lists and sorts them by descending _ID. query reads the columns by index, so the
 * order of [columns] must match the getters below. A null MIME type becomes the query's default,
 * and a null folder name becomes empty.
 */
package loader

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.vallelia.pictureselector.bean.LocalMedia
import selector.SelectionState

/** Reads the device's images (and videos, as the media type asks) from MediaStore, newest first. */
class MediaLoader(private val context: Context, private val state: SelectionState?) {
    fun load(): ArrayList<LocalMedia> {
        // A null state counts as 0, so both images and videos are read; 1 skips videos and 2 skips
        // images.
        val mediaType = state?.mediaType ?: 0
        val result = ArrayList<LocalMedia>()
        if (mediaType != 2) result += query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg")
        if (mediaType != 1) result += query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4")
        result.sortByDescending { it.id }
        return result
    }

    private fun query(uri: android.net.Uri, defaultMime: String): List<LocalMedia> {
        val columns = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, "duration", "bucket_display_name"
        )
        val list = ArrayList<LocalMedia>()
        context.contentResolver.query(uri, columns, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                list += LocalMedia().apply {
                    id = c.getLong(0)
                    // path is the content URI built from the table URI and the row id.
                    path = ContentUris.withAppendedId(uri, id).toString()
                    realPath = c.getString(1)
                    mimeType = c.getString(2) ?: defaultMime
                    width = c.getInt(3)
                    height = c.getInt(4)
                    duration = c.getLong(5)
                    folder = c.getString(6) ?: ""
                }
            }
        }
        return list
    }
}
