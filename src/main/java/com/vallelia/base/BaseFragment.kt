/*
 * Gives each subclass a main-looper handler and, in onDestroy, removes every callback and message
 * posted to it with the fragment as token.
 */
package com.vallelia.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast requires an AppCompatActivity host; any other context throws
        // ClassCastException.
        val activity = context as AppCompatActivity
    }

    final override fun onDestroy() {
        super.onDestroy()

        mainHandler.removeCallbacksAndMessages(this@BaseFragment)
    }

}
