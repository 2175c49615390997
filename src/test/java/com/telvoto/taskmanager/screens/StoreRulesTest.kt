/*
 * Tests store rules through a view model built by hand on the app's database functions, outside
 * Hilt and the UI.
 */
package com.telvoto.taskmanager.screens

import androidx.test.core.app.ApplicationProvider
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.di.AppModules
import com.telvoto.taskmanager.task
import com.telvoto.taskmanager.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreRulesTest {
    private val viewModel = TaskViewModel(
        AppModules.provideTaskDao(AppModules.provideAppDatabase(ApplicationProvider.getApplicationContext()))
    )

    @Test
    fun deleteAllNotesLeavesAnotherTasksNotes() {
        val first = task("First")
        val second = task("Second")
        viewModel.addTask(first)
        viewModel.addTask(second)
        viewModel.addNote(Note(description = "of first", foreignKey = first.id))
        viewModel.addNote(Note(description = "of second", foreignKey = second.id))
        waitFor { viewModel.noteList.value.size == 2 }

        // Notes of the first task are matched by its id's string form; the second task's note must
        // survive.
        viewModel.deleteAllNotes(first.id.toString())

        waitFor { viewModel.noteList.value.map { it.description } == listOf("of second") }
    }

    @Test
    fun updateTaskDoesNotBringBackADeletedTask() {
        val deleted = task("Deleted")
        viewModel.addTask(deleted)
        // addTask writes before it returns, so the task can be read back at once.
        assertEquals("Deleted", viewModel.getTask(deleted.id.toString()).title)
        val delete = viewModel.deleteTask(deleted)
        waitFor { delete.isCompleted }
        // Updating a row that no longer exists matches nothing, so the task must not reappear.
        val update = viewModel.updateTask(deleted.copy(title = "Saved again"))
        waitFor { update.isCompleted }

        // Adding another task makes the list emit again, so waiting for exactly Later shows the
        // update stored nothing; waiting for an empty list could pass before the update ran.
        viewModel.addTask(task("Later"))

        waitFor { viewModel.taskList.value.map { it.title } == listOf("Later") }
    }
}
