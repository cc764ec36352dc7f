package app.datastore

import app.datastore.DataStoreHolder.getDataStore2
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

// Copies the stored int into resultValue; its current value stays when the key is absent.
suspend fun readIntCoroutine(context: Context, resultValue: Ref.IntRef, key: String): Preferences {
    // Only the first snapshot DataStore emits is read and returned, so later writes are not seen
    // here.
    return getDataStore2(context).data.first() { it ->
        resultValue.element = it[intPreferencesKey(key)] ?: resultValue.element
        true
    }
}
