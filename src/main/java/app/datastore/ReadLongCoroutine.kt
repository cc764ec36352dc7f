package app.datastore

import app.datastore.DataStoreHolder.getDataStore2
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

// Copies the stored long into resultValue; its current value stays when the key is absent.
suspend fun readLongCoroutine(
    context: Context,
    resultValue: Ref.LongRef,
    key: String,
): Preferences {
    // The predicate always accepts, so the first emitted snapshot ends collection and is the one
    // returned.
    return getDataStore2(context).data.first() { it ->
        resultValue.element = it[longPreferencesKey(key)] ?: resultValue.element
        true
    }
}
