/*
 * Wraps content in a MaterialTheme with its default colours, type and shapes.
 */
package com.telvoto.taskmanager.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun TaskManagerTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
