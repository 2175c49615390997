/*
 * UI tests of the task screen, each starting from the add button on a freshly launched
 * MainActivity. A blank task is stored at once and the screen opens on it. Done saves only a
 * titled task, the date and time pickers feed both the screen and the store, and leaving by arrow
 * or system back drops a blank task but keeps a titled one.
 */
package com.telvoto.taskmanager.screens

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.telvoto.taskmanager.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TaskScreenTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * Read through the activity each time, so it follows the activity the rule currently holds.
     */
    private val tasks get() = composeRule.activity.taskViewModel.taskList

    private fun addTask() {
        composeRule.onNodeWithContentDescription("Add Task").performClick()
        // A task with an empty title shows the add click has stored it; the required Title field
        // then shows the task screen is open.
        composeRule.waitUntil(5000) { tasks.value.any { it.title.isEmpty() } }
        composeRule.onNodeWithText("Title *").assertExists()
    }

    @Test
    fun addStoresABlankTaskStampedNowAndOpensIt() {
        addTask()

        val task = tasks.value.single()
        assertEquals("", task.title)
        // The date must equal today in the form EEE, d MMM yyy for the default locale, and the
        // time must be two digits, a colon, two digits.
        assertEquals(SimpleDateFormat("EEE, d MMM yyy", Locale.getDefault()).format(Date()), task.date)
        assertTrue(task.time.matches(Regex("\\d\\d:\\d\\d")))
        composeRule.onNodeWithText("Selected Date: ${task.date}").assertExists()
        composeRule.onNodeWithText("Selected Time: ${task.time}").assertExists()
    }

    @Test
    fun doneSavesATitledTaskAndRefusesABlankOne() {
        addTask()
        // Done with an empty title must show the toast and stay on this screen.
        composeRule.onNodeWithContentDescription("Done Task Screen Button").performClick()
        assertEquals("Title Is Required", ShadowToast.getTextOfLatestToast())
        composeRule.onNodeWithText("Title *").assertExists()

        composeRule.onNodeWithText("Title *").performTextInput("Buy milk")
        composeRule.onNodeWithText("Description").performTextInput("Two litres")
        composeRule.onNodeWithContentDescription("Done Task Screen Button").performClick()

        // Leaving must store the title and description and bring back the list showing the new
        // title.
        composeRule.waitUntil(5000) { tasks.value.single().title == "Buy milk" }
        assertEquals("Two litres", tasks.value.single().description)
        composeRule.onNodeWithText("Buy milk").assertExists()
        composeRule.onNodeWithText("Title *").assertDoesNotExist()
    }

    @Test
    fun pickedDateAndTimeShowAndAreStored() {
        addTask()
        composeRule.onNodeWithText("Title *").performTextInput("Dentist")
        // Forty days ahead, so the picked date differs from today's stamp.
        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 40) }
        val laterText = SimpleDateFormat("EEE, d MMM yyy", Locale.getDefault()).format(later.time)

        composeRule.onNodeWithText("Selected Date:", substring = true).performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH is zero-based, as updateDate expects, so the values pass unchanged.
        datePicker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH))
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        composeRule.onNodeWithText("Selected Date: $laterText").assertExists()

        composeRule.onNodeWithText("Selected Time:", substring = true).performClick()
        val timePicker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // The time picker must open in 24-hour form.
        assertTrue(shadowOf(timePicker).is24HourView)
        // 7 and 5 must show zero-padded as 07:05.
        timePicker.updateTime(7, 5)
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        composeRule.onNodeWithText("Selected Time: 07:05").assertExists()

        composeRule.onNodeWithContentDescription("Done Task Screen Button").performClick()
        // Both picked values must reach the store once Done is pressed.
        composeRule.waitUntil(5000) { tasks.value.single().time == "07:05" }
        assertEquals(laterText, tasks.value.single().date)
    }

    @Test
    fun backArrowAndSystemBackKeepOnlyATitledTask() {
        addTask()
        composeRule.onNodeWithContentDescription("Arrow Back Task Screen Button").performClick()
        // A blank task is deleted when leaving by the arrow.
        composeRule.waitUntil(5000) { tasks.value.isEmpty() }

        addTask()
        // System back must drop a blank task the same way.
        composeRule.activity.onBackPressedDispatcher.onBackPressed()
        composeRule.waitUntil(5000) { tasks.value.isEmpty() }

        addTask()
        composeRule.onNodeWithText("Title *").performTextInput("Keep me")
        composeRule.activity.onBackPressedDispatcher.onBackPressed()
        // With a title, system back keeps the task and the list shows it.
        composeRule.waitUntil(5000) { tasks.value.singleOrNull()?.title == "Keep me" }
        composeRule.onNodeWithText("Keep me").assertExists()

        addTask()
        composeRule.onNodeWithText("Title *").performTextInput("Arrow keeps")
        composeRule.onNodeWithContentDescription("Arrow Back Task Screen Button").performClick()
        // After the arrow with a title, no blank task may remain and both titled tasks stay, in
        // the order asserted.
        composeRule.waitUntil(5000) { tasks.value.none { it.title.isEmpty() } }
        assertEquals(listOf("Keep me", "Arrow keeps"), tasks.value.map { it.title })
        composeRule.onNodeWithText("Arrow keeps").assertExists()
    }
}
