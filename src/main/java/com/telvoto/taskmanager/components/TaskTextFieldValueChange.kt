package com.telvoto.taskmanager.components

// Ignores the new text
val TaskTextFieldValueChange = { it: String -> }
