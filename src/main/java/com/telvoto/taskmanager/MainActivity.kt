/*
 * Hosts the app's Compose UI: on creation it applies TaskManagerTheme, places a full-width surface
 * sized to its content, obtains the TaskViewModel and hands it to MyContent.
 */
package com.telvoto.taskmanager

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telvoto.taskmanager.screens.TaskViewModel
import com.telvoto.taskmanager.ui.theme.TaskManagerTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    lateinit var taskViewModel:TaskViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TaskManagerTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // viewModel() returns the instance held by this activity's ViewModelStore,
                        // so recompositions and configuration changes reuse it; the lateinit field
                        // is only set once composition runs.
                        taskViewModel = viewModel()
                      MyContent(taskViewModel)
                    }
            }
        }
    }



}
