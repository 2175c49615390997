/*
 * Stateless task card: every value it shows comes in as a parameter, and every tap goes back
 * through a callback. The caller therefore owns the done, expanded, adding-note and note-text
 * state. The expanded part nests AnimatedVisibility blocks and hands their scopes to the note
 * helpers.
 */
package com.telvoto.taskmanager.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One task: a done toggle, its text, which expands or collapses it when tapped, and a delete
 * button. Expanded, it shows content (its notes) and the add-note row.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun TaskListItem(
    isDone: Boolean,
    onDoneToggle: () -> Unit,
    onExpandClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onAddNoteClick: () -> Unit,
    isExpanded: Boolean,
    taskText: String,
    time: String,
    description: String,
    isAddingNote: Boolean,
    noteText: String,
    onNoteChanged: (String) -> Unit,
    onNoteSubmitted: () -> Unit,
    onCancelNoteClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), elevation = 4.dp) {
        Column(modifier = Modifier.padding(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // checked comes only from isDone and the toggle holds nothing itself, so the icon
                // changes only after the caller passes the new value.
                IconToggleButton(checked = isDone, onCheckedChange = TaskDoneToggle(onDoneToggle)) {
                    TaskDoneIcon(isDone)()
                }
                // The text column takes the width between the two buttons and is the only area
                // that expands or collapses the card.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = TaskListItemExpandClick(onExpandClick))
                ) {
                    Text(taskText, style = MaterialTheme.typography.h6)
                    Text(time, style = MaterialTheme.typography.caption)
                    Text(description)
                }
                IconButton(
                    onClick = TaskListItemDeleteClick(onDeleteClick),
                    content = ComponentIcons.deleteTaskIcon
                )
            }
            AnimatedVisibility(isExpanded) {
                Column {
                    TaskListItemNotesContent(content)(this@AnimatedVisibility)
                    // The two blocks use opposite conditions, so at rest the add-note button and
                    // the note entry row never show together; they swap with an animation when
                    // isAddingNote flips.
                    AnimatedVisibility(!isAddingNote) {
                        TaskListItemAddNoteButton(onAddNoteClick)(this)
                    }
                    AnimatedVisibility(isAddingNote) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(modifier = Modifier.weight(1f)) {
                                // Inside Box and Row, this is their own scope, so the label
                                // reaches the nearest AnimatedVisibility, the one shown while
                                // adding; the notes above likewise get the outer one.
                                TaskListItemNoteField(noteText, onNoteChanged)(this@AnimatedVisibility)
                            }
                            // Save comes before cancel, the order the screen tests rely on when
                            // they pick these unlabeled buttons by index.
                            TaskListItemSaveNoteButton(noteText, onNoteSubmitted)(this@AnimatedVisibility)
                            TaskListItemCancelButton(onCancelNoteClick)(this@AnimatedVisibility)
                        }
                    }
                }
            }
        }
    }
}
