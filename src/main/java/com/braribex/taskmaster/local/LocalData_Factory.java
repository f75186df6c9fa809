/*
 * Provider that builds a new LocalData on each get call, taking the Context and preference file
 * name from its two providers at that moment. create wraps the providers in a factory, and
 * newInstance calls the constructor directly.
 */
package com.braribex.taskmaster.local;

import android.content.Context;

import javax.inject.Provider;

public final class LocalData_Factory implements Provider<LocalData> {
  private final Provider<Context> contextProvider;

  private final Provider<String> fileNameProvider;

  public LocalData_Factory(Provider<Context> contextProvider,
      Provider<String> fileNameProvider) {
    this.contextProvider = contextProvider;
    this.fileNameProvider = fileNameProvider;
  }

  @Override
  public LocalData get() {
    return newInstance(contextProvider.get(), fileNameProvider.get());
  }

  public static LocalData_Factory create(Provider<Context> contextProvider,
      Provider<String> fileNameProvider) {
    return new LocalData_Factory(contextProvider, fileNameProvider);
  }

  public static LocalData newInstance(Context context, String fileName) {
    return new LocalData(context, fileName);
  }
}
