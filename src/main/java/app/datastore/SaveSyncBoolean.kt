/*
 * Sets a boolean in the given MutablePreferences without suspending; the caller's edit stores it.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun saveSyncBoolean(preferences: MutablePreferences, key: String, value: Boolean) {
    preferences[booleanPreferencesKey(key)] = value
}
