package app.service;

import com.braribex.taskmaster.service.OnCompletedBroadcastReceiver;

/**
 * Injector of OnCompletedBroadcastReceiver, implemented at singleton scope by SingletonCImpl.
 */
public interface OnCompletedBroadcastReceiverInjector {
    void injectOnCompletedBroadcastReceiver(OnCompletedBroadcastReceiver onCompletedBroadcastReceiver);
}
