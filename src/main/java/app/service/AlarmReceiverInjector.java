package app.service;

import com.braribex.taskmaster.service.AlarmReceiver;

/**
 * Injector of AlarmReceiver, implemented at singleton scope by SingletonCImpl.
 */
public interface AlarmReceiverInjector {
    void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
