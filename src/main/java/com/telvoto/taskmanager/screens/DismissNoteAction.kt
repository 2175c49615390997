/*
 * Cancels a pending delete outside composition by clearing the pending task and note and hiding
 * the dialog, the same reset the dismiss buttons perform on click.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task

internal class DismissNoteAction(
    private val taskForDelete: MutableState<Task?>,
    private val noteForDelete: MutableState<Note?>,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Each write goes through the state, so readers recompose.
     */
    override fun invoke() {
        var taskForDelete by taskForDelete
        var noteForDelete by noteForDelete
        var showDialog by showDialog

        taskForDelete = null
        noteForDelete = null
        showDialog = false
    }
}
