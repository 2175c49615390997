/*
 * Callback that submits a new note for the given task, then clears the shared description text.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.runtime.MutableState
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task

internal class MainScreenAddNoteSubmit(
    private val task: Task,
    private val onAddNote: (Note) -> Unit,
    private val noteDescription: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The text is trimmed and linked to the task through its id as foreignKey; a blank
        // description is still passed to onAddNote.
        onAddNote(Note(description = MainScreenState.getNoteDescription(noteDescription).trim(), foreignKey = task.id))
        MainScreenState.setNoteDescription(noteDescription, "")
    }
}
