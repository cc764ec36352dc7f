/*
 * Reads a boolean into the caller's ref from the first Preferences snapshot of getDataStore2 and
 * returns that snapshot; a null context throws.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref.BooleanRef

suspend fun readBoolean(
    context: Context?, resultValue: BooleanRef, key: String
): Preferences {
    return DataStoreHolder.run {
        getDataStore2(context!!).data.first {
            val value = it[booleanPreferencesKey(key)]
            // Without the key, the ref keeps the default the caller put in.
            resultValue.element = value ?: resultValue.element
            true
        }
    }
}
