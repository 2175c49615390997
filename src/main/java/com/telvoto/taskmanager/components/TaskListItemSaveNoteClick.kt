/*
 * Wraps the save-note callback as a function object, forwarding each click unchanged.
 */
package com.telvoto.taskmanager.components

internal class TaskListItemSaveNoteClick(private val onSaveNoteClicked: () -> Unit) : Function0<Unit> {
    override fun invoke() = onSaveNoteClicked()
}
