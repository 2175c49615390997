/*
 * Small getters and setters over MutableState objects that the main screen owns. Nothing is stored
 * here, so each call acts only on the state passed in. Writing one recomposes whatever reads it.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.runtime.MutableState
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task

// Reads and writes of the main screen's states, each on the MutableState it is given
internal object MainScreenState {
    fun getNoteDescription(noteDescription: MutableState<String>): String = noteDescription.value

    fun setNoteDescription(noteDescription: MutableState<String>, value: String) {
        noteDescription.value = value
    }

    fun isAddNoteClicked(addNoteClicked: MutableState<Boolean>): Boolean = addNoteClicked.value

    fun setAddNoteClicked(addNoteClicked: MutableState<Boolean>, value: Boolean) {
        addNoteClicked.value = value
    }

    fun isTaskExpandButtonClicked(taskExpandButtonClicked: MutableState<Boolean>): Boolean =
        taskExpandButtonClicked.value

    fun setTaskExpandButtonClicked(taskExpandButtonClicked: MutableState<Boolean>, value: Boolean) {
        taskExpandButtonClicked.value = value
    }

    /**
     * Read-only here; the done value is written through setTaskDone.
     */
    fun isDoneState(doneState: MutableState<Boolean>): Boolean = doneState.value
}

/**
 * null is accepted and stored as given, as in setTaskForDelete.
 */
internal fun setNoteForDelete(noteForDelete: MutableState<Note?>, note: Note?) {
    noteForDelete.value = note
}

internal fun setTaskForDelete(taskForDelete: MutableState<Task?>, task: Task?) {
    taskForDelete.value = task
}

internal fun setShowDialog(showDialog: MutableState<Boolean>, show: Boolean) {
    showDialog.value = show
}

internal fun setTaskDone(taskDone: MutableState<Boolean>, done: Boolean) {
    taskDone.value = done
}
