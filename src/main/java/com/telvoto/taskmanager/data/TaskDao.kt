/*
 * Room access for tasks and notes. The two list queries return flows that emit again whenever
 * their table changes, getTask and insertTask run on the calling thread, and the rest suspend.
 */
package com.telvoto.taskmanager.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {
    @Query("SELECT * FROM tasks")
    fun getTasks(): Flow<List<Task>>

    @Query("SELECT * FROM notes")
    fun getNotes(): Flow<List<Note>>

    @Query("SELECT * FROM tasks WHERE id = :id")
    fun getTask(id: String): Task

    @Insert
    fun insertTask(task: Task)

    @Update
    suspend fun updateTask(task: Task)

    @Delete
    suspend fun deleteTask(task: Task)

    @Insert
    suspend fun insertNote(note: Note)

    @Delete
    suspend fun deleteNote(note: Note)

    /**
     * taskId must be the id's string form, as the converter stores it.
     */
    @Query("DELETE FROM notes WHERE foreignKey = :taskId")
    suspend fun deleteAllNotes(taskId: String)
}
