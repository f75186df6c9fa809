/*
 * Supplies the list factory for an app widget's collection view, giving it the application context
 * plus an injected LocalStorage and AppDatabase.
 */
package com.braribex.taskmaster.providers;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.local.LocalStorage;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.widget.BaseTaskRemoteViewsService;
import app.widget.TaskListWidgetFactory;

public final class MyRemoteViewsService extends BaseTaskRemoteViewsService {

    @Inject
    public LocalStorage localStorage;

    @Inject
    public AppDatabase database;

    /**
     * Both injected fields must be set before the system asks for a factory; if either is still
     * null, UninitializedPropertyAccessException names that field and no factory is built.
     */
    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The application context is passed on, not the service, so the factory holds no reference
        // to the service itself.
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.applicationContext");
        LocalStorage localStorage = this.localStorage;
        if (localStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localStorage");
            throw null;
        }

        AppDatabase database = this.database;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }

        return new TaskListWidgetFactory(context, localStorage, database);
    }
}
