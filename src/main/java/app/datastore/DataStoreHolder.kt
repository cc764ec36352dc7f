package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.runBlocking

/**
 * Kept as a single object, because DataStore allows only one active instance per file name in a
 * process.
 */
object DataStoreHolder {

    // 1. 通过代理将 preferencesDataStore 的访问权限限定在此文件中
    //    名字叫 Context.dataStore，但只在 DataStoreHolder 内部可见
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "dataStore_config"
    )

    // 2. 提供一个公开方法，让外部可以获取到这个实例
    //    但外部只拿到了 DataStore<Preferences>，而不是 Context 的扩展属性
    fun getDataStore2(context: Context): DataStore<Preferences> {
        // The delegate caches the instance, so every caller gets the same store whichever Context
        // it passes.
        return context.dataStore
    }

    /** Stores a boolean under [key] in the application's store and waits until it is written. */
    fun setValue(key: String, value: Boolean) = runBlocking {
        saveBooleanCoroutine(AppHolder.AppGlobals.getApplication()!!, key, value)
    }

}
