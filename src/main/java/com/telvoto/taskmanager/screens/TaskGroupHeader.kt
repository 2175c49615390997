/*
 * Renders a lazy-list group header showing the date, done count and total task count through
 * TaskGroupCard.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.telvoto.taskmanager.components.TaskGroupCard
import com.telvoto.taskmanager.data.Task

internal class TaskGroupHeader(
    private val date: String,
    private val doneCountState: MutableState<Int>,
    private val items: List<Task>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reading the value here makes the header recompose when the done count changes.
        val doneCount = doneCountState.value
        TaskGroupCard(date, doneCount, items.size)
    }
}
