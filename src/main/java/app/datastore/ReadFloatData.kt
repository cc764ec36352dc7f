/*
 * Reads one float preference into the caller's FloatRef and returns the first snapshot of the
 * store it came from.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref.FloatRef

suspend fun readFloatData(
    context: Context?, resultValue: FloatRef, key: String
): Preferences {
    return DataStoreHolder.run {
        // A null context throws here, before any read.
        getDataStore2(context!!).data.first {
            val value = it[floatPreferencesKey(key)]
            resultValue.element = value ?: resultValue.element
            true
        }
    }
}
