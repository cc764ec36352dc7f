/*
 * Sets an int in MutablePreferences without suspending; the caller's edit stores it.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun saveSyncInt(preferences: MutablePreferences, key: String, value: Int) {
    preferences[intPreferencesKey(key)] = value
}
