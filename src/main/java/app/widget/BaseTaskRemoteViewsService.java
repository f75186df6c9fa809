/*
 * Builds a Hilt service component on demand and uses it to inject the widget's remote-views
 * service once, in onCreate, before the platform's own setup runs. The component manager is
 * created under a lock, with a second check on a volatile field, so concurrent callers of
 * generatedComponent share one manager instance.
 */
package app.widget;

import android.widget.RemoteViewsService;

import androidx.annotation.CallSuper;

import com.braribex.taskmaster.providers.MyRemoteViewsService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseTaskRemoteViewsService extends RemoteViewsService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before the injection call, so a second onCreate on the same instance
            // skips injection even if the first inject call threw.
            injected = true;
            ((MyRemoteViewsInjector) generatedComponent()).inject((MyRemoteViewsService) this);
        }
        super.onCreate();
    }
}
