/*
 * View model for the main screen that holds the API client, local storage and database passed to
 * its constructor, and inherits toast posting and disposable cleanup from BaseViewModel.
 */
package com.braribex.taskmaster.ui;

import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.ui.base.BaseViewModel;

import app.api.ApiClient;

public final class MainViewModel extends BaseViewModel {
    private final ApiClient apiClient;
    private final AppDatabase database;
    private final LocalStorage localStorage;

    public MainViewModel(ApiClient apiClient, LocalStorage localStorage, AppDatabase database) {
        this.apiClient = apiClient;
        this.localStorage = localStorage;
        this.database = database;
    }
}
