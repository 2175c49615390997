/*
 * Application class marked with HiltAndroidApp, which sets up Hilt injection app-wide.
 */
package com.telvoto.taskmanager

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class TaskManagerApplication : Hilt_TaskManagerApplication() {
}
