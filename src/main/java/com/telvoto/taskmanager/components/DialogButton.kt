/*
 * Full-width button for dialog choices; the 4 dp vertical padding on each means two stacked
 * buttons sit 8 dp apart.
 */
package com.telvoto.taskmanager.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DialogButton(onClick: () -> Unit, text: String) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text)
    }
}
