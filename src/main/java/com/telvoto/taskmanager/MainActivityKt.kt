/*
 * Connects TaskViewModel to TaskNavigation. The task and note lists are collected as Compose
 * state, so each new emission recomposes the navigation. Each user action comes back as a lambda
 * that calls the view model.
 */
@file:JvmName("MainActivityKt")

package com.telvoto.taskmanager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import com.telvoto.taskmanager.navigation.TaskNavigation
import com.telvoto.taskmanager.screens.TaskViewModel
import com.telvoto.taskmanager.ui.theme.TaskManagerTheme

@Composable
fun MyContent(taskViewModel: TaskViewModel){
    var noteList = taskViewModel.noteList.collectAsState().value
    val taskList = taskViewModel.taskList.collectAsState().value
    // addTask returns the added task's id as a string. onDeleteTask deletes the task and then
    // passes that same id string to deleteAllNotes.
    TaskNavigation(taskList ,noteList,
        updateTask = {
            taskViewModel.updateTask(it)
        },
        addTask = {
            taskViewModel.addTask(it)
            it.id.toString()
        },
        addNote = {
            taskViewModel.addNote(it)
        },
        deleteNote = {
            taskViewModel.deleteNote(it)

        },
        onDeleteTask = {
            taskViewModel.deleteTask(it)
            taskViewModel.deleteAllNotes(it.id.toString())
        }
    ,
        getTask = {

            taskViewModel.getTask(it)
        }
    )

}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    TaskManagerTheme {

    }
}
