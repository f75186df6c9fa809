/*
 * Declares the entry point that the remote-views service base casts its component to.
 */
package app.widget;

import com.braribex.taskmaster.providers.MyRemoteViewsService;

public interface MyRemoteViewsInjector {
    void inject(MyRemoteViewsService remoteViewsService);
}
