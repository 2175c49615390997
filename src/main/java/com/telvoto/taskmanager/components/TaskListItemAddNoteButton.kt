/*
 * Renders a 24dp button with a plus icon that calls the add-note callback when clicked.
 */
package com.telvoto.taskmanager.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@ExperimentalAnimationApi
internal class TaskListItemAddNoteButton(private val onAddNoteClicked: () -> Unit) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The click wrapper is remembered with the callback as key, so recompositions reuse the
        // same onClick instance until a different callback is passed. The icon's
        // contentDescription is null, so accessibility services get no label for it.
        IconButton(
            onClick = remember(onAddNoteClicked) { TaskListItemAddNoteClick(onAddNoteClicked) },
            modifier = Modifier.size(24.dp),
            content = { Icon(Icons.Default.Add, contentDescription = null) }
        )
    }
}
