/*
 * Shows the main screen: a scaffold whose floating button creates a blank task stamped with the
 * current date and time, passes it to onAddTask, and navigates to the task screen using the
 * returned string as the route argument. The list is built by MainScreenTaskListContent, which
 * receives the shared state holders so it can select a task or note and open the confirmation
 * dialog. One dialog flag serves both item kinds: if taskForDelete is set the dialog deletes that
 * task, otherwise it deletes noteForDelete. Every way out of the dialog clears both selections and
 * hides it.
 */
package com.telvoto.taskmanager.screens

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task
import com.telvoto.taskmanager.navigation.TaskScreens
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@SuppressLint("UnrememberedMutableState")
@Composable
fun MainScreen(
    navController: NavController,
    tasks: List<Task>,
    notes: List<Note>,
    onTaskUpdate: (Task) -> Unit,
    onAddTask: (Task) -> String,
    onAddNote: (Note) -> Unit,
    onDeleteNote: (Note) -> Unit,
    onDeleteTask: (Task) -> Unit,
){
    val context = LocalContext.current
    // Each holder is remembered so its value survives recomposition; the list content receives the
    // holders and writes to them, and this screen reads them back.
    val showDialog = remember {
        mutableStateOf(false)
    }
    val taskForDelete = remember {
        mutableStateOf<Task?>(null)
    }
    val noteForDelete = remember {
        mutableStateOf<Note?>(null)
    }
    // taskDeleted is raised after a confirmed task deletion and passed to the list content;
    // taskDone is only passed along here.
    val taskDeleted = remember {
        mutableStateOf(false)
    }
    val taskDone = remember {
        mutableStateOf(false)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        floatingActionButton = {
            AnimatedVisibility(
                visible = true
            ) {
                // The date uses the pattern "EEE, d MMM yyy" (weekday, day, short month, year) and
                // the time uses 24-hour "HH:mm", both in the default locale. onAddTask runs while
                // the route string is built, so the task is added before navigation, and its
                // returned string becomes the segment after "/".
                FloatingActionButton(onClick = {

                    val dateFormatter = SimpleDateFormat("EEE, d MMM yyy", Locale.getDefault())
                    val dateString =
                        dateFormatter.format(Calendar.getInstance(Locale.getDefault()).time)
                    val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
                    val dateTime =
                        timeFormatter.format(Calendar.getInstance(Locale.getDefault()).time)

                    // Create an empty task and open it in the task screen
                    navController.navigate(
                        TaskScreens.TaskScreen.name
                                + "/${
                            onAddTask(
                                Task(
                                    title = "",
                                    description = "",
                                    date = dateString,
                                    time = dateTime
                                )
                            )
                        }"
                    )

                }, content = MainScreenLambdas.addTaskIcon)
            }
        }) {


        // The branch depends on taskForDelete: a null task means a note deletion. So callers must
        // set taskForDelete for tasks and leave it null for notes.
        if (showDialog.value) {

            // No task selected: the dialog deletes the selected note
            if (taskForDelete.value == null) {
                // Dismissing closes the dialog without deleting. On confirm, onDeleteNote runs
                // only when noteForDelete is non-null; if nothing was selected, the dialog just
                // closes.
                AlertDialog(onDismissRequest = {
                    taskForDelete.value = null
                    noteForDelete.value = null
                    showDialog.value = false
                }, confirmButton = {
                    Button(onClick = {
                        noteForDelete.value?.let { onDeleteNote(it) }
                        taskForDelete.value = null
                        noteForDelete.value = null
                        showDialog.value = false
                    }, content = MainScreenLambdas.confirmNoteButton)
                }, dismissButton = {
                    Button(onClick = {
                        taskForDelete.value = null
                        noteForDelete.value = null
                        showDialog.value = false
                    }, content = MainScreenLambdas.cancelNoteButton)
                }, title = MainScreenLambdas.deleteNoteTitle, text = MainScreenLambdas.deleteNoteMessage)
            } else {


                // On confirm, the task is passed to onDeleteTask and taskDeleted is raised before
                // the selection is cleared. Cancelling or dismissing leaves taskDeleted unchanged.
                AlertDialog(onDismissRequest = {
                    taskForDelete.value = null
                    noteForDelete.value = null
                    showDialog.value = false
                }, confirmButton = {
                    Button(onClick = {
                        taskForDelete.value?.let { onDeleteTask(it) }
                        taskDeleted.value = true
                        taskForDelete.value = null
                        noteForDelete.value = null
                        showDialog.value = false
                    }, content = MainScreenLambdas.confirmTaskButton)
                }, dismissButton = {
                    Button(onClick = {
                        taskForDelete.value = null
                        noteForDelete.value = null
                        showDialog.value = false
                    }, content = MainScreenLambdas.cancelTaskButton)
                }, title = MainScreenLambdas.deleteTaskTitle, text = MainScreenLambdas.deleteTaskMessage)

            }

        }

        // The builder takes the lists, callbacks and state holders, and its result becomes the
        // LazyColumn content. Both lists are shown in this one column.
        LazyColumn(
            content = MainScreenTaskListContent(
                tasks, taskDeleted, taskDone, onTaskUpdate, noteForDelete, taskForDelete, showDialog, onAddNote, notes
            )
        )

    }

}
