/*
 * Holds fixed composable content for the main screen's add-task icon and its note and task
 * delete-confirmation texts. Each value is a lambda created once in an object, so callers pass the
 * same instance instead of building a new lambda at every use. Values with a RowScope receiver
 * suit button content slots, and the plain ones suit title and message slots.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

internal object MainScreenLambdas {
    internal val addTaskIcon: @Composable () -> Unit =
        @Composable {
            // The content description gives accessibility services a spoken label for the icon.
            Icon(Icons.Filled.Add, "Add Task")
        }
    /**
     * Note and task buttons show identical text but stay separate values, so either can change
     * alone.
     */
    internal val confirmNoteButton: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Confirm")
        }
    internal val cancelNoteButton: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Cancel")
        }
    internal val deleteNoteTitle: @Composable () -> Unit =
        @Composable {
            Text("Confirm Delete!")
        }
    internal val deleteNoteMessage: @Composable () -> Unit =
        @Composable {
            Text("You are about to delete a note, Are you sure you want to do it?")
        }
    internal val confirmTaskButton: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Confirm")
        }
    internal val cancelTaskButton: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Cancel")
        }
    internal val deleteTaskTitle: @Composable () -> Unit =
        @Composable {
            Text("Confirm Delete!")
        }
    internal val deleteTaskMessage: @Composable () -> Unit =
        @Composable {
            Text("You are about to delete a task, Are you sure you want to do it?")
        }
}
