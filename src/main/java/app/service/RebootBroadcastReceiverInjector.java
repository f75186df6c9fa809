package app.service;

import com.braribex.taskmaster.service.RebootBroadcastReceiver;

/**
 * Injector of RebootBroadcastReceiver, implemented at singleton scope by SingletonCImpl.
 */
public interface RebootBroadcastReceiverInjector {
    void injectRebootBroadcastReceiver(RebootBroadcastReceiver rebootBroadcastReceiver);
}
