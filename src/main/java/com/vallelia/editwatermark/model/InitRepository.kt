/*
 * Opens the Room database once per process and hands its logo DAO to AppRepository. On a first run
 * it also seeds one logo for each name in logo_string_array, pointing at a PNG of that name in the
 * assets.
 */
package com.vallelia.editwatermark.model

import android.content.Context
import androidx.room.Room
import com.vallelia.editwatermark.R
import app.logo.Logo
import repository.AppRepository

suspend fun initRepository(context: Context, isFirst: Boolean) {
    //创建或获取数据库实例
    val db = synchronized(WaterMarkModelDB.Companion) {
        // Checked inside the lock so concurrent first calls build only one database.
        WaterMarkModelDB.instance ?: Room.databaseBuilder(
            context.applicationContext,
            WaterMarkModelDB::class.java,
            "WaterMarkModel_db"
        ).fallbackToDestructiveMigration() // 允许在版本不同时重新创建数据库
            .build()
            .also { WaterMarkModelDB.instance = it }
    }
    // 获取数据库 DAO 实例
    AppRepository.logoDao = db.logoDao()
    if (isFirst) {
        val logoList = context.resources.getStringArray(R.array.logo_string_array).asList()
        logoList.forEach {
            AppRepository.logoDao.newLogo(Logo("file:///android_asset/${it}.png"))
        }
    }

}
