/*
 * Renders a text button that confirms deleting the pending task, flags the deletion and resets the
 * shared dialog state.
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

internal class DeleteTaskButton(
    private val taskDeleted: MutableState<Boolean>,
    private val noteForDelete: MutableState<Note?>,
    private val onDeleteTask: (task: Task) -> Unit,
    private val taskForDelete: MutableState<Task?>,
    private val showDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handler is recreated only when one of these five keys changes.
        val onClick = remember(taskDeleted, noteForDelete, onDeleteTask, taskForDelete, showDialog) {
            {
                var taskDeleted by taskDeleted
                var noteForDelete by noteForDelete
                var taskForDelete by taskForDelete
                var showDialog by showDialog

                taskDeleted = true
                // Any pending note is dropped, so only the task is passed on.
                noteForDelete = null
                // Reads taskForDelete before the next line clears it; throws if no task is pending
                // when the button is clicked.
                onDeleteTask(taskForDelete!!)
                taskForDelete = null
                showDialog = false
            }
        }
        TextButton(onClick = onClick) {
        }
    }
}
