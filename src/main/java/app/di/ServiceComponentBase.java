/*
 * Supertype bundling the remote-views injector with Hilt's service component markers for
 * ServiceInjectorImpl.
 */
package app.di;

import app.widget.MyRemoteViewsInjector;

public abstract class ServiceComponentBase implements
        MyRemoteViewsInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {
}
