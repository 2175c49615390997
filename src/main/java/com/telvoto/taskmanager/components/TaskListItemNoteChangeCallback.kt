/*
 * Wraps a text-change callback as a function object, passing each new string through unchanged.
 */
package com.telvoto.taskmanager.components

internal class TaskListItemNoteChangeCallback(private val onNoteChange: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(it: String) = onNoteChange(it)
}
