/*
 * Room row for one task, with date and time kept as display strings and a random id unless one is
 * given.
 */
package com.telvoto.taskmanager.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "tasks")
data class Task(
    @PrimaryKey
    val id: UUID = UUID.randomUUID(),
    var title: String,
    var description: String,
    var date: String,
    var time: String,
    var done: Boolean = false
)
