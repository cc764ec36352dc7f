/*
 * Opens SettingActivity under Robolectric and checks its rows: the version text, the back button,
 * the feedback row with and without a mail app, and the rows for the privacy policy, agreement and
 * ICP screens. The feedback tests depend on the package manager: whether a mailto ACTION_SENDTO
 * intent resolves decides between starting it and showing a toast.
 */
package com.vallelia.editwatermark

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Looper
import android.widget.TextView
import com.dotools.dtcommon.privacy.AgreementActivity
import com.dotools.dtcommon.privacy.ICPActivity
import com.dotools.dtcommon.privacy.PrivacyPolicyActivity
import com.vallelia.editwatermark.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(): SettingActivity {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * performClick runs the listener right away; the checks after it expect any start or toast to
     * be recorded without idling.
     */
    private fun SettingActivity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    @Test
    fun showsVersionAndChannelAndGoesBack() {
        val activity = open()
        // Collects the text of every TextView under the binding's root; the version row should
        // read "1.0.0 official", and the whole list is the failure message.
        val texts = (activity.binding!!.root as android.view.ViewGroup).allTexts()
        assertTrue(texts.toString(), texts.contains("1.0.0 official"))
        activity.click(R.id.setting_back)
        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first walk: a TextView gives its own text, a ViewGroup gives its children's texts in
     * order, and any other view gives none.
     */
    private fun android.view.View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }

    @Test
    fun feedbackWithoutMailAppTells() {
        val activity = open()
        activity.click(R.id.setting_feed_layout)
        // When no activity can handle mailto, nothing starts and a toast says no mail app is
        // installed.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("手机中未安装邮箱APP！请先到市场中下载", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackOpensTheMailApp() {
        // Registering a handler for this mailto intent lets the screen's lookup find a mail app.
        val mail = Intent(Intent.ACTION_SENDTO).setData(android.net.Uri.parse("mailto:feedback@mail.example"))
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "Mail" }
        })
        val activity = open()
        activity.click(R.id.setting_feed_layout)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // The subject starts with the feedback prefix, the app name, "(1)" and a hyphen; the text
        // after that is not checked.
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("意见反馈:" + app.getString(R.string.app_name) + "(1)-"))
    }

    @Test
    fun policyAgreementAndIcpOpenTheirScreens() {
        val activity = open()
        // Each click pops exactly one started activity, so each check sees only the start caused
        // by its own row.
        for ((id, screen) in listOf(R.id.setting_privacy_layout to PrivacyPolicyActivity::class.java,
                R.id.setting_use_layout to AgreementActivity::class.java, R.id.icpText to ICPActivity::class.java)) {
            activity.click(id)
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
