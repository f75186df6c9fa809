package com.braribex.taskmaster.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.service.OnCompletedBroadcastReceiverInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of OnCompletedBroadcastReceiver: on its first broadcast, injects it through the
 * application component (SingletonCImpl) before the subclass handles the intent.
 */
public abstract class Hilt_OnCompletedBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((OnCompletedBroadcastReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectOnCompletedBroadcastReceiver((OnCompletedBroadcastReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
