/*
 * Before the normal create step, the activity makes the window draw behind a transparent status
 * bar and adds a transparent spacer of status-bar height to the content frame. Every time
 * resources are read, the font scale is forced back to 1. A main-thread delay helper tags its
 * callbacks with the activity, so onDestroy can cancel the ones still pending.
 */
package com.vallelia.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import android.view.inputmethod.InputMethodManager

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Main-looper handler. postDelayed gives its runnables this activity as token, and onDestroy
     * removes them by that token.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on every read. With a system font scale of 1.3, the configuration is set back to 1.0
     * and applied to these resources, so text ignores the user's size setting.
     */
    override fun getResources(): Resources {
        return super.getResources().also {
            if (it.configuration.fontScale != 1f) {
                val cfg = baseContext.resources.configuration
                cfg.fontScale = 1f
                it.updateConfiguration(cfg, it.displayMetrics)
            }
        }
    }

    /**
     * Negative delays are clamped to 0, so postDelayed(r, -500) runs r on the next loop pass. The
     * result is the handler's, which is false when the looper is quitting.
     */
    fun postDelayed(runnable: Runnable, timeMillis: Long):Boolean  {
        val delayMillis = if (timeMillis < 0) 0L else timeMillis
        val uptimeMillis = SystemClock.uptimeMillis() + delayMillis
        return mainHandler.postAtTime(runnable, this, uptimeMillis)
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    fun hideKeyboard() {
        if (this.currentFocus != null) {
            val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All window setup runs before super.onCreate, so a subclass's code after its own super
        // call sees it already applied.
        window.run {
            // statusBarColor below only takes effect with this flag set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= Build.VERSION_CODES.M) {
                // Keeps only the light-status-bar bit of the current flags and drops every other
                // bit before the layout flags are OR-ed in.
                val option = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                // Below M there is no light-status-bar bit to keep, so the flags are rebuilt from
                // scratch.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            statusBarColor = Color.TRANSPARENT
            // A view already tagged TAG_STATUS_BAR in the content frame is reused, so the spacer
            // is added only when none is found.
            val parent = this@BaseActivity.findViewById<ViewGroup>(android.R.id.content)
            var contentView = parent.findViewWithTag<View>("TAG_STATUS_BAR")
            if (contentView != null) {
                if (contentView.visibility == View.GONE) {
                    contentView.visibility = View.VISIBLE
                }
                contentView.setBackgroundColor(Color.TRANSPARENT)
            } else {
                contentView = View(this@BaseActivity)
                val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"))
                )
                contentView.setLayoutParams(lp)
                contentView.setBackgroundColor(Color.TRANSPARENT)
                contentView.setTag("TAG_STATUS_BAR")
                parent.addView(contentView)
            }

            if (sdk >= Build.VERSION_CODES.M) {
                //修改状态栏字体颜色
                val decorView1 = getWindow()?.decorView
                // Clears the bit kept earlier, so on M and later the final flags never hold it and
                // the status bar icons are light.
                decorView1?.systemUiVisibility = decorView1!!.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes only entries posted with this activity as token; other work on the shared main
        // looper stays queued.
        mainHandler.removeCallbacksAndMessages(this)
    }

}
