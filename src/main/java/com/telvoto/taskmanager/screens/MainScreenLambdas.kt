package com.telvoto.taskmanager.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

/**
 * Each val is built once when the object initializes, so every caller gets the same lambda
 * instance.
 */
internal object MainScreenLambdas {
    internal val lambda1: @Composable () -> Unit =
        @Composable {
            Icon(Icons.Filled.Add, "Add Task")
        }
    /**
     * The RowScope receiver means this content can only run inside a RowScope.
     */
    internal val lambda2: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Confirm")
        }
    internal val lambda3: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Cancel")
        }
    internal val lambda4: @Composable () -> Unit =
        @Composable {
            Text("Confirm Delete!")
        }
    internal val lambda5: @Composable () -> Unit =
        @Composable {
            Text("You are about to delete a note, Are you sure you want to do it?")
        }
    internal val lambda6: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Confirm")
        }
    internal val lambda7: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Cancel")
        }
    /**
     * lambda8 and lambda9 word the delete prompt for a task; lambda4 and lambda5 word it for a
     * note.
     */
    internal val lambda8: @Composable () -> Unit =
        @Composable {
            Text("Confirm Delete!")
        }
    internal val lambda9: @Composable () -> Unit =
        @Composable {
            Text("You are about to delete a task, Are you sure you want to do it?")
        }
}
