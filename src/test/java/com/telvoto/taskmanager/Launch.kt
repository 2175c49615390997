/*
 * Test helpers that seed the app's database, start MainActivity through ActivityScenario, reach
 * its view model and build tasks with fixed defaults. Seeding uses a separate database instance
 * that is closed before launch, so the app opens the file itself and reads the rows.
 */
package com.telvoto.taskmanager

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.data.Task
import com.telvoto.taskmanager.di.AppModules
import com.telvoto.taskmanager.screens.TaskViewModel
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

// Runs the main looper until condition holds, for work that the app hands to Room's threads.
internal fun waitFor(condition: () -> Boolean) {
    // Each pass idles the main looper so queued main-thread work runs, then sleeps 10 ms; after
    // five seconds check throws "timed out".
    val deadline = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

// Stores the rows in the app's own database file, then starts the app as the launcher does and
// waits until it has read them.
internal fun launchWith(tasks: List<Task>, notes: List<Note> = emptyList()): ActivityScenario<MainActivity> {
    val database = AppModules.provideAppDatabase(ApplicationProvider.getApplicationContext())
    tasks.forEach { database.taskDao().insertTask(it) }
    // insertNote suspends, so notes go in under runBlocking, while insertTask runs directly.
    runBlocking { notes.forEach { database.taskDao().insertNote(it) } }
    database.close()
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    val viewModel = scenario.viewModel()
    // Only counts are compared, so empty lists pass at once.
    waitFor { viewModel.taskList.value.size == tasks.size && viewModel.noteList.value.size == notes.size }
    return scenario
}

internal fun ActivityScenario<MainActivity>.viewModel(): TaskViewModel {
    lateinit var viewModel: TaskViewModel
    // onActivity runs the block on the main thread before returning, so the lateinit is set before
    // it is read.
    onActivity { viewModel = it.taskViewModel }
    return viewModel
}

internal fun task(title: String, date: String = "Mon, 1 Jun 2026", time: String = "09:00", done: Boolean = false) =
    Task(title = title, description = "", date = date, time = time, done = done)
