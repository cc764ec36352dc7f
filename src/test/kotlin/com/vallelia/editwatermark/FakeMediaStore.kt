/*
 * Serves MediaStore calls in tests. insert stores a copy of the given values with an _id taken
 * from a counter, and query lists rows from the same volume/type path, newest first. openFile maps
 * each row id to a cache file, which file(uri) lets a test read back. Setting diskFull sends
 * writes to a device where they always fail.
 */
package com.vallelia.editwatermark

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import java.io.File

/** A test MediaStore: rows kept per volume/type path, files kept in the app's cache. */
class FakeMediaStore : ContentProvider() {
    /**
     * Insertion-ordered, keyed by the full row URI.
     */
    val rows = LinkedHashMap<Uri, ContentValues>()
    /**
     * Ids start at 1 for each provider instance.
     */
    private var nextId = 1L
    var diskFull = false

    override fun onCreate() = true

    private fun table(uri: Uri) = uri.pathSegments.let { it.subList(0, minOf(it.size, 3)).joinToString("/") }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentUris.withAppendedId(uri, nextId++)
        rows[row] = ContentValues(values).apply { put("_id", ContentUris.parseId(row)) }
        return row
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        // Selection, arguments and sort order are ignored, and projection must be non-null.
        rows.filterKeys { table(it) == table(uri) }.values.sortedByDescending { it.getAsLong("_id") }
            .forEach { v -> cursor.addRow(projection!!.map { v.get(it) }) }
        return cursor
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // /dev/full can be opened, but any write to it fails for lack of space.
        val file = if (diskFull) File("/dev/full") else File(context!!.cacheDir, "media-" + ContentUris.parseId(uri))
        // MODE_CREATE is added so the backing file need not exist yet.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) or ParcelFileDescriptor.MODE_CREATE)
    }

    fun file(uri: Uri) = File(context!!.cacheDir, "media-" + ContentUris.parseId(uri))

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * "media" is the MediaStore authority.
         */
        fun install(): FakeMediaStore = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
    }
}
