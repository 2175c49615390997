package com.telvoto.taskmanager.di;

import android.content.Context;

import com.telvoto.taskmanager.data.TaskDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModules_ProvideAppDatabaseFactory implements Factory<TaskDatabase> {
  private final Provider<Context> contextProvider;

  public AppModules_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskDatabase get() {
    // Nothing is cached here: every get() fetches a Context and calls the module again.
    return provideAppDatabase(contextProvider.get());
  }

  public static AppModules_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModules_ProvideAppDatabaseFactory(contextProvider);
  }

  public static TaskDatabase provideAppDatabase(Context context) {
    // A null from the module method fails here at once, so a null database is never handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(AppModules.INSTANCE.provideAppDatabase(context));
  }
}
