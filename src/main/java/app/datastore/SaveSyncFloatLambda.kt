package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Only changes the given edit snapshot; nothing is saved until the enclosing edit completes.
 */
fun saveSyncFloat(preferences: MutablePreferences, key: String, value: Float) {
    preferences[PreferencesKeys.floatKey(key)] = value
}
