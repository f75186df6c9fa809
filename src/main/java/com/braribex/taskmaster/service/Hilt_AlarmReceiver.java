package com.braribex.taskmaster.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.service.AlarmReceiverInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of AlarmReceiver: on its first broadcast, injects it through the application
 * component (SingletonCImpl) before the subclass handles the intent.
 */
public abstract class Hilt_AlarmReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((AlarmReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmReceiver((AlarmReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
