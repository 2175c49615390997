/*
 * Callback that flips the add-note flag held in the given MutableState, so each call reverses the
 * previous one.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.runtime.MutableState

internal class MainScreenAddNoteToggle(
    private val addNoteClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        MainScreenState.setAddNoteClicked(addNoteClicked, !MainScreenState.isAddNoteClicked(addNoteClicked))
    }
}
