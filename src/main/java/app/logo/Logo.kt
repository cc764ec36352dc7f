/*
 * Room entity for the logo table, where each row keeps an optional path and a UUID that a unique
 * index keeps distinct.
 */
package app.logo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.UUID

@Entity(tableName = "logo", indices = [Index(value = ["uuid"], unique = true)])
data class Logo(
    @ColumnInfo(name = "path")
    var logoPath: String? = null,
    @ColumnInfo(name = "uuid")
    var uuid: UUID = UUID.randomUUID()
) : Serializable {

    /**
     * With autoGenerate, an id of 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
