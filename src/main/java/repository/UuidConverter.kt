package repository

import androidx.room.TypeConverter
import java.util.UUID

/** Stores UUIDs as their text form. */
class UuidConverter {
    @TypeConverter
    fun fromUuid(uuid: UUID?): String? = uuid?.toString()

    @TypeConverter
    fun toUuid(text: String?): UUID? = text?.let { UUID.fromString(it) }
}
