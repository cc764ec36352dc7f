package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Only changes the given edit snapshot; nothing is saved until the enclosing edit completes.
 */
fun saveSyncDouble(preferences: MutablePreferences, key: String, value: Double) {
    preferences[PreferencesKeys.doubleKey(key)] = value
}
