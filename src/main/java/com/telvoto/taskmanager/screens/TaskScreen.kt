/*
 * Edits one task loaded by id through the supplied callback. The title and description fields and
 * the date and time pickers write into local Compose state and, in the same step, into the loaded
 * Task object. That shared Task is what leaves the screen: system back, the back arrow and the
 * ON_DESTROY lifecycle event each pass it to onDeleteTask when its title is blank and to
 * updateTask otherwise. The done button refuses to leave while the title is blank. Leaving the
 * screen goes through navController.popBackStack after the callback has run.
 */
package com.telvoto.taskmanager.screens

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.telvoto.taskmanager.components.DialogButton
import com.telvoto.taskmanager.components.OnLifecycleEvent
import com.telvoto.taskmanager.components.TaskTextField
import com.telvoto.taskmanager.data.Task
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun TaskScreen(
    navController: NavController,
    taskId: String?,
    onDeleteTask: (Task) -> Unit,
    updateTask: (Task) -> Unit,
    loadTask: (String) -> Task
) {

    val ctx = LocalContext.current

    //load the task once by its id; kept across recompositions
    val task = remember {
        // taskId must be non-null or the !! throws a NullPointerException; loadTask runs only on
        // first composition, so a later change of taskId is not picked up.
        mutableStateOf(loadTask(taskId!!))
    }

    //recreated whenever the task's title changes
    val title =
        remember(task.value.title) { mutableStateOf(task.value.title) }

    // Each field state is keyed on the matching Task value: when a composition sees a key
    // different from the last one, a fresh state is built from the Task's current value, otherwise
    // the existing state is reused.
    val description =
        remember(task.value.description) { mutableStateOf(task.value.description) }

    val date =
        remember(task.value.date) { mutableStateOf(task.value.date) }

    val time =
        remember(task.value.time) { mutableStateOf(task.value.time) }

    // Built anew on every composition and opened at today's date; a selection is written both to
    // the date state, which redraws the button text, and to the Task itself.
    val mDatePickerDialog = DatePickerDialog(
        ctx,
        { datePicker, mYear: Int, mMonth: Int, mDayOfMonth: Int ->

            // Set min date as today
            datePicker.minDate = Calendar.getInstance().timeInMillis

            val mDateInCal: Calendar = Calendar.getInstance()

            // DatePicker months are zero-based, as are Calendar months, so mMonth goes in
            // unchanged; only the date fields are set, so the time of day stays at the current
            // moment.
            mDateInCal.set(mYear , mMonth, mDayOfMonth)
            // Renders abbreviated weekday, day number, abbreviated month and year in the device
            // locale; the three-letter year pattern still prints the full year.
            date.value = SimpleDateFormat(
                "EEE, d MMM yyy",
                Locale.getDefault()
            ).format(mDateInCal.time)

            // Copying into the Task is what makes the new date reach updateTask on leaving; the
            // state alone only drives what is shown.
            task.value.date= date.value

        }, // taking integer params, formatting them and showing the formatted date.

        Calendar.getInstance().get(Calendar.YEAR),
        Calendar.getInstance().get(Calendar.MONTH),
        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    )


    val mTimePickerDialog = TimePickerDialog(
        ctx,
        { _, mHour: Int, mMinute: Int ->

            val mTimeInCal: Calendar = Calendar.getInstance()

            mTimeInCal.set(
                Calendar.HOUR_OF_DAY,
                mHour
            )
            mTimeInCal.set(Calendar.MINUTE, mMinute)
            // Two-digit 24-hour form, e.g. hour 9 and minute 5 give "09:05".
            time.value = SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).format(mTimeInCal.time)

            // As with the date, only the value held by the Task is saved.
            task.value.time = time.value

        }, // calculating hour and minute
        Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
        Calendar.getInstance().get(Calendar.MINUTE),
        true // in 24hrs
    )

    // Always enabled, so the system back gesture is handled here, and the task is deleted or saved
    // before the pop.
    BackHandler(true) {

        // A title that is empty or only spaces removes the task rather than saving it.
        if (task.value.title.isNullOrBlank())
        {
            onDeleteTask(task.value)
            navController.popBackStack()
        }
        else
        {
            updateTask(task.value)
            navController.popBackStack()
        }

    }

    // Reacts when the hosting lifecycle is destroyed, so edits still reach the save or delete
    // callbacks if the screen goes away without back or done being pressed.
    OnLifecycleEvent { owner, event ->
        when(event) {
            Lifecycle.Event.ON_DESTROY -> {

                if (task.value.title.isBlank() )
                {
                    //open task -> open Task screen -> add values... remove everything -> u have a blank task
                    onDeleteTask(task.value)
                }
                else
                {
                    updateTask(task.value)
                }

            }
            else -> {}
        }
    }

    //show column when start app and any reCreate of the state happened
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        //to make horizontal parts -> back button -> spacer -> done button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //back button, like system back, deletes a task without a title, saves any other and leaves the screen
            IconButton(onClick = {
                if (task.value.title.isBlank()) {
                    onDeleteTask(task.value)
                } else {
                    updateTask(task.value)
                }
                navController.popBackStack()
            }) {
                Icon(imageVector = Icons.Rounded.ArrowBack,
                    contentDescription = "Arrow Back Task Screen Button")
            }

            //to place button on right side
            Spacer(modifier = Modifier.weight(1f))

            // Unlike back, done never deletes: a blank title only shows a toast and keeps the user
            // on the screen.
            IconButton(onClick = {
                if (task.value.title.isBlank()) {
                    Toast.makeText(ctx,"Title Is Required",Toast.LENGTH_SHORT).show()
                } else {
                //same as saving task on it's ID
                updateTask(task.value)
                navController.popBackStack()
                }
            }) {
                Icon(imageVector = Icons.Rounded.Done,
                    contentDescription = "Done Task Screen Button")
            }
        }

        // The asterisk in the label marks the title as the one field the done button checks.
        TaskTextField(
            value = title.value,//one state of title
            label = "Title *",
            onValueChange = {
                title.value = it //update the title state with the typed text
                //keep the task in sync so the new title is saved with it
                task.value.title = title.value
            },
            singleLine = true
        )

        // Multi-line field; each keystroke is mirrored into the Task just like the title.
        TaskTextField(
            value = description.value,
            label = "Description",
            onValueChange = {
                description.value = it
                task.value.description = description.value
            },
            singleLine = false
        )

        //open the pickers on click
        DialogButton(onClick = {
            mDatePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
            mDatePickerDialog.show()

        } , text = "Selected Date: ${date.value}")

        // The time has no lower bound, unlike the date button, which resets minDate to the current
        // moment before each show so past days cannot be picked.
        DialogButton(onClick = {
            mTimePickerDialog.show()
        }, text = "Selected Time: ${time.value}")

    }
}
