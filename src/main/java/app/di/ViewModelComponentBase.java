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
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.internal.GeneratedComponent {
}
