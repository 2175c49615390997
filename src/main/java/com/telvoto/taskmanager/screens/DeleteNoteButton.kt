/*
 * Renders a text button that confirms deleting the pending note, resetting the shared dialog state
 * that other composables read.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task

internal class DeleteNoteButton(
    private val taskForDelete: MutableState<Task?>,
    private val onDeleteNote: (note: Note) -> Unit,
    private val noteForDelete: MutableState<Note?>,
    private val showDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on every constructor value, so the click handler is rebuilt only when one of them
        // is swapped.
        val onClick = remember(taskForDelete, onDeleteNote, noteForDelete, showDialog) {
            {
                var taskForDelete by taskForDelete
                var noteForDelete by noteForDelete
                var showDialog by showDialog
                taskForDelete = null
                // Must run before noteForDelete is cleared, because it reads that value; throws if
                // no note is pending when the button is clicked.
                onDeleteNote(noteForDelete!!)
                noteForDelete = null
                showDialog = false
            }
        }
        TextButton(onClick = onClick) {
        }
    }
}
