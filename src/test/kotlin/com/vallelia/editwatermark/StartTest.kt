/*
 * Checks the launch screen, SplashActivity, on a first launch and a later one, using the is_first
 * flag written to the data store before each launch. On a first launch a policy dialog must be
 * answered. Agreeing records consent with UMPostUtils, starts analytics, clears the flag and opens
 * MainActivity. Declining records the refusal and kills the process. A later launch shows no
 * dialog and goes straight to the main screen.
 */
package com.vallelia.editwatermark

import android.app.Dialog
import android.os.Looper
import android.os.Process
import android.widget.TextView
import app.datastore.FirstLaunchStore
import app.datastore.saveBooleanCoroutine
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.editwatermark.ui.main.MainActivity
import com.vallelia.editwatermark.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launchSplash(first: Boolean): SplashActivity {
        // The flag is written and awaited before the activity is built, so the splash reads the
        // intended value.
        runBlocking { saveBooleanCoroutine(app, "is_first", first) }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun policyButton(id: Int): TextView {
        // Takes the most recent dialog to be the policy dialog and looks up the button inside it.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog.findViewById(id)
    }

    @Test
    fun pinnedIdResolvesToItsResource() {
        // A hard-coded numeric resource id must keep resolving to badge_text; resource changes
        // that move ids would fail here.
        assertEquals("com.vallelia.editwatermark:id/badge_text", app.resources.getResourceName(2131296346))
    }

    @Test
    fun firstLaunchAgreeStoresFlagStartsAnalyticsAndOpensMain() {
        val splash = launchSplash(first = true)
        assertEquals(app.getString(R.string.app_name), splash.findViewById<TextView>(R.id.sp_title).text)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Back is swallowed while the policy dialog is up, so the splash stays open.
        splash.onBackPressedDispatcher.onBackPressed()
        assertFalse(splash.isFinishing)

        policyButton(R.id.dialog_ok).performClick()
        // Lets the work posted by the agree press run before checking what was started.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // Once agreed, the store no longer reports a first launch, so the next start takes the
        // later-launch path.
        assertFalse(FirstLaunchStore.isFirstLaunch())
        assertEquals(true, UMPostUtils.policyGranted)
        assertTrue(UMPostUtils.started)
    }

    @Test
    fun firstLaunchDisagreeEndsTheProcess() {
        launchSplash(first = true)
        policyButton(R.id.dialog_no).performClick()
        assertEquals(false, UMPostUtils.policyGranted)
        // ShadowProcess records the kill of the current pid instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun laterLaunchOpensMainWithoutDialog() {
        // Forgets dialogs from earlier tests, so a null latest dialog proves this launch showed
        // none.
        ShadowDialog.reset()
        val splash = launchSplash(first = false)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
