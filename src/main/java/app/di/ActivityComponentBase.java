/*
 * Gathers into one abstract supertype every interface ActivityCImpl must satisfy: the two activity
 * injectors, the Hilt view-model and fragment-builder entry points, and Hilt's activity component
 * markers. It adds no members, so each inherited method is supplied by the subclass.
 */
package app.di;

import app.main.ActivityInjectorComponent;
import app.settingwidget.SettingActivityInjector;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

public abstract class ActivityComponentBase implements ActivityInjectorComponent,
        SettingActivityInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent {
}
