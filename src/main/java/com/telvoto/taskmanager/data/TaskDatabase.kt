/*
 * Room database of the tasks and notes tables, with UUIDConverter registered so UUID columns are
 * stored as text.
 */
package com.telvoto.taskmanager.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Task::class, Note::class], version = 1, exportSchema = false)
@TypeConverters(UUIDConverter::class)
abstract class TaskDatabase : RoomDatabase() {
    abstract fun taskDao(): TaskDao
}
