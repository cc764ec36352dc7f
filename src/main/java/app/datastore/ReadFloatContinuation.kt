package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import flow.first
import ref.FloatRef

suspend fun readFloatData(
    context: Context?, resultValue: FloatRef, key: String
): Preferences {
    return DataStoreHolder.run {
        context.getDataStore2.data.first {
            val value = it[floatPreferencesKey(key)]
            resultValue.element = value ?: resultValue.element
            true
        }
    }
}
