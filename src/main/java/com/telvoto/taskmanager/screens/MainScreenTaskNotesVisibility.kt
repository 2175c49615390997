/*
 * Composable that shows one task's notes in an animated, scrollable box and turns a tap on a note
 * into a delete request. Notes are matched to the task by comparing foreignKey with task.id, once
 * for the visibility check and again for the rows. Tapping a row sets that note as the delete
 * target, clears the task target and raises showDialog, the mirror of MainScreenTaskDeleteClick.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.telvoto.taskmanager.components.NoteListItem
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task

internal class MainScreenTaskNotesVisibility(
    private val notes: List<Note>,
    private val task: Task,
    private val noteForDelete: MutableState<Note?>,
    private val taskForDelete: MutableState<Task?>,
    private val showDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Shown only when the task has at least one note
        AnimatedVisibility(notes.any { it.foreignKey == task.id }) {
            Column(
                modifier = Modifier
                    .height(150.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .verticalScroll(rememberScrollState())
            ) {
                notes.filter { it.foreignKey == task.id }.forEach { note ->

                    NoteListItem(description = note.description) {
                        setNoteForDelete(noteForDelete, note)
                        setTaskForDelete(taskForDelete, null)
                        setShowDialog(showDialog, true)
                    }
                }
            }
        }
    }
}
