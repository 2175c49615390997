/*
 * Wraps a task delete callback as a function object that passes each call straight through.
 */
package com.telvoto.taskmanager.components

internal class TaskListItemDeleteClick(private val onDeleteClicked: () -> Unit) : Function0<Unit> {
    override fun invoke() = onDeleteClicked()
}
