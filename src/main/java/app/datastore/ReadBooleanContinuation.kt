package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import flow.first
import ref.BooleanRef

suspend fun readBoolean(
    context: Context?, resultValue: BooleanRef, key: String
): Preferences {
    return DataStoreHolder.run {
        // The predicate always returns true, so only the first snapshot is read.
        context.getDataStore2.data.first {
            val value = it[booleanPreferencesKey(key)]
            // An absent key keeps the seeded default in resultValue.
            resultValue.element = value ?: resultValue.element
            true
        }
    }
}
