/*
 * Maps a task to its id, returned as Any.
 */
package com.telvoto.taskmanager.screens

import com.telvoto.taskmanager.data.Task

internal object TaskIdKey : (Task) -> Any {
    override fun invoke(task: Task): Any {
        return task.id
    }
}
