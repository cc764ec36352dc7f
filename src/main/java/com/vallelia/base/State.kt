/*
 * An ObservableField that also notifies when the very same instance is set again, unless
 * debouncing is on. A list mutated in place and then re-set still refreshes bindings.
 */
package com.vallelia.base

import androidx.databinding.ObservableField

class State<T : Any> @JvmOverloads constructor(t: T, private val mIsDebouncing: Boolean = false) : ObservableField<T>(t) {

    override fun set(value: T) { val isUnChanged = get() === value; super.set(value)
        when { !mIsDebouncing && isUnChanged -> { notifyChange() } }
    }

}
