/*
 * Draws a 24dp icon showing whether a task is done, choosing a filled or an outlined checkmark
 * from the flag given at construction.
 */
package com.telvoto.taskmanager.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.telvoto.taskmanager.R

internal class TaskDoneIcon(private val taskDone: Boolean) {
    @Composable
    operator fun invoke() {
        // The flag is fixed for each instance, so a changed done state needs a new TaskDoneIcon to
        // switch the drawable and its content description.
        if (taskDone) {
            Icon(
                painterResource(id = R.drawable.ic_baseline_done_24),
                contentDescription = "Task Done",
                modifier = Modifier.size(24.dp)
            )
        } else {
            Icon(
                painterResource(id = R.drawable.ic_baseline_done_outline_24),
                contentDescription = "Task Not Done",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
