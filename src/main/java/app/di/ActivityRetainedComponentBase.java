/*
 * Gathers the Hilt interfaces ActivityRetainedCImpl implements: the retained-component marker, the
 * activity-builder entry point and the retained-lifecycle entry point.
 */
package app.di;

public abstract class ActivityRetainedComponentBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
