/*
 * Wraps the expand callback as a function object that forwards every call unchanged.
 */
package com.telvoto.taskmanager.components

internal class TaskListItemExpandClick(private val onExpandClicked: () -> Unit) : Function0<Unit> {
    override fun invoke() = onExpandClicked()
}
