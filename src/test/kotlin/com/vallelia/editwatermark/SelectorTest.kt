/*
 * Runs the picture selector, ImageSelectActivity, against rows put into FakeMediaStore. The
 * selector reads a SelectionState shared through ImageSelectorSingleton. setUp adds three images
 * and one video, caps picks at two, and installs a callback that records chosen real paths or a
 * cancel, so tests can assert on what the selector hands back. open() grants read storage, builds
 * the activity and keeps idling, giving background work time, until the grid has an adapter or the
 * empty text shows. Cells are reached through the recycler's view holders, so a cell must be laid
 * out when it is looked up.
 */
package com.vallelia.editwatermark

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.pictureselector.ImageSelectActivity
import com.vallelia.pictureselector.ImageSelectorSingleton
import com.vallelia.pictureselector.R
import com.vallelia.pictureselector.bean.LocalMedia
import listener.OnResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import selector.SelectionState
import ui.AltDialogState

@RunWith(RobolectricTestRunner::class)
class SelectorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test, so this state and its settings never carry
     * over between tests.
     */
    private val state = SelectionState()
    /**
     * Each onResult call adds one list of real paths.
     */
    private val results = ArrayList<List<String>>()
    private var cancelled = false
    private lateinit var store: FakeMediaStore

    @Before
    fun setUp() {
        // A fresh fake store is installed before each test, and the rows below are inserted into
        // it.
        store = FakeMediaStore.install()
        // Every row gets the path /sdcard/<folder>/<name>, a 65000 ms duration and its folder as
        // the bucket name; width and height default to 100.
        fun add(uri: android.net.Uri, name: String, folder: String, mime: String, w: Int = 100, h: Int = 100) =
            store.insert(uri, ContentValues().apply {
                put("_data", "/sdcard/$folder/$name"); put("mime_type", mime); put("width", w); put("height", h)
                put("duration", 65000L); put("bucket_display_name", folder)
            })
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", "Camera", "image/jpeg")
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.gif", "Shots", "image/gif")
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "c.mp4", "Camera", "video/mp4")
        // d.jpg is four times as tall as it is wide (100 by 400), the shape the grid tags as a
        // long image.
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "d.jpg", "Camera", "image/jpeg", 100, 400)
        // A cap of two lets the limit test hit it on the third pick; with mediaType 0 the grid
        // lists both the images and the video.
        state.maxCount = 2
        state.mediaType = 0
        state.callback = object : OnResultCallback {
            override fun onResult(result: ArrayList<LocalMedia>) { results += result.map { it.realPath } }
            override fun onCancel() { cancelled = true }
        }
        ImageSelectorSingleton.SingletonAccess.getInstance().selectionState = state
        // Clears any preview dialog left by an earlier test, so the preview test sees only its
        // own.
        AltDialogState.dialog = null
    }

    private fun open(): ImageSelectActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(ImageSelectActivity::class.java).setup().get()
        // The second condition covers the case where nothing is found and no grid is filled.
        idleUntil { activity.imageRecyclerView.adapter != null || activity.emptyText.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out; the !!
     * turns that into a test failure.
     */
    private fun ImageSelectActivity.cell(i: Int) = imageRecyclerView.findViewHolderForAdapterPosition(i)!!.itemView

    private fun ImageSelectActivity.badge(i: Int): String = cell(i).findViewById<TextView>(R.id.tvCheck).text.toString()

    /**
     * Clicks the check button rather than the cell, because a tap on the cell body opens a preview
     * instead.
     */
    private fun ImageSelectActivity.toggle(i: Int) {
        cell(i).findViewById<View>(R.id.btnCheck).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun gridShowsTheMediaNewestFirstWithTagsAndFolders() {
        val activity = open()
        // Items come newest first, the reverse of insertion order.
        assertEquals(listOf("d.jpg", "c.mp4", "b.gif", "a.jpg"), activity.imageAdapter!!.items.map { it.realPath!!.substringAfterLast('/') })
        assertEquals(4, (activity.imageRecyclerView.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        // The tall image gets the long-image tag, the 65000 ms video shows 01:05, and the gif gets
        // a GIF tag.
        assertEquals("长图", activity.cell(0).findViewById<TextView>(R.id.tv_media_tag).text)
        assertEquals("01:05", activity.cell(1).findViewById<TextView>(R.id.tv_duration).text)
        assertEquals("GIF", activity.cell(2).findViewById<TextView>(R.id.tv_media_tag).text)
        val titles = activity.titleRecyclerView
        // The folder strip shows the all-media entry first, then each bucket once.
        assertEquals(listOf("全部", "Camera", "Shots"), activity.titleAdapter!!.folders)
        // Tapping the Shots entry narrows the grid to that bucket's single item.
        titles.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf("/sdcard/Shots/b.gif"), activity.imageAdapter!!.items.map { it.realPath })
    }

    @Test
    fun badgeNumbersPicksEnforcesTheMaximumAndRenumbers() {
        val activity = open()
        // The check mark is selected at once on click, before the looper runs; the assertion comes
        // before any idling to show this.
        activity.cell(0).findViewById<View>(R.id.btnCheck).performClick()
        assertTrue(activity.cell(0).findViewById<TextView>(R.id.tvCheck).isSelected)
        shadowOf(Looper.getMainLooper()).idle()
        activity.toggle(3)
        // Badges number picks in the order they were made: d.jpg at position 0 is 1 and a.jpg at
        // position 3 is 2.
        assertEquals(listOf("1", "2"), listOf(activity.badge(0), activity.badge(3)))
        activity.toggle(2)
        // With two picked and a cap of 2, a third pick is refused with a toast and gets no badge.
        assertEquals("已到达最大选择数量", ShadowToast.getTextOfLatestToast())
        assertEquals("", activity.badge(2))
        // Unpicking the first pick renumbers the other from 2 to 1.
        activity.toggle(0)
        assertEquals(listOf("", "1"), listOf(activity.badge(0), activity.badge(3)))
        // OK delivers the remaining pick's real path through the callback in one list, then
        // finishes the screen.
        activity.okText.performClick()
        assertEquals(listOf(listOf("/sdcard/Camera/a.jpg")), results)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun singleSelectReplacesThePick() {
        // In selectMode 0, a new pick replaces the old one, so one badge shows and selectedList
        // holds a single item.
        state.selectMode = 0
        val activity = open()
        activity.toggle(0)
        activity.toggle(2)
        assertEquals(listOf("", "1"), listOf(activity.badge(0), activity.badge(2)))
        assertEquals(1, state.selectedList.size)
    }

    @Test
    fun tapPreviewsAnImageAndHandsAVideoToAViewer() {
        val activity = open()
        // Tapping an image cell opens a preview dialog held in AltDialogState; tapping its
        // p_layout closes it and sets the field back to null.
        activity.cell(0).performClick()
        assertTrue(AltDialogState.dialog!!.isShowing)
        AltDialogState.dialog!!.findViewById<View>(R.id.p_layout).performClick()
        assertTrue(AltDialogState.dialog == null)
        activity.cell(1).performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("video/*", viewer.type)
        assertEquals("com.vallelia.editwatermark.fileprovider", viewer.data!!.authority)
    }

    @Test
    fun backCancels() {
        val activity = open()
        val toolbar = activity.findViewById<Toolbar>(R.id.select_img_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertTrue(cancelled && activity.isFinishing)
    }

    @Test
    fun noMediaShowsTheEmptyText() {
        // With mediaType 2 and an empty store there is nothing to list; the empty text shows and
        // OK is made INVISIBLE.
        state.mediaType = 2
        store.rows.clear()
        val activity = open()
        assertEquals(View.VISIBLE, activity.emptyText.visibility)
        assertEquals(View.INVISIBLE, activity.okText.visibility)
    }

    @Test
    fun withoutPermissionTellsAndCloses() {
        // Unlike open(), nothing is granted here, so the selector shows its no-storage-permission
        // toast and finishes at once.
        val activity = Robolectric.buildActivity(ImageSelectActivity::class.java).setup().get()
        assertEquals("没有存储权限", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
