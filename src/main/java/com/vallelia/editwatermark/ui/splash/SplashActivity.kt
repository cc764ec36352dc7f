/*
 * Shows the app label and logo, then moves on to MainActivity. On a first launch a PolicyDialog is
 * shown and its SplashPolicyCallback decides what follows; on later launches delayRunnable is
 * posted with zero delay, which starts MainActivity and finishes this activity.
 */
package com.vallelia.editwatermark.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.vallelia.base.BaseActivity
import com.vallelia.editwatermark.R
import com.vallelia.editwatermark.ui.main.MainActivity
import app.datastore.FirstLaunchStore
import app.dialog.PolicyDialog
import app.splash.SplashPolicyCallback
import app.ui.UmengChannelHelper

class SplashActivity : BaseActivity() {

    var delayRunnable: Runnable? = null
    var logoView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // back is ignored while the splash screen is shown
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })

        val nameView: TextView = findViewById(R.id.sp_title)
        nameView.text = packageManager.getApplicationLabel(applicationInfo).toString()

        logoView = findViewById<View>(R.id.sp_logo) as ImageView
        val channel = UmengChannelHelper.getChannel(applicationContext)
        // Only this one channel value swaps in a different logo background; every other channel
        // keeps the layout's logo.
        if (channel == "xiaomi") {
            logoView!!.setBackgroundResource(R.drawable.ic_xmsdk_logo)
        }

        if (delayRunnable == null) {
            // finish() removes the splash from the back stack, so backing out of MainActivity does
            // not return here.
            delayRunnable = Runnable {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        if (FirstLaunchStore.isFirstLaunch()) {
            // on first launch the policy dialog decides how to continue
            val dialog = PolicyDialog(this, getString(R.string.app_name))
            dialog.listener = SplashPolicyCallback(this)
            dialog.show()
        } else {
            postDelayed(delayRunnable!!, 0)
        }
    }
}
