/*
 * Fills a lazy list with tasks grouped by date, each date getting a sticky header followed by that
 * date's tasks, latest time first. The class is itself a function of LazyListScope, so an instance
 * can be passed wherever a list-building lambda is expected. The header and every done toggle in a
 * group share one done counter. Delete and note actions write into MutableState holders supplied
 * by the caller.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.telvoto.taskmanager.components.TaskListItem
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task

internal class MainScreenTaskListContent(
    private val tasks: List<Task>,
    private val taskDeleted: MutableState<Boolean>,
    private val taskDone: MutableState<Boolean>,
    private val onTaskUpdate: (Task) -> Unit,
    private val noteForDelete: MutableState<Note?>,
    private val taskForDelete: MutableState<Task?>,
    private val showDialog: MutableState<Boolean>,
    private val onAddNote: (Note) -> Unit,
    private val notes: List<Note>
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // groupBy keeps groups in order of each date's first appearance, so dates [B, A, B] give
        // header B then header A.
        val groupedTasks = tasks.groupBy { it.date }

        for ((date, tasks) in groupedTasks) {
            // This counter is created afresh on each invoke rather than remembered, so it restarts
            // from the current done count. For example, with three tasks of which two are done,
            // the header starts at 2 and toggles move it from there.
            val doneCountState = mutableStateOf(tasks.count { it.done })

            scope.stickyHeader(
                key = date,
                content = { TaskGroupHeader(date, doneCountState, tasks)(this) }
            )

            // Latest time first within each date group
            val sortedTasks = tasks.sortedByDescending { it.time }

            // Rows are keyed by task id, so ids must be unique across every group.
            scope.items(
                count = sortedTasks.size,
                key = { index -> sortedTasks[index].id },
            ) { index ->
                val task = sortedTasks[index]
                var isExpanded = remember { mutableStateOf(false) }
                // Seeded from task.done only when the row is first composed; later changes to
                // task.done do not reset it while the row stays composed.
                var isDone = remember { mutableStateOf(task.done) }
                var isAddingNote = remember { mutableStateOf(false) }
                var noteText = remember { mutableStateOf("") }

                // A done task that was deleted leaves its group's done total when the list is
                // rebuilt without it, so the count is not lowered here; the flags are only cleared.
                if (taskDeleted.value && taskDone.value) {
                    taskDeleted.value = false
                    taskDone.value = false
                }

                // The remembered handlers keep one instance per state pair across recompositions,
                // while the toggle, delete and submit handlers are rebuilt each time.
                TaskListItem(
                    isDone = isDone.value,
                    onDoneToggle = ToggleDoneAction(doneCountState, task, onTaskUpdate, isDone),
                    onExpandClick = remember(isExpanded, isAddingNote) { MainScreenTaskExpandClick(isExpanded, isAddingNote) },
                    onDeleteClick = MainScreenTaskDeleteClick(task, noteForDelete, taskForDelete, showDialog, isDone, taskDone),
                    onAddNoteClick = remember(isAddingNote) { MainScreenAddNoteToggle(isAddingNote) },
                    isExpanded = isExpanded.value,
                    taskText = task.title,
                    time = task.time,
                    description = task.description,
                    isAddingNote = isAddingNote.value,
                    noteText = noteText.value,
                    onNoteChanged = remember(noteText) { MainScreenNoteDescriptionChange(noteText) },
                    onNoteSubmitted = MainScreenAddNoteSubmit(task, onAddNote, noteText),
                    onCancelNoteClick = remember(noteText, isAddingNote) { MainScreenAddNoteCancel(noteText, isAddingNote) }
                ) {
                    MainScreenTaskNotesVisibility(notes, task, noteForDelete, taskForDelete, showDialog)()
                }
            }
        }
    }
}
