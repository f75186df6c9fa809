package app.di;

import app.service.AlarmReceiverInjector;
import app.service.OnCompletedBroadcastReceiverInjector;
import app.service.RebootBroadcastReceiverInjector;
import app.widget.MediumWidgetInjector;

/**
 * SingletonCImpl extends this despite the name. App, widget and broadcast receiver injection
 * therefore all happen at singleton scope.
 */
public abstract class ViewModelComponentBase implements AppInjector,
        MediumWidgetInjector,
        AlarmReceiverInjector,
        OnCompletedBroadcastReceiverInjector,
        RebootBroadcastReceiverInjector,
        q9.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        v9.a_2 {
}
