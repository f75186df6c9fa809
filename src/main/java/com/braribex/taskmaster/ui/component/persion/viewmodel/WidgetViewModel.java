/*
 * Stores the AppDatabase and ApiClient received by its constructor in final fields and declares no
 * further members beyond those two.
 */
package com.braribex.taskmaster.ui.component.persion.viewmodel;

import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.ui.base.BaseViewModel;

import app.api.ApiClient;

public final class WidgetViewModel extends BaseViewModel {
    private final ApiClient apiClient;
    private final AppDatabase database;

    public WidgetViewModel(AppDatabase database, ApiClient apiClient) {
        this.database = database;
        this.apiClient = apiClient;
    }
}
