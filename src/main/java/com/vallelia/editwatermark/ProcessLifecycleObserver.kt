/*
 * Process-level observer that App registers with ProcessLifecycleOwner; it logs each app
 * foreground and background event under the tag "AppObserver".
 */
package com.vallelia.editwatermark

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ProcessLifecycleObserver(application: App) : DefaultLifecycleObserver {
    /**
     * Starts true and is cleared by the first onStart, so it reads false from the first foreground
     * onward.
     */
    var firstStart = true

    override fun onCreate(owner: LifecycleOwner) {
        Log.e("AppObserver", "onCreate")
    }

    override fun onResume(owner: LifecycleOwner) {
        Log.e("AppObserver", "onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.e("AppObserver", "onPause")
    }

    override fun onStart(owner: LifecycleOwner) {
        // Only the first onStart changes the flag; later starts leave it false.
        if (firstStart) {
            firstStart = false
        }
        Log.e("AppObserver", "onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.e("AppObserver", "onStop")
        val currentMills = System.currentTimeMillis()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
