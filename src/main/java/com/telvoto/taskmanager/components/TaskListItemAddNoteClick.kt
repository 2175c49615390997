/*
 * Wraps the add-note callback as a function object, forwarding each click unchanged.
 */
package com.telvoto.taskmanager.components

internal class TaskListItemAddNoteClick(private val onAddNoteClicked: () -> Unit) : Function0<Unit> {
    override fun invoke() = onAddNoteClicked()
}
