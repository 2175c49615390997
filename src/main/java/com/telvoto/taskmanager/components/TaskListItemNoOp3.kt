/*
 * Provides a stateless singleton handler that ignores each call, for places needing an empty click
 * action.
 */
package com.telvoto.taskmanager.components

internal object TaskListItemNoOp3 : Function0<Unit> {
    override fun invoke() {
        // noop
    }
}
