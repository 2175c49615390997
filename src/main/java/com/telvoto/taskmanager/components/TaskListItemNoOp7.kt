/*
 * Provides a shared handler with an empty body, so invoking it changes nothing anywhere.
 */
package com.telvoto.taskmanager.components

internal object TaskListItemNoOp7 : Function0<Unit> {
    override fun invoke() {
        // noop
    }
}
