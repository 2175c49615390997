/*
 * Room row for one note; foreignKey carries its task's id and is the column the delete-all-notes
 * query matches.
 */
package com.telvoto.taskmanager.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "notes")
data class Note(
    @PrimaryKey
    val id: UUID = UUID.randomUUID(),
    val description: String,
    // The id of the task that the note belongs to
    val foreignKey: UUID
)
