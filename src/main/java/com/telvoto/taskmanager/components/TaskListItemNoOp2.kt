/*
 * Provides a shared no-argument callback whose invocation has no effect, usable as an inert
 * handler.
 */
package com.telvoto.taskmanager.components

internal object TaskListItemNoOp2 : Function0<Unit> {
    override fun invoke() {
        // noop
    }
}
