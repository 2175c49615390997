/*
 * Full-width outlined text field with a caption label. It keeps no text of its own, so typing
 * shows only if the caller feeds the new value back in as value.
 */
package com.telvoto.taskmanager.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun TaskTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit = TaskTextFieldValueChange,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = false
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        textStyle = style,
        maxLines = maxLines,
        singleLine = singleLine,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
    )
}
