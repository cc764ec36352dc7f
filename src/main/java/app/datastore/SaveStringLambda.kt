package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit

/**
 * Suspends until the edit is committed atomically; a failed write throws, and the stored value
 * stays as it was.
 */
suspend fun saveString(context: Context, key: String, value: String) {
    DataStoreHolder.getDataStore2(context).edit { preferences ->
        preferences[PreferencesKeys.stringKey(key)] = value
    }
}
