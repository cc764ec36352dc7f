/*
 * Persists one Long under a key name in the preferences store from getDataStore2, which
 * readLongCoroutine reads back.
 */
package app.datastore

import app.datastore.DataStoreHolder.getDataStore2
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

suspend fun saveLongCoroutine(context: Context, key: String, value: Long) {
    // Suspends until the write finishes, and replaces any earlier value stored under this key.
    getDataStore2(context).edit { mutablePreferences ->
        mutablePreferences[longPreferencesKey(key)] = value
    }
}
