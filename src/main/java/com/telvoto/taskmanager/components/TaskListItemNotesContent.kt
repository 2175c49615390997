/*
 * Draws a caller-supplied notes list inside a full-width box framed by a light-gray rounded
 * border; the list lambda is fixed at construction and composed on each invocation.
 */
package com.telvoto.taskmanager.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// وقتی یه تسک کلیک میشه اینجا اون ایتم بسط پیدا میکنه و لیست نوت ها در آن نمایش پیدا میکنه
class TaskListItemNotesContent(
    private val showNotesList: @Composable () -> Unit,
) {
    /**
     * The invoke operator lets the instance be called like a composable function.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {

        // Padding comes before the border, so the 8dp gap lies outside the frame.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .border(
                    border = BorderStroke(1.dp, Color.LightGray),
                    shape = RoundedCornerShape(CornerSize(15.dp))
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Content sits at the top, centered when it is narrower than the box.
            showNotesList()
        }
    }
}
