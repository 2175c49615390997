/*
 * Adapts a no-argument callback to a Boolean listener, discarding the value passed in.
 */
package com.telvoto.taskmanager.components

internal class TaskDoneToggle(private val onTaskDone: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) = onTaskDone()
}
