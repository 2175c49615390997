/*
 * Provides a single shared click handler that does nothing when invoked, for any no-argument
 * callback slot.
 */
package com.telvoto.taskmanager.components

internal object TaskListItemNoOp1 : Function0<Unit> {
    override fun invoke() {
        // noop
    }
}
