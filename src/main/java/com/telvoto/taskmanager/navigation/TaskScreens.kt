/*
 * Maps route strings to screens, defaulting to MainScreen when unrecognised.
 */
package com.telvoto.taskmanager.navigation

enum class TaskScreens {
    MainScreen,
    TaskScreen;
    companion object{
        fun fromRoute(route: String?): TaskScreens{
            // Only text before the first slash is matched: "TaskScreen/abc" yields TaskScreen.
            return when(route?.substringBefore("/")){
                MainScreen.name -> MainScreen
                TaskScreen.name -> TaskScreen
                null -> MainScreen
                else -> MainScreen
            }
        }
    }
}
