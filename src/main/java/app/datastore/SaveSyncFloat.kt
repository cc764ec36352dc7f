/*
 * Sets a float in the caller's MutablePreferences without suspending; their edit does the storing.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun saveSyncFloat(preferences: MutablePreferences, key: String, value: Float) {
    preferences[floatPreferencesKey(key)] = value
}
