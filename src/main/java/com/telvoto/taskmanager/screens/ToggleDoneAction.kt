/*
 * Toggles a task's done flag, adjusts the shared done count by one, then stores the flag on the
 * task and passes it to onTaskUpdate.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.telvoto.taskmanager.data.Task

internal class ToggleDoneAction(
    private val doneCountState: MutableState<Int>,
    private val task: Task,
    private val onTaskUpdate: (task: Task) -> Unit,
    private val doneState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        var doneState by doneState

        doneState = !doneState
        // For example, false becoming true with a count of 2 gives 3.
        if (doneState) {
            doneCountState.value += 1
        } else {
            doneCountState.value -= 1
        }

        task.done = doneState
        onTaskUpdate(task)
    }
}
