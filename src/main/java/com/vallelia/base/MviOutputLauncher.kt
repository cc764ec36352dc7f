/*
 * Collects a dispatcher's shared flow only while the activity is at least STARTED, restarting on
 * each return to STARTED. Each value is passed to the observer only under the dispatcher's
 * counters.
 */
package com.vallelia.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MviOutputLauncher {
    suspend fun launch(
        activity: AppCompatActivity,
        viewModel: MviDispatcher<Any>,
        observer: (Any) -> Unit
    ) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.flow.value?.collect {
                if (viewModel.emitCount > viewModel.observedCount) {
                    // After a stop and restart, replayed values arrive again. With
                    // liveObserverCount 1, a value already delivered has consumeCount 1 and is
                    // skipped.
                    val consumeCount = it.consumeCount
                    // A value is delivered only while its consumeCount is below liveObserverCount; each
                    // delivery raises consumeCount by one.
                    if (consumeCount < viewModel.liveObserverCount) {
                        it.consumeCount = consumeCount + 1
                        observer(it.value)
                    }
                }
            }
        }
    }

}
