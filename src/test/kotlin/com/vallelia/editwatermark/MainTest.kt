/*
 * Drives MainActivity under Robolectric by clicking its views, then checks what it starts, which
 * popups and toasts it shows, and which events land in UMPostUtils.events. Each test gets a fresh
 * activity from start(), after the shared PopupManager instance is cleared. Clicks and results
 * post work to the main looper, so every helper drains the looper before anything is asserted. The
 * import tests depend on this order: tap import, confirm the explanation popup, and the permission
 * outcome then decides whether the selector opens. pick() skips that path and feeds media straight
 * into the selector's stored callback.
 */
package com.vallelia.editwatermark

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.ui.PopupManager
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.editwatermark.ui.edit.EditActivity
import com.vallelia.editwatermark.ui.main.MainActivity
import com.vallelia.editwatermark.ui.setting.SettingActivity
import com.vallelia.pictureselector.ImageSelectActivity
import com.vallelia.pictureselector.ImageSelectorSingleton
import com.vallelia.pictureselector.bean.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // Clears the shared popup holder so a popup left showing by an earlier test cannot be the
        // one confirmTip finds.
        PopupManager.instance = null
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // and clickable.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Runs every task already posted to the main looper; assertions made before this would see the
     * state from before the click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        main.findViewById<android.view.View>(id).performClick()
        idle()
    }

    /**
     * Expects the shared popup to be showing with the given string resource as its text, then
     * presses its OK button and drains the looper so the follow-up start has already happened.
     */
    private fun confirmTip(expected: Int) {
        val popup = PopupManager.getInstance().popup
        assertTrue(popup.isShowing)
        assertEquals(app.getString(expected), popup.text)
        popup.contentView.findViewById<TextView>(R.id.dialog_ok).performClick()
        idle()
    }

    /**
     * Grants through the shadow application, so the activity's later permission checks see these
     * as held and no system prompt is involved.
     */
    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    @Test
    fun importAsksForStorageThenOpensTheSelector() {
        click(R.id.main_imp)
        assertTrue(UMPostUtils.events.contains("sydrdjs"))
        // The tap alone starts nothing; the explanation popup must be confirmed first.
        assertNull(shadowOf(main).nextStartedActivity)
        // Granting before pressing OK means the check after confirmation passes and the selector
        // opens directly, with no permission request.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        confirmTip(R.string.storage_permission_text)
        assertTrue(!PopupManager.getInstance().popup.isShowing)
        assertEquals(ImageSelectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The main screen fills the shared selection state before starting the selector; a cap of
        // five is expected.
        assertEquals(5, ImageSelectorSingleton.SingletonAccess.getInstance().selectionState!!.maxCount)
    }

    @Test
    fun importWithoutTheGrantOpensNothingAndTells() {
        click(R.id.main_imp)
        confirmTip(R.string.storage_permission_text)
        // With nothing granted, confirming the popup launches a permission request for a result;
        // its intent is kept so it can be answered.
        val request = shadowOf(main).nextStartedActivityForResult
        // Answers with grant result -1 (denied) for read storage, using the extras keys that the
        // androidx multiple-permissions contract reads.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", intArrayOf(-1)))
        idle()
        // The first queued start is the request itself; the null after it shows that a denial
        // starts nothing further.
        assertEquals(request.intent, shadowOf(main).nextStartedActivity)
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(app.getString(R.string.error_load_img_no_per), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Grants read storage, taps import and pops the queued start so later checks see only what
     * follows. It then calls the callback kept in the shared selection state with the given media,
     * the same way a finished selection comes back. The !! fails the test if the tap did not set
     * that state.
     */
    private fun pick(vararg media: LocalMedia) {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        click(R.id.main_imp)
        shadowOf(main).nextStartedActivity
        ImageSelectorSingleton.SingletonAccess.getInstance().selectionState!!.callback!!.onResult(arrayListOf(*media))
        idle()
    }

    @Test
    fun pickedImageAsksForMediaLocationThenOpensTheEditor() {
        pick(LocalMedia().apply { path = "content://media/external/images/media/7"; realPath = "/sdcard/DCIM/a.jpg" })
        // ACCESS_MEDIA_LOCATION is granted before confirming, so the editor starts right after the
        // location popup.
        grant(Manifest.permission.ACCESS_MEDIA_LOCATION)
        confirmTip(R.string.image_location_permission_text)
        // The editor is started for a result, with the picked item's content URI in "path" and its
        // file path in "realPath".
        val edit = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(EditActivity::class.java.name, edit.component!!.className)
        assertEquals("content://media/external/images/media/7", edit.getStringExtra("path"))
        assertEquals("/sdcard/DCIM/a.jpg", edit.getStringExtra("realPath"))
        // An OK result with no data intent is enough for the main screen to show its success
        // toast.
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null)
        assertEquals(app.getString(R.string.upload_successful), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyPickShowsTheImageError() {
        pick()
        assertEquals(app.getString(R.string.error_load_img), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun templateCardsLogAndSettingsOpens() {
        // The events list is shared across tests and the import tap also adds to it, so it is
        // cleared here to allow an exact comparison.
        UMPostUtils.events.clear()
        for (id in listOf(R.id.one_img, R.id.two_img, R.id.three_img, R.id.four_img)) click(id)
        // Each of the four template cards records the same event once per tap.
        assertEquals(listOf("symbdjs", "symbdjs", "symbdjs", "symbdjs"), UMPostUtils.events)
        click(R.id.main_setting)
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
