/*
 * Callback that cancels note entry: it clears the stored note description and flips the add-note
 * flag through MainScreenState.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.runtime.MutableState

internal class MainScreenAddNoteCancel(
    private val noteDescription: MutableState<String>,
    private val addNoteClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        MainScreenState.setNoteDescription(noteDescription, "")
        // Toggles instead of setting false, so a call while the flag is false turns it on.
        MainScreenState.setAddNoteClicked(addNoteClicked, !MainScreenState.isAddNoteClicked(addNoteClicked))
    }
}
