/*
 * Application entry point that, on creation, registers a process-wide lifecycle observer and an
 * activity callback set, pre-initialises UMPostUtils with a channel from UmengChannelHelper, and
 * stores the application in AppHolder. It then reads the first-launch flag once, starts repository
 * setup in AppScope, and runs UMPostUtils.initAuto only when this is not the first launch.
 */
package com.vallelia.editwatermark

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import appscope.AppScope
import app.ui.UmengChannelHelper
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseApp
import com.vallelia.editwatermark.model.initRepository
import app.datastore.AppHolder
import app.datastore.FirstLaunchStore
import kotlinx.coroutines.launch

class App : BaseApp() {
    private val lifecycleObserver by lazy { ProcessLifecycleObserver(this) }

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // Only reads the observer and the activity name; the values are not used
                lifecycleObserver
                activity.localClassName
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // Only reads the observer and the activity name; the values are not used
                lifecycleObserver
                activity.localClassName
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })

        // preInit runs on every launch, including the first; full initialisation is the separate
        // initAuto call below.
        UMPostUtils.preInit(this, "YOUR_UMENG_APP_KEY", UmengChannelHelper.getChannel(this))
        AppHolder.AppGlobals.setApplication(this)

        // Read once so the repository coroutine and the check at the end both use the same value.
        val firstLaunch = FirstLaunchStore.isFirstLaunch()

        // initRepository runs asynchronously in AppScope, so onCreate returns without waiting for
        // it.
        AppScope.launch {
            initRepository(this@App, firstLaunch)
        }
        // On a first launch only preInit has run by the time onCreate returns.
        if (!firstLaunch) {
            UMPostUtils.initAuto(this)
        }
    }
}
