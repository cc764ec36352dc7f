/*
 * A ViewModel takes intents and runs handleInput on viewModelScope. Subclasses emit outputs into a
 * lazily created shared flow that replays up to 10 values. Activities register through output(),
 * which adds the dispatcher as a lifecycle observer and starts a collector. liveObserverCount
 * rises per registration and falls per owner destroy, and MviOutputLauncher uses it to cap how
 * many collectors receive each value.
 */
package com.vallelia.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.vallelia.editwatermark.ui.edit.EditIntent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

open class MviDispatcher<E> : ViewModel(), DefaultLifecycleObserver {
    /**
     * Starts at -1 and rises by one per emit. observedCount copies that start value and is never
     * changed here, so after the first emit 0 > -1 opens delivery.
     */
    var emitCount = -1
    var observedCount = emitCount
    var liveObserverCount = 0

    val flow = lazy {
        // 10 replay slots plus 10 extra. When full, the oldest value is dropped instead of
        // suspending, so emit never waits on slow collectors.
        MutableSharedFlow<ConsumeOnceValue<E>>(
            replay = 10,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    fun dispatch(event: EditIntent) {
        // Handling is cancelled when the ViewModel is cleared, because it runs in viewModelScope.
        viewModelScope.launch { handleInput(event as E) }
    }

    suspend fun emit(input: E) {
        // Counted before emitting, so a collector reading emitCount on arrival already sees the
        // new total.
        this.emitCount++
        flow.value?.emit(ConsumeOnceValue(value = input))
    }

    open suspend fun handleInput(input: E) {}

    /**
     * Delivers each emitted output to [observer] while [activity] lives: one more live observer
     * until the activity is destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    fun output(activity: AppCompatActivity, observer: (E) -> Unit) {
        liveObserverCount++
        activity.lifecycle.addObserver(this)
        // lifecycleScope cancels this collector when the activity is destroyed.
        activity.lifecycleScope.launch {
            MviOutputLauncher().launch(activity, this@MviDispatcher as MviDispatcher<Any>, observer as (Any) -> Unit)
        }
    }

    /**
     * The wrapper is shared by every collector that receives the same instance, so a consumeCount
     * change by one is seen by all.
     */
    data class ConsumeOnceValue<E>(
        var consumeCount: Int = 0,
        val value: E
    )

    final override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)

        /**
         * Counts the live observers: output() adds one, each owner destroy takes one away.
         */
        this.liveObserverCount--
    }

}
