package app.datastore

import app.datastore.DataStoreHolder.getDataStore2
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

// Copies the stored string into resultValue, or defaultValue when the key is absent.
suspend fun readStringCoroutine(
    context: Context,
    resultValue: Ref.ObjectRef<String>,
    key: String,
    defaultValue: String
): Preferences {
    // One snapshot only. Unlike the int and long readers, the earlier resultValue is overwritten
    // even when the key is absent.
    return getDataStore2(context).data.first() { it ->
        resultValue.element = it[stringPreferencesKey(key)] ?: defaultValue
        true
    }
}
