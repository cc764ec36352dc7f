/*
 * Checks the WaterMarkModelDB Room database three ways. Its logo DAO is tested on an in-memory
 * database. initRepository must seed the bundled logos into AppRepository on a first launch. A
 * hand-built version 1 file must open through migration with its rows kept. The seeding test first
 * waits for coroutines already running in AppScope, then clears the database singleton, so it
 * seeds a database it opened itself instead of reusing one from start-up.
 */
package com.vallelia.editwatermark

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.logo.Logo
import com.vallelia.editwatermark.model.initRepository
import com.vallelia.editwatermark.model.WaterMarkModelDB
import appscope.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.AppRepository

@RunWith(RobolectricTestRunner::class)
class RoomTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun daoInsertsListsNewestFirstAndDeletesByPath() {
        // allowMainThreadQueries lets the DAO be called directly on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, WaterMarkModelDB::class.java).allowMainThreadQueries().build()
        val dao = db.logoDao()
        dao.newLogo(Logo("a"))
        dao.newLogo(Logo("b"))
        // Inserting a path that is already stored adds another row; duplicates are kept, so three
        // inserts give three rows.
        dao.newLogo(Logo("a"))
        assertEquals(listOf("a", "b", "a"), dao.getAllLogo()!!.map { it.logoPath })
        // Deleting by path removes every row with that path: both "a" rows go and only "b"
        // remains.
        dao.delLogo("a")
        assertEquals(listOf("b"), dao.getAllLogo()!!.map { it.logoPath })
        db.close()
    }

    @Test
    fun firstLaunchSeedsTheBundledLogos() {
        val paths = runBlocking(Dispatchers.IO) {
            // Joins every child job of AppScope, so start-up work still writing to the database
            // cannot overlap with this test.
            AppScope.coroutineContext.job.children.forEach { it.join() }
            // Clearing the singleton makes initRepository open the database again instead of
            // reusing the existing one.
            WaterMarkModelDB.instance = null
            // Passing true, where resetLogos passes false, is the case expected to seed the logos.
            initRepository(app, true)
            AppRepository.logoDao.getAllLogo()!!.map { it.logoPath }
        }
        for (name in app.resources.getStringArray(R.array.logo_string_array)) {
            assertTrue(paths.contains("file:///android_asset/$name.png"))
        }
        // Reading one byte shows that a bundled asset file is really packaged.
        assertTrue(app.assets.open("apple.png").use { it.read() } >= 0)
    }

    @Test
    fun versionOneDatabaseIsMigratedToTwo() {
        val file = app.getDatabasePath("migrate_test")
        file.parentFile!!.mkdirs()
        // Builds the version 1 layout by hand: a logo table with path, uuid and id but no index,
        // plus Room's master table holding an identity-hash row.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE logo (`path` TEXT, `uuid` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            it.execSQL("INSERT INTO room_master_table VALUES(42, '5b3a4c1e2f0d6a7b8c9d0e1f2a3b4c5d')")
            it.execSQL("INSERT INTO logo (path, uuid) VALUES ('kept', '00000000-0000-0000-0000-000000000001')")
            // Setting user_version to 1 is what makes Room treat the file as version 1 and migrate
            // it when it opens.
            it.version = 1
        }
        val db = Room.databaseBuilder(app, WaterMarkModelDB::class.java, "migrate_test").allowMainThreadQueries().build()
        // The row written before migration survives it.
        assertEquals(listOf("kept"), db.logoDao().getAllLogo()!!.map { it.logoPath })
        // After migration, the first index on logo must be index_logo_uuid.
        db.openHelper.readableDatabase.query("PRAGMA index_list(logo)").use { c ->
            assertTrue(c.moveToFirst() && c.getString(c.getColumnIndexOrThrow("name")) == "index_logo_uuid")
        }
        db.close()
    }
}
