/*
 * Bridges lifecycle callbacks into composition. The effect adds an observer to the current owner's
 * lifecycle, and the value it returns is what runs when the composable leaves or the key changes.
 */
package com.telvoto.taskmanager.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

// Hands each event of the current lifecycle owner to onEvent while this is in composition.
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Held as state so the observer calls the latest onEvent without being re-added for each new
    // lambda.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new owner drops the old observer and registers a fresh one.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { owner, event -> eventHandler.value(owner, event) }
        lifecycle.addObserver(observer)
        OnLifecycleEventDisposable(lifecycle, observer)
    }
}
