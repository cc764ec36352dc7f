/*
 * isSupported reports false for any database, null included, and execSQL always throws
 * UnsupportedOperationException.
 */
package sqlite.compat

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

internal object SqliteCompat {

    fun isSupported(database: SupportSQLiteDatabase?) = false

    fun execSQL(
        database: SupportSQLiteDatabase,
        sql: String,
        @SuppressLint("ArrayReturn") bindArgs: Array<Any>?
    ) {
        throw UnsupportedOperationException()
    }
}
