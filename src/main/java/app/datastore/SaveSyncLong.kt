/*
 * Sets a long in MutablePreferences without suspending; reading it back needs a long key.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun saveSyncLong(preferences: MutablePreferences, key: String, value: Long) {
    preferences[longPreferencesKey(key)] = value
}
