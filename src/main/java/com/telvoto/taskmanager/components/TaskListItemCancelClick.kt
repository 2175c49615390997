/*
 * Wraps the cancel callback as a function object that forwards each click unchanged.
 */
package com.telvoto.taskmanager.components

internal class TaskListItemCancelClick(private val onCancelClicked: () -> Unit) : Function0<Unit> {
    override fun invoke() = onCancelClicked()
}
