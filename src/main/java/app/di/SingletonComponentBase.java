package app.di;

import app.service.AlarmReceiverInjector;
import app.service.OnCompletedBroadcastReceiverInjector;
import app.service.RebootBroadcastReceiverInjector;
import app.widget.MediumWidgetInjector;

/**
 * Supertype of SingletonCImpl, so App, widget and broadcast receiver injection all happen at
 * singleton scope.
 */
public abstract class SingletonComponentBase implements AppInjector,
        MediumWidgetInjector,
        AlarmReceiverInjector,
        OnCompletedBroadcastReceiverInjector,
        RebootBroadcastReceiverInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.internal.GeneratedComponent {
}
