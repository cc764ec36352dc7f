/*
 * Stores a string under the key through edit, which suspends until the change is written,
 * replacing any earlier value.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit

suspend fun saveString(context: Context, key: String, value: String) {
    DataStoreHolder.getDataStore2(context).edit { preferences ->
        preferences[stringPreferencesKey(key)] = value
    }
}
