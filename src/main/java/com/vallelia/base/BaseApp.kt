/*
 * Makes the Application a ViewModelStoreOwner whose single store is created lazily, on first
 * access.
 */
package com.vallelia.base

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner {
    val viewModelStoreLazy = lazy { ViewModelStore() }

    final override val viewModelStore: ViewModelStore
        get() = viewModelStoreLazy.value
}
