/*
 * Persists one Int under a key name in the preferences store from getDataStore2, which
 * readIntCoroutine reads back.
 */
package app.datastore

import app.datastore.DataStoreHolder.getDataStore2
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

suspend fun saveIntCoroutine(context: Context, key: String, value: Int) {
    // A write failure surfaces as an exception from this suspending call.
    getDataStore2(context).edit { mutablePreferences ->
        mutablePreferences[intPreferencesKey(key)] = value
    }
}
