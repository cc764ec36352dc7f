package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Only changes the given edit snapshot; nothing is saved until the enclosing edit completes.
 */
fun saveSyncInt(preferences: MutablePreferences, key: String, value: Int) {
    preferences[PreferencesKeys.intKey(key)] = value
}
