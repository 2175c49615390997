/*
 * Maps UUID columns to text and back for Room; toUUID throws IllegalArgumentException on text that
 * is not a UUID.
 */
package com.telvoto.taskmanager.data

import androidx.room.TypeConverter
import java.util.UUID

// Ids are stored as their strings, so a query given id.toString() finds them.
class UUIDConverter {
    @TypeConverter
    fun fromUUID(uuid: UUID): String = uuid.toString()

    @TypeConverter
    fun toUUID(value: String): UUID = UUID.fromString(value)
}
