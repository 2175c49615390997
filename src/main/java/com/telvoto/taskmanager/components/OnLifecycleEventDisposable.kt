/*
 * Removes a lifecycle observer when Compose disposes the effect that returned this result, so the
 * observer stops getting lifecycle events after that.
 */
package com.telvoto.taskmanager.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class OnLifecycleEventDisposable(private val lifecycle: Lifecycle, private val observer: LifecycleEventObserver) :
    DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
