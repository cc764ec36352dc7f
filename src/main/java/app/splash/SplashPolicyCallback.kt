/*
 * Handles the splash screen's policy dialog. Agreeing records the grant, sets is_first to false,
 * calls UMPostUtils.initAuto and reposts the activity's delay runnable. Declining records the
 * refusal and calls UMPostUtils.onKillProcess.
 */
package app.splash

import app.datastore.DataStoreHolder
import app.dialog.PolicyDialog
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.editwatermark.App
import com.vallelia.editwatermark.ui.splash.SplashActivity

class SplashPolicyCallback(val activity: SplashActivity) : PolicyDialog.PolicyListener {
    override fun onAgree() {
        UMPostUtils.submitPolicyGrant(activity.applicationContext, true)
        DataStoreHolder.setValue("is_first", false)
        UMPostUtils.initAuto(activity.application as App)
        // delayRunnable must already be non-null here, because the !! operator throws otherwise.
        activity.postDelayed(activity.delayRunnable!!, 0)
    }


    override fun onDisagree() {
        UMPostUtils.submitPolicyGrant(activity.applicationContext, false)
        UMPostUtils.onKillProcess(activity.applicationContext)
    }
}
