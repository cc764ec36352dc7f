/*
 * Tests the logo flow in two places. On the crop screen it checks the frame, dragging, reset and
 * hand-off. On the edit screen it checks the logo list, the add row's picker and crop round trip,
 * long-press edit mode and delete. setUp clears the shared dialog and resets the stored logos to
 * one asset logo and one own logo path under /data/logos. Results are checked in the views, in the
 * adapter's list and in the Room table, which is read on the IO dispatcher.
 */
package com.vallelia.editwatermark

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.datastore.DialogUtils
import com.vallelia.editwatermark.adapter.LogoAdapter
import com.vallelia.editwatermark.ui.edit.EditActivity
import com.vallelia.pictureselector.ImageCropActivity
import com.vallelia.pictureselector.ImageSelectActivity
import com.vallelia.pictureselector.ImageSelectorSingleton
import com.vallelia.pictureselector.bean.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import listener.CacheHelper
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import repository.AppRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val own = "/data/logos/ICON_own.jpg"

    @Before
    fun setUp() {
        DialogUtils.dialog = null
        resetLogos(app, "file:///android_asset/apple.png", own)
    }

    /** A 200x100 PNG: red left half, blue right half. */
    private fun halves(): String {
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 100) bitmap.setPixel(x, y, if (x < 100) Color.RED else Color.BLUE)
        val file = File(app.cacheDir, "halves.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /**
     * Waits until the crop view has decoded the bitmap, or the screen has closed.
     */
    private fun crop(path: String?): ImageCropActivity {
        val activity = Robolectric.buildActivity(ImageCropActivity::class.java,
            Intent(app, ImageCropActivity::class.java).putExtra("path", path)).setup().get()
        idleUntil { activity.isFinishing || activity.bitmap != null }
        return activity
    }

    /**
     * Uses down time 0 and no meta state, with x and y in the view's own coordinates.
     */
    private fun View.touch(action: Int, x: Float, y: Float) =
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    @Test
    fun cropCutsTheFramedPartResetsAndHandsItOn() {
        val received = ArrayList<Bitmap>()
        // Captures each bitmap the crop screen hands on.
        ImageSelectorSingleton.SingletonAccess.getInstance().cacheHelper = object : CacheHelper {
            override fun onBitmap(bitmap: Bitmap) { received += bitmap }
        }
        val activity = crop(halves())
        val view = activity.cropView
        // The initial frame gives a 160x80 crop of the 200x100 picture. Centred, it spans x 20 to
        // 179, so its left edge is red and its right edge blue.
        val centred = view.getCroppedBitmap()!!
        assertEquals(listOf(160, 80), listOf(centred.width, centred.height))
        assertEquals(Color.RED, centred.getPixel(0, 0))
        assertEquals(Color.BLUE, centred.getPixel(159, 79))

        val start = android.graphics.RectF(view.frame)
        view.touch(MotionEvent.ACTION_DOWN, start.centerX(), start.centerY())
        // A 5000 px drag overshoots, and the frame is clamped so its right edge meets the image's
        // right edge.
        view.touch(MotionEvent.ACTION_MOVE, start.centerX() + 5000, start.centerY())
        view.touch(MotionEvent.ACTION_UP, start.centerX() + 5000, start.centerY())
        assertEquals(view.imageRect.right, view.frame.right, 0.01f)
        val moved = view.getCroppedBitmap()!!
        // Clamped right, the 160 px frame spans x 40 to 199: crop x 59 is picture x 99 (red), and
        // crop x 60 is picture x 100 (blue).
        assertEquals(listOf(Color.RED, Color.BLUE), listOf(moved.getPixel(59, 0), moved.getPixel(60, 0)))

        activity.findViewById<View>(com.vallelia.pictureselector.R.id.crop_reset).performClick()
        // Reset restores the first frame, so the handed-on bitmap is again 160x80.
        assertEquals(start, view.frame)
        activity.findViewById<View>(com.vallelia.pictureselector.R.id.crop_ok).performClick()
        // Exactly one bitmap arrives, 160 wide and 80 high.
        assertEquals(listOf(160, 80), received.map { it.width } + received.map { it.height })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cropWithoutAPathTellsAndCloses() {
        val activity = crop(null)
        // The fixed toast text the crop screen shows when it has no path.
        assertEquals("加载图片失败了 请重试", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    /**
     * Opens the edit screen on a plain 20x20 JPEG, waits for both stored logos and switches to the
     * logo tab.
     */
    private fun openEdit(): EditActivity {
        val photo = File(app.cacheDir, "p.jpg")
        photo.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val activity = Robolectric.buildActivity(EditActivity::class.java,
            Intent(app, EditActivity::class.java).putExtra("realPath", photo.path)).setup().get()
        idleUntil { activity.logos().size == 2 }
        activity.findViewById<View>(R.id.badge_text).performClick()
        idleUntil()
        return activity
    }

    /**
     * Adapter position 0 is the add row, so the logo at position p is logoList[p - 1].
     */
    private fun EditActivity.list() = findViewById<RecyclerView>(R.id.icon_list_view)
    private fun EditActivity.logos() = (list().adapter as LogoAdapter?)?.logoList?.map { it.logoPath } ?: emptyList()
    private fun EditActivity.row(position: Int) = list().findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun addedLogoGoesThroughTheCropIntoRoomAndTheList() {
        val edit = openEdit()
        // The add row starts the picture selector. Its pick is fed back through the selector
        // singleton's callback.
        edit.row(0).findViewById<View>(R.id.add_logo_text).performClick()
        assertTrue(edit.pickerLaunched)
        assertEquals(ImageSelectActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        val picked = LocalMedia().apply { path = halves() }
        ImageSelectorSingleton.SingletonAccess.getInstance().selectionState!!.callback!!.onResult(arrayListOf(picked))
        // The edit screen then starts the crop screen with the picked path, and the test builds
        // that screen from the intent itself.
        val cropIntent = shadowOf(edit).nextStartedActivity
        assertEquals(picked.path, cropIntent.getStringExtra("path"))
        val cropScreen = Robolectric.buildActivity(ImageCropActivity::class.java, cropIntent).setup().get()
        idleUntil { cropScreen.bitmap != null }
        cropScreen.findViewById<View>(com.vallelia.pictureselector.R.id.crop_ok).performClick()
        // Confirming the crop adds a third logo, saved as an ICON_ file.
        idleUntil { edit.logos().size == 3 }
        val added = edit.logos().first { it!!.contains("ICON_") && it != own }!!
        assertTrue(File(added).length() > 0)
        // Room is queried off the main thread, on the IO dispatcher.
        assertTrue(runBlocking(Dispatchers.IO) { AppRepository.logoDao.getAllLogo()!!.any { it.logoPath == added } })
    }

    @Test
    fun longPressEntersEditModeAndTheMarkDeletesTheLogo() {
        val edit = openEdit()
        val adapter = edit.list().adapter as LogoAdapter
        // Long-pressing a logo turns on edit mode for the whole adapter.
        edit.row(1).findViewById<View>(R.id.img_logo).performLongClick()
        idleUntil()
        assertTrue(adapter.editMode)
        // Finds which of positions 1 and 2 holds the own logo, so 3 - ownRow is the other.
        val ownRow = (1..2).first { adapter.logoList[it - 1].logoPath == own }
        // Only the own logo shows a delete mark; the asset logo's mark stays INVISIBLE.
        assertEquals(View.VISIBLE, edit.row(ownRow).findViewById<View>(R.id.img_delete).visibility)
        assertEquals(View.INVISIBLE, edit.row(3 - ownRow).findViewById<View>(R.id.img_delete).visibility)
        // Deleting removes the logo both from the list and from Room.
        edit.row(ownRow).findViewById<View>(R.id.img_delete).performClick()
        idleUntil { edit.logos().size == 1 }
        assertEquals(listOf("file:///android_asset/apple.png"), edit.logos())
        assertFalse(runBlocking(Dispatchers.IO) { AppRepository.logoDao.getAllLogo()!!.any { it.logoPath == own } })
        // A plain tap on the remaining logo leaves edit mode.
        edit.row(1).findViewById<View>(R.id.img_logo).performClick()
        assertFalse(adapter.editMode)
    }
}
