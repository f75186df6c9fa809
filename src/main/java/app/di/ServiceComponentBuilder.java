package app.di;

import android.app.Service;

/**
 * Holds only the singleton component. The constructor does not set the service field.
 */
public final class ServiceComponentBuilder implements r9.d_2 {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceComponentBuilder(SingletonCImpl singletonCImpl, ConstructorAccess access) {
        this.singletonCImpl = singletonCImpl;
    }
}
