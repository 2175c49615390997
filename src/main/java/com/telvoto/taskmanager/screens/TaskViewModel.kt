/*
 * Exposes the stored tasks and notes as state flows and turns each edit into a DAO call. Adding a
 * task and reading one by id block the caller. The other edits launch in viewModelScope and return
 * their Job, which the tests wait on.
 */
package com.telvoto.taskmanager.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task
import com.telvoto.taskmanager.data.TaskDao
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TaskViewModel @Inject constructor(private val taskDao: TaskDao) : ViewModel() {
    /**
     * Eagerly collects from construction on; readers see the empty list until the first query
     * result arrives, so tests wait for the expected sizes.
     */
    val taskList: StateFlow<List<Task>> =
        taskDao.getTasks().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val noteList: StateFlow<List<Note>> =
        taskDao.getNotes().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Stored before it returns: the task screen opens on the new task in the same click.
    fun addTask(task: Task) = taskDao.insertTask(task)

    fun updateTask(task: Task) = viewModelScope.launch { taskDao.updateTask(task) }

    fun deleteTask(task: Task) = viewModelScope.launch { taskDao.deleteTask(task) }

    fun addNote(note: Note) = viewModelScope.launch { taskDao.insertNote(note) }

    fun deleteNote(note: Note) = viewModelScope.launch { taskDao.deleteNote(note) }

    fun deleteAllNotes(taskId: String) = viewModelScope.launch { taskDao.deleteAllNotes(taskId) }

    fun getTask(id: String): Task = taskDao.getTask(id)
}
