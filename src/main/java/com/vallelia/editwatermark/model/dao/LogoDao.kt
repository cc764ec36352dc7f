/*
 * Room queries for the logo table: insert, look up by uuid, list all rows with the highest id
 * first, reassign an id, and delete by file path.
 */
package com.vallelia.editwatermark.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.logo.Logo
import java.util.UUID

@Dao
interface LogoDao {
    //logo
    @Insert
    fun newLogo(logo: Logo)
    /**
     * If the new id breaks a uniqueness constraint, OR REPLACE drops the clashing row instead of
     * failing the update.
     */
    @Query("UPDATE OR REPLACE logo SET id = :id WHERE uuid = :uuid")
    fun updateLogo(uuid: UUID, id: Int)
    @Update(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun updateLogo(logo: Logo)
    @Query("SELECT * FROM logo ORDER BY id DESC")
    fun getAllLogo(): List<Logo>?
    @Query("SELECT * FROM logo WHERE uuid == :uuid")
    fun getLogo(uuid: UUID): Logo
    /**
     * Removes every row with this path, so duplicate paths all go at once.
     */
    @Query("DELETE FROM logo WHERE path = :path")
    fun delLogo(path: String)

}
