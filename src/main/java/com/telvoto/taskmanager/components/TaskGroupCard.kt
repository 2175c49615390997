/*
 * Header card of one date group, with the date filling the left side and the done count at the
 * right.
 */
package com.telvoto.taskmanager.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The sticky header of one date: the date and how many of its tasks are done
@Composable
fun TaskGroupCard(date: String, doneCount: Int, total: Int) {
    Card(modifier = Modifier.fillMaxWidth().padding(4.dp), backgroundColor = MaterialTheme.colors.primary) {
        Row(modifier = Modifier.padding(8.dp)) {
            Text(date, modifier = Modifier.weight(1f))
            // Shown as done over total, so one of two tasks done reads "1/2"; the screen tests
            // look these strings up.
            Text("$doneCount/$total")
        }
    }
}
