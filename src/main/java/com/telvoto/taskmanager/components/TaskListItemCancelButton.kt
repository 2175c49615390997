/*
 * Renders a 24dp button with a close icon that calls the cancel callback when clicked.
 */
package com.telvoto.taskmanager.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@ExperimentalAnimationApi
internal class TaskListItemCancelButton(private val onCancelClicked: () -> Unit) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Keying remember on onCancelClicked keeps one TaskListItemCancelClick across
        // recompositions and builds a new one only when the callback changes. With no content
        // description, the icon has no spoken label.
        IconButton(
            onClick = remember(onCancelClicked) { TaskListItemCancelClick(onCancelClicked) },
            modifier = Modifier.size(24.dp),
            content = { Icon(Icons.Default.Close, contentDescription = null) }
        )
    }
}
