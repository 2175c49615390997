/*
 * Hosts the two screens and hands the same store callbacks to both. The main screen is the start
 * destination; the task screen opens under a route made of its name plus a task id.
 */
package com.telvoto.taskmanager.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task
import com.telvoto.taskmanager.screens.MainScreen
import com.telvoto.taskmanager.screens.TaskScreen

@Composable
fun TaskNavigation(
    taskList: List<Task>,
    noteList: List<Note>,
    updateTask: (Task) -> Unit,
    addTask: (Task) -> String,
    addNote: (Note) -> Unit,
    deleteNote: (Note) -> Unit,
    onDeleteTask: (Task) -> Unit,
    getTask: (String) -> Task
) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = TaskScreens.MainScreen.name) {
        composable(TaskScreens.MainScreen.name) {
            MainScreen(navController, taskList, noteList, updateTask, addTask, addNote, deleteNote, onDeleteTask)
        }
        // The id arrives as a string path argument and is null if the argument is missing;
        // TaskScreen gets getTask to load its task from it.
        composable(TaskScreens.TaskScreen.name + "/{id}") { entry ->
            TaskScreen(navController, entry.arguments?.getString("id"), onDeleteTask, updateTask, getTask)
        }
    }
}
