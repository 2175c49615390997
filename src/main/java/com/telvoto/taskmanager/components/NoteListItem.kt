/*
 * Draws one note as a row: its text, then a bin button whose click handler NoteListItemDeleteClick
 * builds from onClick.
 */
package com.telvoto.taskmanager.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NoteListItem(description: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width the button leaves, so long text wraps instead of
        // pushing the button off the row.
        Text(description, modifier = Modifier.weight(1f))
        IconButton(
            onClick = NoteListItemDeleteClick(onClick),
            content = ComponentIcons.deleteNoteIcon
        )
    }
}
