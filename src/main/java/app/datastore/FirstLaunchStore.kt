/*
 * Reports whether the app is on its first launch by reading the key "is_first" with a default of
 * true. A reader is picked by the default's runtime type, and each branch seeds a Ref holder with
 * the default, hands the holder to that reader inside runBlocking, and then returns whatever the
 * holder contains. The default is a Boolean, so only the Boolean branch runs, and its result is
 * cast back to Boolean.
 */
package app.datastore

import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.DoubleRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef

object FirstLaunchStore {
    fun isFirstLaunch(): Boolean {
        // The !! throws if no Application is found; getApplication falls back to reflection before
        // that happens.
        val application = AppHolder.AppGlobals.getApplication()!!
        val defaultValue: Any = true
        // Reads "is_first" with the reader matching the default value's type
        val data: Any = when (defaultValue) {
            is Int -> {
                val resultValue = IntRef()
                resultValue.element = defaultValue
                runBlocking { readIntCoroutine(application, resultValue, "is_first") }
                resultValue.element
            }
            is Float -> {
                val resultValue = FloatRef()
                resultValue.element = defaultValue
                runBlocking { readFloatData(application, resultValue, "is_first") }
                resultValue.element
            }
            is Double -> {
                val resultValue = DoubleRef()
                resultValue.element = defaultValue
                runBlocking { readDoubleData(application, resultValue, "is_first") }
                resultValue.element
            }
            is Boolean -> {
                val resultValue = BooleanRef()
                resultValue.element = defaultValue
                // runBlocking holds the calling thread until the read finishes, so a call from the
                // main thread waits on storage.
                runBlocking { readBoolean(application, resultValue, "is_first") }
                resultValue.element
            }
            is String -> {
                val resultValue = ObjectRef<String>()
                resultValue.element = defaultValue
                runBlocking { readStringCoroutine(application, resultValue, "is_first", defaultValue) }
                resultValue.element
            }
            is Long -> {
                val resultValue = LongRef()
                resultValue.element = defaultValue
                runBlocking { readLongCoroutine(application, resultValue, "is_first") }
                resultValue.element
            }
            else -> throw IllegalArgumentException("can not find the is_first type")
        }
        return data as Boolean
    }
}
