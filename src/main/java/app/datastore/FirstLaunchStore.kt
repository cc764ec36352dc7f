package app.datastore

import coroutines.runBlocking
import ref.BooleanRef
import ref.DoubleRef
import ref.FloatRef
import ref.IntRef
import ref.LongRef
import ref.ObjectRef

object FirstLaunchStore {
    fun getFirstData(): Boolean {
        val application = AppHolder.AppGlobals.getApplication()
        // The default is always Boolean, so only the Boolean branch runs here.
        val defaultValue: Any = true
        // Reads "is_first" with the reader matching the default value's type
        val data: Any = when (defaultValue) {
            is Int -> {
                val resultValue = IntRef()
                resultValue.element = defaultValue
                runBlocking { readIntData(application, resultValue, "is_first") }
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
                // Seeded with the default, so an unset "is_first" key yields true.
                resultValue.element = defaultValue
                // runBlocking blocks the calling thread until the store's first snapshot is read.
                runBlocking { readBoolean(application, resultValue, "is_first") }
                resultValue.element
            }
            is String -> {
                val resultValue = ObjectRef<String>()
                resultValue.element = defaultValue
                runBlocking { readStringData(application, resultValue, "is_first", defaultValue) }
                resultValue.element
            }
            is Long -> {
                val resultValue = LongRef()
                resultValue.element = defaultValue
                runBlocking { readLongData(application, resultValue, "is_first") }
                resultValue.element
            }
            else -> throw IllegalArgumentException("can not find the is_first type")
        }
        // Succeeds because the Boolean branch produced the value; other default types would throw
        // ClassCastException.
        return data as Boolean
    }
}
