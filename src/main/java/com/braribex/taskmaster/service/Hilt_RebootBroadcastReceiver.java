package com.braribex.taskmaster.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.service.RebootBroadcastReceiverInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of RebootBroadcastReceiver: on its first broadcast, injects it through the application
 * component (SingletonCImpl) before the subclass handles the intent.
 */
public abstract class Hilt_RebootBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((RebootBroadcastReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectRebootBroadcastReceiver((RebootBroadcastReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
