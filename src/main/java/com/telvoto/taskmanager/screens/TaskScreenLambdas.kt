/*
 * Holds close and done icon composables as single shared lambda instances for the task screen.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable

internal object TaskScreenLambdas {
    internal val closeIcon: @Composable () -> Unit =
        @Composable {
            // A null content description leaves the icon without its own accessibility label.
            Icon(Icons.Default.Close, null)
        }
    internal val doneIcon: @Composable () -> Unit =
        @Composable {
            Icon(Icons.Default.Done, null)
        }
}
