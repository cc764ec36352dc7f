/*
 * Drives the edit screen end to end under Robolectric. Each test opens EditActivity with an intent
 * built from a photo whose EXIF tags are written by photo(), then waits until the screen has
 * either closed or loaded its logo list. It then clicks views and reads the results from uiStates,
 * the views, the latest toast or the shared DialogUtils.dialog. setUp clears that shared dialog
 * and resets the stored logos to two asset logos before every test, so tests do not see each
 * other's state. Saving is checked against FakeMediaStore, which is registered under the gallery
 * provider's authority.
 */
package com.vallelia.editwatermark

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import app.datastore.DialogUtils
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.editwatermark.bean.ImgInfo
import com.vallelia.editwatermark.ui.edit.EditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditTest {
    /**
     * Read through a getter, so each use fetches the application Robolectric created for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The dialog is held statically. Clearing it lets the back and image-area tests read
        // DialogUtils.dialog!! as the dialog their own click opened.
        DialogUtils.dialog = null
        // Two asset logos. With the add row at adapter position 0, the list then has three items,
        // and the watermark starts on the huawei logo, as choosingALogoChangesTheWatermarkLogo
        // asserts.
        resetLogos(app, "file:///android_asset/apple.png", "file:///android_asset/huawei.png")
    }

    /**
     * Writes a 40x30 JPEG named after the model and stamps EXIF tags, so the expected ImgInfo can
     * be traced: F number 18/10 gives "1.8", exposure 0.004 s gives "250" (1 / 0.004), and focal
     * length 50/1 gives "50". The date's colons become dots, and the coordinates are printed to
     * six decimals.
     */
    private fun photo(model: String = "Pixel 9"): String {
        val file = File(app.cacheDir, "$model.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_MODEL, model)
            setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "50/1")
            setAttribute(ExifInterface.TAG_F_NUMBER, "18/10")
            setAttribute(ExifInterface.TAG_EXPOSURE_TIME, "0.004")
            setAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, "200")
            setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2024:05:06 07:08:09")
            setLatLong(31.2304, 121.4737)
            saveAttributes()
        }
        return file.path
    }

    /**
     * Either extra is left out by passing null, so open(null) starts the screen with no image path
     * at all.
     */
    private fun open(realPath: String? = photo(), path: String? = null): EditActivity {
        val intent = Intent(app, EditActivity::class.java)
        if (realPath != null) intent.putExtra("realPath", realPath)
        if (path != null) intent.putExtra("path", path)
        val activity = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        // More than one item means at least one logo besides the add row has loaded. Finishing
        // covers the error cases that close the screen before the list fills.
        idleUntil { activity.isFinishing || (activity.findViewById<RecyclerView>(R.id.icon_list_view).adapter?.itemCount ?: 0) > 1 }
        return activity
    }

    /**
     * Every click is followed by an idle, so posted work and state updates settle before
     * assertions.
     */
    private fun EditActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idleUntil()
    }

    @Test
    fun exifFillsTheWatermarkAndTabsSwitchIt() {
        val activity = open()
        val states = activity.uiStates
        assertEquals(ImgInfo("31.230400, 121.473700", "200", "Pixel 9", "50", "1.8", "250", "2024.05.06 07:08:09"), states.imgInfo.get())
        // The default tab puts the device model in the text input.
        assertEquals("Pixel 9", activity.findViewById<EditText>(R.id.et_text).text.toString())
        // On the date tab, the watermark text becomes the EXIF date, its tab turns selectedColor
        // and the first tab goes back to defaultColor.
        activity.click(R.id.date_text)
        assertEquals("2024.05.06 07:08:09", states.watermarkText.get())
        assertEquals(activity.selectedColor, states.tabColor2.get())
        assertEquals(activity.defaultColor, states.tabColor0.get())
        activity.click(R.id.location_text)
        // The location tab shows the coordinates in the plain text view, not in et_text.
        assertEquals("31.230400, 121.473700", activity.findViewById<TextView>(R.id.et_text_nobg).text.toString())
        activity.click(R.id.parameter_text)
        // The parameter tab swaps the free-text input for the focal length input.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.et_parameter_mm).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.et_text).visibility)
        activity.click(R.id.badge_text)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.icon_list_view).visibility)
        assertEquals(activity.selectedColor, activity.findViewById<TextView>(R.id.badge_text).currentTextColor)
    }

    @Test
    fun typingIntoTheFocalLengthInputChangesTheWatermark() {
        val activity = open()
        activity.click(R.id.parameter_text)
        val input = activity.findViewById<EditText>(R.id.et_parameter_mm)
        input.requestFocus()
        input.setText("35")
        idleUntil()
        // Text typed into the focal length field reaches both the state and the watermark's
        // tv_water_mm label.
        assertEquals("35", activity.uiStates.imgInfo.get()!!.mm)
        assertEquals("35", activity.findViewById<TextView>(R.id.tv_water_mm).text.toString())
    }

    @Test
    fun choosingALogoChangesTheWatermarkLogo() {
        val activity = open()
        activity.click(R.id.badge_text)
        val list = activity.findViewById<RecyclerView>(R.id.icon_list_view)
        assertEquals("file:///android_asset/huawei.png", activity.uiStates.logoPath.get())
        // Position 2 is the second logo, since position 0 is the add row.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.img_logo).performClick()
        assertEquals("file:///android_asset/apple.png", activity.uiStates.logoPath.get())
        // The choice is also posted as an analytics event under this name.
        assertTrue(UMPostUtils.events.contains("ghhbs"))
    }

    @Test
    fun saveWritesAJpegToTheGalleryAndReturnsOk() {
        // Registered under the "media" authority, so the app's MediaStore calls land in this
        // provider.
        val store = FakeMediaStore.install()
        // An empty row yields a content URI with an id, and that row's backing cache file then
        // receives a copy of the photo. The screen gets both the file path and the URI.
        val picked = store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        val activity = open(File(photo()).copyTo(store.file(picked)).path, picked.toString())
        assertEquals("Pixel 9", activity.findViewById<EditText>(R.id.et_text).text.toString())
        // The image path in state is the URI string, not the file path.
        assertEquals(picked.toString(), activity.uiStates.imagePath.get())
        activity.click(R.id.save)
        idleUntil { activity.isFinishing }
        // Rows are kept in insertion order, so the last entry is the one the save added.
        val (uri, row) = store.rows.entries.last()
        assertEquals("external_primary", uri.pathSegments[0])
        assertEquals("DCIM/DOWaterMark", row.getAsString("relative_path"))
        // The name is four digits then five two-digit groups, all separated by dots, ending in
        // .jpg.
        assertTrue(row.getAsString("_display_name").matches(Regex("\\d{4}\\.\\d\\d\\.\\d\\d\\.\\d\\d\\.\\d\\d\\.\\d\\d\\.jpg")))
        assertEquals("image/jpg", row.getAsString("mime_type"))
        val bytes = store.file(uri).readBytes()
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertTrue(bytes.size > 100 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte())
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aSaveThatCannotWriteShowsTheFailureAndStays() {
        // With diskFull set, every file the provider opens is /dev/full, so writing the image
        // fails.
        FakeMediaStore.install().diskFull = true
        val activity = open()
        activity.click(R.id.save)
        // Waits for any toast, then checks that it is the save-failure text.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val activity = open()
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = DialogUtils.dialog!!
        assertEquals(app.getString(R.string.exit_edit_tip), dialog.findViewById<TextView>(R.id.dialog_message).text)
        // Declining keeps the screen. The toolbar back button asks again, and confirming finishes
        // the screen and clears the shared dialog.
        dialog.findViewById<View>(R.id.dialog_no).performClick()
        assertFalse(activity.isFinishing)
        activity.click(R.id.edit_back)
        DialogUtils.dialog!!.findViewById<View>(R.id.dialog_ok).performClick()
        assertTrue(activity.isFinishing)
        assertTrue(DialogUtils.dialog == null)
    }

    @Test
    fun imageAreaReplacesThePicture() {
        val activity = open()
        activity.click(R.id.img)
        val dialog = DialogUtils.dialog!!
        // Choosing replace closes the dialog and starts the picture selector.
        dialog.findViewById<View>(R.id.replace_img).performClick()
        assertFalse(dialog.isShowing)
        val selector = shadowOf(activity).nextStartedActivity
        assertEquals(com.vallelia.pictureselector.ImageSelectActivity::class.java.name, selector.component!!.className)
        val picked = com.vallelia.pictureselector.bean.LocalMedia().apply { realPath = photo("Other") }
        // The selector's result is delivered through the singleton's callback as if a photo had
        // been picked. The screen then reads the new file's EXIF.
        com.vallelia.pictureselector.ImageSelectorSingleton.SingletonAccess.getInstance().selectionState!!.callback!!.onResult(arrayListOf(picked))
        idleUntil()
        assertEquals("Other", activity.uiStates.imgInfo.get()!!.deviceModel)
        assertEquals(picked.realPath, activity.uiStates.imagePath.get())
    }

    @Test
    fun unreadableImageShowsTheReadErrorAndCloses() {
        // A path to a file that does not exist shows error_img and finishes the screen.
        val activity = open(File(app.cacheDir, "missing.jpg").path)
        assertEquals(app.getString(R.string.error_img), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // With no realPath extra, the screen also finishes at once.
        assertTrue(open(null).isFinishing)
    }
}
