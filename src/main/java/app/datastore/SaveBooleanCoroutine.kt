/*
 * Persists one Boolean under a key name in the preferences store from getDataStore2.
 */
package app.datastore

import app.datastore.DataStoreHolder.getDataStore2
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

suspend fun saveBooleanCoroutine(context: Context, key: String, value: Boolean) {
    // Suspends until the write finishes, and replaces any earlier value stored under this key.
    getDataStore2(context).edit { mutablePreferences ->
        mutablePreferences[booleanPreferencesKey(key)] = value
    }
}
