/*
 * Shows a one-line description field for a note, displaying the text it is given and reporting
 * edits through the change callback.
 */
package com.telvoto.taskmanager.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@ExperimentalAnimationApi
internal class TaskListItemNoteField(
    private val noteDescription: String,
    private val onNoteChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The change wrapper is remembered per callback, so recompositions with the same
        // onNoteChange reuse one listener. This class keeps no edited text itself, so new text
        // reaches the field only through a new noteDescription.
        TaskTextField(
            value = noteDescription,
            label = "Description",
            onValueChange = remember(onNoteChange) { TaskListItemNoteChangeCallback(onNoteChange) },
            style = MaterialTheme.typography.caption,
            maxLines = 1,
            singleLine = false
        )
    }
}
