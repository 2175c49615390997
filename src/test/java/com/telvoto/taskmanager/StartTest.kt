/*
 * Checks that tasks stored before launch appear with their dates, and that after the activity is
 * recreated the other task and its date still show.
 */
package com.telvoto.taskmanager

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun mainActivityShowsStoredTasksAfterARestart() {
        launchWith(listOf(task("Pay rent"), task("Call home", date = "Tue, 2 Jun 2026"))).use { scenario ->
            composeRule.onNodeWithText("Pay rent").assertExists()
            composeRule.onNodeWithText("Mon, 1 Jun 2026").assertExists()
            // recreate destroys and rebuilds the activity, so the text checked after it is drawn
            // by the new instance.
            scenario.recreate()
            composeRule.onNodeWithText("Call home").assertExists()
            composeRule.onNodeWithText("Tue, 2 Jun 2026").assertExists()
        }
    }
}
