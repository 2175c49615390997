/*
 * UI tests of the main list. Each seeds the store through launchWith and drives the screen by text
 * and content description, covering grouping and counts, the done toggle, confirmed deletion of
 * tasks and notes, and note entry. After a click that changes the store they wait on the view
 * model's flows before checking the screen, since those writes finish off the main thread.
 */
package com.telvoto.taskmanager.screens

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.telvoto.taskmanager.data.Note
import com.telvoto.taskmanager.launchWith
import com.telvoto.taskmanager.task
import com.telvoto.taskmanager.viewModel
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    // The add-note, save and cancel buttons carry no label: they are found as the clickable nodes
    // that have neither text nor a description, in that order.
    private val unlabeledButtons = hasClickAction() and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText)

    /**
     * Top edge in root coordinates, used to compare vertical order; it fails if the text matches
     * no node or more than one.
     */
    private fun top(text: String) = composeRule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun tasksAreGroupedByDateWithTheDoneCountAndLatestFirst() {
        launchWith(
            listOf(
                task("Early", time = "08:00"),
                task("Elsewhere", date = "Tue, 2 Jun 2026"),
                task("Late", time = "18:00", done = true)
            )
        ).use {
            // Monday has Early at 08:00, not done, and Late at 18:00, done, so its header reads
            // 1/2; Tuesday holds only Elsewhere, not done, so it reads 0/1.
            composeRule.onNodeWithText("1/2").assertExists()
            composeRule.onNodeWithText("0/1").assertExists()
            // Each header sits above its tasks, Late above Early because it is later, and Monday's
            // group comes wholly before Tuesday's.
            assertTrue(top("Mon, 1 Jun 2026") < top("Late"))
            assertTrue(top("Late") < top("Early"))
            assertTrue(top("Early") < top("Tue, 2 Jun 2026"))
            assertTrue(top("Tue, 2 Jun 2026") < top("Elsewhere"))
        }
    }

    @Test
    fun doneToggleMarksTheTaskAndStoresIt() {
        launchWith(listOf(task("Water plants"))).use { scenario ->
            composeRule.onNodeWithContentDescription("Task Not Done").performClick()
            // The click only starts an asynchronous update, so the test waits until the stored
            // task is done before checking the icon and count.
            composeRule.waitUntil(5000) { scenario.viewModel().taskList.value.single().done }
            composeRule.onNodeWithContentDescription("Task Done").assertExists()
            composeRule.onNodeWithText("1/1").assertExists()

            // A second click must clear done again, turning the count back to 0/1.
            composeRule.onNodeWithContentDescription("Task Done").performClick()
            composeRule.waitUntil(5000) { !scenario.viewModel().taskList.value.single().done }
            composeRule.onNodeWithContentDescription("Task Not Done").assertExists()
            composeRule.onNodeWithText("0/1").assertExists()
        }
    }

    @Test
    fun deletingATaskAsksFirstAndRemovesItsNotes() {
        val doomed = task("Doomed", done = true)
        val tasks = listOf(task("Other day", date = "Tue, 2 Jun 2026", done = true), doomed, task("Stays", time = "08:00"))
        launchWith(tasks, listOf(Note(description = "its note", foreignKey = doomed.id))).use { scenario ->
            val deleteDoomed = composeRule.onAllNodesWithContentDescription("Delete Task")[1]
            deleteDoomed.performClick()
            composeRule.onNodeWithText("You are about to delete a task, Are you sure you want to do it?").assertExists()
            composeRule.onNodeWithText("Cancel").performClick()
            composeRule.onNodeWithText("Doomed").assertExists()

            deleteDoomed.performClick()
            // The store may drop the task before the next frame: each date's done count must still
            // come out right.
            val confirm = composeRule.onNodeWithText("Confirm").assertExists()
            composeRule.mainClock.autoAdvance = false
            confirm.performClick()
            // Both the task and its note must be gone from the store before frames resume, so
            // deleting a task also removes its notes.
            composeRule.waitUntil(5000) {
                scenario.viewModel().taskList.value.size == 2 && scenario.viewModel().noteList.value.isEmpty()
            }
            composeRule.mainClock.autoAdvance = true
            composeRule.onNodeWithText("Doomed").assertDoesNotExist()
            // Monday keeps only Stays, not done, and Tuesday only Other day, done, so the counts
            // must read 0/1 and 1/1 with no stale 1/2.
            composeRule.onNodeWithText("1/1").assertExists()
            composeRule.onNodeWithText("0/1").assertExists()
        }
    }

    @Test
    fun notesShowUnderTheirTaskAndAreAddedTrimmed() {
        val shopping = task("Shopping")
        val other = task("Other", time = "07:00")
        val notes = listOf(Note(description = "eggs", foreignKey = shopping.id), Note(description = "not mine", foreignKey = other.id))
        launchWith(listOf(shopping, other), notes).use { scenario ->
            composeRule.onNodeWithText("Shopping").performClick()
            composeRule.onNodeWithText("eggs").assertExists()
            // A note of another task must not show under Shopping.
            composeRule.onNodeWithText("not mine").assertDoesNotExist()

            // With one task expanded, the only unlabeled button is its add-note button; once it is
            // tapped, save and cancel take places 0 and 1.
            composeRule.onNode(unlabeledButtons).performClick()
            // Save stays disabled while the note text is empty.
            composeRule.onAllNodes(unlabeledButtons)[0].assertIsNotEnabled()
            composeRule.onNodeWithText("Description").performTextInput("  milk  ")
            // The spaces around milk must be trimmed before storing, and the note must carry
            // Shopping's id.
            composeRule.onAllNodes(unlabeledButtons)[0].assertIsEnabled().performClick()
            composeRule.waitUntil(5000) {
                scenario.viewModel().noteList.value.any { it.description == "milk" && it.foreignKey == shopping.id }
            }
            composeRule.onNodeWithText("milk").assertExists()
            // The entry field stays open after saving.
            composeRule.onNodeWithText("Description").assertExists()

            composeRule.onNodeWithText("Description").performTextInput("dropped")
            // Cancel closes the field, and reopening shows the typed text was discarded rather
            // than kept for the next entry.
            composeRule.onAllNodes(unlabeledButtons)[1].performClick()
            composeRule.onNodeWithText("Description").assertDoesNotExist()
            composeRule.onNode(unlabeledButtons).performClick()
            composeRule.onAllNodesWithText("dropped").assertCountEquals(0)
        }
    }

    @Test
    fun deletingANoteAsksFirst() {
        val errand = task("Errand")
        launchWith(listOf(errand), listOf(Note(description = "stamps", foreignKey = errand.id))).use { scenario ->
            composeRule.onNodeWithText("Errand").performClick()
            // The only note delete button, shown once Errand is expanded.
            composeRule.onNodeWithContentDescription("Delete Note").performClick()
            composeRule.onNodeWithText("You are about to delete a note, Are you sure you want to do it?").assertExists()
            composeRule.onNodeWithText("Cancel").performClick()
            composeRule.onNodeWithText("stamps").assertExists()

            composeRule.onNodeWithContentDescription("Delete Note").performClick()
            // Confirm must remove the stored note, and the screen then drops it.
            composeRule.onNodeWithText("Confirm").performClick()
            composeRule.waitUntil(5000) { scenario.viewModel().noteList.value.isEmpty() }
            composeRule.onNodeWithText("stamps").assertDoesNotExist()
        }
    }
}
