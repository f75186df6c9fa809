/*
 * Fills MyRemoteViewsService's local storage and database fields from the singleton's memoized
 * providers, so the service shares its instances with the app, activities, fragments and widget
 * provider.
 */
package app.di;

import android.app.Service;

import com.braribex.taskmaster.providers.MyRemoteViewsService;

public final class ServiceInjectorImpl extends ServiceComponentBase
{
    public final SingletonCImpl singletonCImpl;

    public ServiceInjectorImpl(SingletonCImpl singletonCImpl,
                               Service service
    )
    {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void inject(MyRemoteViewsService service) {
        service.localStorage = singletonCImpl.localStorageProvider.get();
        service.database = singletonCImpl.appDatabaseProvider.get();
    }
}
