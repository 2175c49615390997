/*
 * Callback for a task's expand button: it flips the expanded flag and, when that collapses the
 * task, also resets the add-note flag.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.runtime.MutableState

internal class MainScreenTaskExpandClick(
    private val taskExpandButtonClicked: MutableState<Boolean>,
    private val addNoteClicked: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        MainScreenState.setTaskExpandButtonClicked(taskExpandButtonClicked, !MainScreenState.isTaskExpandButtonClicked(taskExpandButtonClicked))
        // Reads the flag after the flip, so the reset runs only on collapse and a reopened task
        // starts with add-note off.
        if(!MainScreenState.isTaskExpandButtonClicked(taskExpandButtonClicked)){
            MainScreenState.setAddNoteClicked(addNoteClicked, false)
        }
    }
}
