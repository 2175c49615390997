/*
 * Wraps a delete-note callback as a function object that forwards each call unchanged.
 */
package com.telvoto.taskmanager.components

internal class NoteListItemDeleteClick(private val onDeleteNote: () -> Unit) : Function0<Unit> {
    override fun invoke() = onDeleteNote()
}
