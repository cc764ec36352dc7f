package com.dotools.umlibrary

import android.app.Application
import android.content.Context
import android.os.Process

/**
 * Stand-in for the analytics SDK, which cannot be had here. It sends nothing: it keeps what it is
 * told (channel, consent, started, events) where a test can read it, and ends the process on
 * onKillProcess as the SDK does.
 */
object UMPostUtils {
    var channel: String? = null
    var policyGranted: Boolean? = null
    var started = false
    val events = ArrayList<String>()

    @JvmStatic
    fun preInit(context: Context, appKey: String, channel: String) {
        this.channel = channel
    }

    @JvmStatic
    fun initAuto(application: Application) {
        started = true
    }

    @JvmStatic
    fun submitPolicyGrant(context: Context, granted: Boolean) {
        policyGranted = granted
    }

    @JvmStatic
    fun onEvent(context: Context, event: String) {
        events.add(event)
    }

    @JvmStatic
    fun onKillProcess(context: Context) {
        Process.killProcess(Process.myPid())
    }
}
