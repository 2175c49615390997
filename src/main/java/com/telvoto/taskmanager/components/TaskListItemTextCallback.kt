/*
 * Provides a shared text listener that ignores every string it receives, so reported edits change
 * nothing.
 */
package com.telvoto.taskmanager.components

internal object TaskListItemTextCallback : Function1<String, Unit> {
    override fun invoke(it: String) {
        // noop
    }
}
