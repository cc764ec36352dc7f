/*
 * Builds the DCIM/DOWaterMark path on external storage once, ending in a separator.
 */
package app.datastore

import android.os.Environment
import java.io.File

object WatermarkDir {
    val watermarkDir =
        Environment.getExternalStorageDirectory().path + File.separator + Environment.DIRECTORY_DCIM +
                File.separator + "DOWaterMark" + File.separator
}
