/*
 * Provides a singleton no-argument callback that performs no work, for an inert click slot.
 */
package com.telvoto.taskmanager.components

internal object TaskListItemNoOp6 : Function0<Unit> {
    override fun invoke() {
        // noop
    }
}
