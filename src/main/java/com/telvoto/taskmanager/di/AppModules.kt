/*
 * Hilt bindings for the app-wide graph: one database on the file named task_database, and one DAO
 * taken from it.
 */
package com.telvoto.taskmanager.di

import android.content.Context
import androidx.room.Room
import com.telvoto.taskmanager.data.TaskDao
import com.telvoto.taskmanager.data.TaskDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModules {
    /**
     * Tests call these functions directly, outside Hilt, and so open the same database file the
     * app uses.
     */
    @Singleton
    @Provides
    fun provideTaskDao(taskDatabase: TaskDatabase): TaskDao = taskDatabase.taskDao()

    // The task screen loads its task during composition, on the main thread.
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): TaskDatabase =
        Room.databaseBuilder(context, TaskDatabase::class.java, "task_database")
            .allowMainThreadQueries()
            .build()
}
