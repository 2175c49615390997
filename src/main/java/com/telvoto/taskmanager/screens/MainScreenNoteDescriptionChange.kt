/*
 * Callback for text input changes: each new string replaces the stored note description as is,
 * with no trimming or filtering.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.runtime.MutableState

internal class MainScreenNoteDescriptionChange(
    private val noteDescription: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        MainScreenState.setNoteDescription(noteDescription, it)
    }
}
