/*
 * Declares the Room database holding the Logo table, converting UUID values through UuidConverter
 * and exposing LogoDao for queries.
 */
package com.vallelia.editwatermark.model

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.logo.Logo
import com.vallelia.editwatermark.model.dao.LogoDao
import repository.UuidConverter

@Database(
    entities = [Logo::class],
    version = 2,
    exportSchema = true,
    autoMigrations = [AutoMigration(from = 1, to = 2)]
)
@TypeConverters(UuidConverter::class)
abstract class WaterMarkModelDB : RoomDatabase() {
    abstract fun logoDao(): LogoDao

    //单例
    companion object {
        @Volatile
        var instance: WaterMarkModelDB? = null
    }

}
