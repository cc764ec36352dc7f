/*
 * Persists one Double under a key name in the preferences store from getDataStore2.
 */
package app.datastore

import app.datastore.DataStoreHolder.getDataStore2
import android.content.Context
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit

suspend fun saveDoubleCoroutine(context: Context, key: String, value: Double) {
    // Returns only after edit has applied and saved the change, so a later read sees this value.
    getDataStore2(context).edit { mutablePreferences ->
        mutablePreferences[doublePreferencesKey(key)] = value
    }
}
