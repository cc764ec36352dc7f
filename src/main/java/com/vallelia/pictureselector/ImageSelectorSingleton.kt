/*
 * Holds picker state for the whole process, a CacheHelper and a SelectionState, both null until
 * assigned elsewhere. SingletonAccess.getInstance lazily creates the one instance using
 * double-checked locking on the class object.
 */
package com.vallelia.pictureselector

import android.annotation.SuppressLint
import selector.SelectionState
import listener.CacheHelper

class ImageSelectorSingleton {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        @Volatile
        var instance: ImageSelectorSingleton? = null
    }

    @JvmField
    var cacheHelper: CacheHelper? = null
    @JvmField
    var selectionState: SelectionState? = null

    object SingletonAccess {
        fun getInstance(): ImageSelectorSingleton {
            // The unlocked first check skips the lock once the instance exists; @Volatile makes a
            // write from another thread visible to this check.
            if (instance == null) {
                synchronized(ImageSelectorSingleton::class.java) {
                    if (instance == null) instance = ImageSelectorSingleton()
                }
            }
            return instance!!
        }
    }
}
