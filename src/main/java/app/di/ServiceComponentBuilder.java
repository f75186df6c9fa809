/*
 * service() records the service, and build() returns a ServiceInjectorImpl bound to the singleton
 * component given at construction. SingletonCImpl creates a new builder on each
 * serviceComponentBuilder() call.
 */
package app.di;

import android.app.Service;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceComponentBuilder(SingletonCImpl singletonCImpl, ConstructorAccess access) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceInjectorImpl build() {
        return new ServiceInjectorImpl(singletonCImpl, service);
    }
}
