/*
 * Holds the composable lambdas that list items pass to their icon buttons, each drawing one
 * Material icon with a spoken description. The delete-task and delete-note slots draw the same
 * outlined bin. Only their contentDescription tells them apart, and the screen tests use that to
 * find each button.
 */
package com.telvoto.taskmanager.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable

/**
 * Internal, so these slots are shared only inside this module.
 */
internal object ComponentIcons {
    /**
     * Empty composable slot for callers that need content which draws nothing.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * Each icon is held in a val, so every use passes the same lambda instance instead of building
     * a new one on each recomposition.
     */
    internal val deleteTaskIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = "Delete Task",
        )
    }

    internal val addNoteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "Add Note",
        )
    }

    internal val saveNoteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Done,
            contentDescription = "save Note",
        )
    }

    internal val cancelNoteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "Cancel Note",
        )
    }

    internal val deleteNoteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = "Delete Note",
        )
    }
}
