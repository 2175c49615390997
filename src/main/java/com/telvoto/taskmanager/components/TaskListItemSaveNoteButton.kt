/*
 * Renders a 24dp button with a check icon that saves the note. The button is enabled only while
 * the note description contains non-whitespace text.
 */
package com.telvoto.taskmanager.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@ExperimentalAnimationApi
internal class TaskListItemSaveNoteButton(
    private val noteDescription: String,
    private val onSaveNoteClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // isNotBlank disables the button for an empty string or one made only of whitespace, such
        // as three spaces, so onSaveNoteClicked cannot fire for a blank note. The click wrapper is
        // remembered per callback to keep onClick stable across recompositions.
        IconButton(
            enabled = noteDescription.isNotBlank(),
            onClick = remember(onSaveNoteClicked) { TaskListItemSaveNoteClick(onSaveNoteClicked) },
            modifier = Modifier.size(24.dp),
            content = { Icon(Icons.Default.Check, contentDescription = null) }
        )
    }
}
