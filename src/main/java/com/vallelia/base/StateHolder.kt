package com.vallelia.base

import androidx.lifecycle.ViewModel

/** Base of the screens' UI states: a ViewModel, so the states outlive configuration changes. */
open class StateHolder : ViewModel()
