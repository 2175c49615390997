package com.telvoto.taskmanager.di;

import com.telvoto.taskmanager.data.TaskDao;
import com.telvoto.taskmanager.data.TaskDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModules_ProvideTaskDaoFactory implements Factory<TaskDao> {
  private final Provider<TaskDatabase> taskDatabaseProvider;

  public AppModules_ProvideTaskDaoFactory(Provider<TaskDatabase> taskDatabaseProvider) {
    this.taskDatabaseProvider = taskDatabaseProvider;
  }

  @Override
  public TaskDao get() {
    // The database is requested from its provider on every call, so the DAO comes from whichever
    // instance that provider returns.
    return provideTaskDao(taskDatabaseProvider.get());
  }

  public static AppModules_ProvideTaskDaoFactory create(
      Provider<TaskDatabase> taskDatabaseProvider) {
    return new AppModules_ProvideTaskDaoFactory(taskDatabaseProvider);
  }

  public static TaskDao provideTaskDao(TaskDatabase taskDatabase) {
    // A null from provideTaskDao is rejected here, so consumers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(AppModules.INSTANCE.provideTaskDao(taskDatabase));
  }
}
