/*
 * Sets a double in MutablePreferences without suspending; reading it back needs a double key of
 * this name.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

fun saveSyncDouble(preferences: MutablePreferences, key: String, value: Double) {
    preferences[doublePreferencesKey(key)] = value
}
