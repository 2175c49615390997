/*
 * Renders a text button that cancels a pending task deletion; no callback is invoked, so only the
 * three shared states change.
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

internal class DismissTaskButton(
    private val taskForDelete: MutableState<Task?>,
    private val noteForDelete: MutableState<Note?>,
    private val showDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The keys are the state holders themselves, not their values, so the handler survives
        // changes to what they hold.
        val onClick = remember(taskForDelete, noteForDelete, showDialog) {
            {
                var taskForDelete by taskForDelete
                var noteForDelete by noteForDelete
                var showDialog by showDialog
                // Resets noteForDelete as well, in case a note was pending.
                taskForDelete = null
                noteForDelete = null
                showDialog = false

            }
        }
        TextButton(onClick = onClick) {
        }
    }
}
