/*
 * Callback for a task's delete action: it makes this task, not a note, the delete target, raises
 * showDialog and records the current done state.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.runtime.MutableState
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task

internal class MainScreenTaskDeleteClick(
    private val task: Task,
    private val noteForDelete: MutableState<Note?>,
    private val taskForDelete: MutableState<Task?>,
    private val showDialog: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
    private val taskDone: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        // Keeps only the task as the non-null delete target; the note tap in
        // MainScreenTaskNotesVisibility does the reverse.
        setNoteForDelete(noteForDelete, null)
        setTaskForDelete(taskForDelete, task)
        setShowDialog(showDialog, true)
        // taskDone receives the doneState value read at click time.
        setTaskDone(taskDone,MainScreenState.isDoneState(doneState))
    }
}
