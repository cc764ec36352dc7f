/*
 * Persists one Float under a key name in the preferences store from getDataStore2.
 */
package app.datastore

import app.datastore.DataStoreHolder.getDataStore2
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey

suspend fun saveFloatCoroutine(context: Context, key: String, value: Float) {
    // The key is rebuilt from the name on each call, and any earlier value under it is replaced.
    getDataStore2(context).edit { mutablePreferences ->
        mutablePreferences[floatPreferencesKey(key)] = value
    }
}
