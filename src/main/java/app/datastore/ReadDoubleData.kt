/*
 * Reads a double into the caller's ref from the first Preferences snapshot of getDataStore2 and
 * returns that snapshot; a null context throws.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref.DoubleRef

suspend fun readDoubleData(
    context: Context?, resultValue: DoubleRef, key: String
): Preferences {
    return DataStoreHolder.run {
        getDataStore2(context!!).data.first {
            val value = it[doublePreferencesKey(key)]
            // An absent key leaves the caller's default in the ref.
            resultValue.element = value ?: resultValue.element
            true
        }
    }
}
