/*
 * Provides a shared empty no-argument action that returns without doing anything on each
 * invocation.
 */
package com.telvoto.taskmanager.components

internal object TaskListItemNoOp4 : Function0<Unit> {
    override fun invoke() {
        // noop
    }
}
