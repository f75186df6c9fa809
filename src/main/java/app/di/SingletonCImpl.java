/*
 * Application-wide component that owns one provider per shared object and serves them to every
 * narrower component in this package. Each provider is an IndexedProvider whose integer id selects
 * a case in one switch, wrapped in DoubleCheck so the case runs at most once and later get() calls
 * return the cached value. Some cases call other providers, for example the database case reads
 * the database-name provider and the Retrofit case reads local storage. Each object is therefore
 * built on first request, together with whatever it needs. Besides injecting the App, the widget
 * provider and broadcast receivers, it hands out new retained and service builders with itself as
 * parent.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import app.ads.NativeAdLoader;
import app.api.ApiClient;
import app.consent.GoogleMobileAdsConsentManager;
import app.modules.ConfigModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.modules.StorageInterceptor;

import okhttp3.OkHttpClient;

import com.braribex.taskmaster.App;
import com.braribex.taskmaster.data.AppDatabase;
import com.braribex.taskmaster.di.AppModule;
import com.braribex.taskmaster.local.LocalData;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.providers.MediumWidgetProvider;
import com.braribex.taskmaster.service.AlarmReceiver;
import com.braribex.taskmaster.service.OnCompletedBroadcastReceiver;
import com.braribex.taskmaster.service.RebootBroadcastReceiver;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class SingletonCImpl extends SingletonComponentBase {
    public final AppModule appModule;

    public final ApplicationContextModule applicationContextModule;

    public final ConfigModule configModule;

    public final SingletonCImpl singletonCImpl = this;

    public Provider<String> configProvider;

    public Provider<LocalStorage> localStorageProvider;

    /**
     * Supplies the file name that case 2 passes to Room.
     */
    public Provider<String> configAndroidModuleOverrideDatabaseNameProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

    public Provider<NativeAdLoader> globalNativeAdsManagerProvider;

    public Provider<CoroutineContext> provideCoroutineDispatcherProvider;

    public Provider<Retrofit> provideRetrofitProvider;

    public Provider<ApiClient> apiClientProvider;

    public SingletonCImpl(AppModule appModule,
                          ApplicationContextModule applicationContextModule,
                          ConfigModule configModule,
                          ConstructorAccess access
    )
    {
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        this.configModule = configModule;

        initialize();

    }

    // each provider is wrapped so that its value is created only once
    private void initialize() {
        // Ids are not in field order: local storage 0, config 1, database 2, database name 3,
        // consent manager 4, ad loader 5, dispatcher 6, API client 7, Retrofit 8. Each id must
        // match its provider's type T, since the unchecked cast in get() only fails later, where
        // the value is used. No get() runs inside this method, so every field is set before any
        // case reads another provider.
        Provider<String> config = new IndexedProvider<>(singletonCImpl, 1);
        this.configProvider = DoubleCheck.provider(config);
        Provider<LocalStorage> localStorage = new IndexedProvider<>(singletonCImpl, 0);
        this.localStorageProvider = DoubleCheck.provider(localStorage);
        Provider<String> databaseName = new IndexedProvider<>(singletonCImpl, 3);
        this.configAndroidModuleOverrideDatabaseNameProvider =
                DoubleCheck.provider(databaseName);
        Provider<AppDatabase> appDatabase = new IndexedProvider<>(singletonCImpl, 2);
        this.appDatabaseProvider = DoubleCheck.provider(appDatabase);
        Provider<GoogleMobileAdsConsentManager> consentManager = new IndexedProvider<>(singletonCImpl, 4);
        this.googleMobileAdsConsentManagerProvider =
                DoubleCheck.provider(consentManager);
        Provider<NativeAdLoader> nativeAds = new IndexedProvider<>(singletonCImpl, 5);
        this.globalNativeAdsManagerProvider = DoubleCheck.provider(nativeAds);
        Provider<CoroutineContext> dispatcher = new IndexedProvider<>(singletonCImpl, 6);
        this.provideCoroutineDispatcherProvider = DoubleCheck.provider(dispatcher);
        Provider<Retrofit> retrofit = new IndexedProvider<>(singletonCImpl, 8);
        this.provideRetrofitProvider = DoubleCheck.provider(retrofit);
        Provider<ApiClient> apiClient = new IndexedProvider<>(singletonCImpl, 7);
        this.apiClientProvider = DoubleCheck.provider(apiClient);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and every retained component built from it reads these
        // same singleton providers.
        return new ActivityRetainedComponentBuilder(singletonCImpl, null);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // Each service builder gets this component, so services share the singleton instances.
        return new ServiceComponentBuilder(singletonCImpl, null);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public void injectApp(App arg0) {
        // Delegates to injectApp2 and ignores the instance it returns.
        injectApp2(arg0);
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
    }

    @Override
    public void injectOnCompletedBroadcastReceiver(
        OnCompletedBroadcastReceiver onCompletedBroadcastReceiver) {
        // Broadcast receivers get the same memoized database as the screens.
        onCompletedBroadcastReceiver.database = appDatabaseProvider.get();
    }

    @Override
    public void injectRebootBroadcastReceiver(RebootBroadcastReceiver rebootBroadcastReceiver) {
        rebootBroadcastReceiver.appDatabase = appDatabaseProvider.get();
    }

    @Override
    public void inject(MediumWidgetProvider mediumWidgetProvider) {
        // The widget provider gets the shared database and local storage, the same objects the
        // remote-views service receives.
        mediumWidgetProvider.database = appDatabaseProvider.get();
        mediumWidgetProvider.localStorage = localStorageProvider.get();
    }

    /**
     * Assigns local storage first, then the database, then the consent manager.
     * Returns the same instance it was given.
     */
    private App injectApp2(App instance) {
        instance.localStorage = localStorageProvider.get();
        instance.database = appDatabaseProvider.get();
        instance.googleMobileAdsConsentManager = googleMobileAdsConsentManagerProvider.get();
        return instance;
    }

    public static final class IndexedProvider<T> implements Provider<T> {
        public final SingletonCImpl singletonCImpl;

        public final int id;

        public IndexedProvider(SingletonCImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public T get() {
            // Each case builds a new object every time it runs. Only the DoubleCheck wrappers set
            // in initialize make the results shared, so getting a value from a bare
            // IndexedProvider would create a duplicate.
            switch (id) {
                case 0: // LocalStorage
                {
                    SingletonCImpl component = singletonCImpl;
                    // Built from the application context and the string from configProvider (case
                    // 1), so the first local-storage request also resolves the config name.
                    LocalData data = new LocalData(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                            component.configProvider.get());
                    return (T) data;
                }

                case 1: // config name
                return (T) "config";

                case 2: // AppDatabase
                {
                    SingletonCImpl component = singletonCImpl;
                    AppModule module = component.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    String dbName = component.configAndroidModuleOverrideDatabaseNameProvider.get();
                    // When upgrading, Room applies AppModule's migrations from version 1 to 2 and
                    // 2 to 3. For a version change these do not cover,
                    // fallbackToDestructiveMigration makes Room drop and recreate the tables,
                    // losing stored rows, instead of throwing.
                    AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, dbName)
                            .addMigrations(module.migrationFrom1To2).addMigrations(module.migrationFrom2To3)
                            .fallbackToDestructiveMigration().build();
                    // Turns a null result into a NullPointerException with this message instead of
                    // handing null to DoubleCheck and on to every injected field.
                    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) database;
                }

                case 3: // database name
                return (T) "my_database.db";

                case 4: // GoogleMobileAdsConsentManager
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    // Each run makes a new consent manager. Through the DoubleCheck wrapper, the
                    // App and the ad loader (case 5) share one.
                    return (T) new GoogleMobileAdsConsentManager(context);
                }

                case 5: // NativeAdLoader
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                    // Reads the memoized consent manager, so the ad loader and the App's
                    // consent-manager field refer to the same object.
                    GoogleMobileAdsConsentManager consentManager = singletonCImpl.googleMobileAdsConsentManagerProvider.get();
                    return (T) new NativeAdLoader(context, consentManager);
                }

                case 6: // coroutine dispatcher
                {
                    // The shared IO dispatcher from kotlinx.coroutines, returned as a
                    // CoroutineContext.
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dispatcher;
                }

                case 7: // ApiClient
                {
                    // Getting Retrofit runs case 8 first if it has not run yet, and that case in
                    // turn reads local storage (case 0).
                    Retrofit retrofit = singletonCImpl.provideRetrofitProvider.get();
                    if (!ApiClient.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over ApiClient and all its super-interfaces. For example,
                    // if ApiClient extended an interface Base<T>, the second loop pass would throw
                    // with a message naming Base as an interface of ApiClient. ApiClient itself
                    // having type parameters would throw on the first pass with no suffix.
                    ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
                    pending.add(ApiClient.class);
                    while (!pending.isEmpty()) {
                        Class<?> candidate = pending.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                            message.append(candidate.getName());
                            if (candidate != ApiClient.class) {
                                message.append(" which is an interface of ");
                                message.append(ApiClient.class.getName());
                            }
                            throw new IllegalArgumentException(message.toString());
                        }
                        Collections.addAll(pending, candidate.getInterfaces());
                    }
                    // Each run of this case creates a new dynamic proxy that implements only
                    // ApiClient. Calls go to Retrofit's invocation handler.
                    return (T) retrofit.create(ApiClient.class);
                }

                case 8: // retrofit
                {
                    SingletonCImpl component = singletonCImpl;
                    // Interceptors enter the client's interceptor list in this order: logging first,
                    // then the interceptor built from local storage.
                    okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
                    // At level NONE the logging interceptor passes requests and responses through
                    // without logging anything.
                    logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
                    // The shared local storage, so the interceptor sees the same instance the
                    // screens change.
                    LocalStorage storage = component.localStorageProvider.get();
                    StorageInterceptor storageInterceptor = new StorageInterceptor(storage);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.addInterceptor(logging);
                    clientBuilder.addInterceptor(storageInterceptor);
                    // With this on, OkHttp may retry a request after a connectivity failure before
                    // the call reports an error.
                    clientBuilder.retryOnConnectionFailure(true);
                    // Both timeouts use 30000 with TimeUnit.MILLISECONDS. They are set separately, so
                    // changing one leaves the other unchanged.
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    clientBuilder.readTimeout(30000L, unit);
                    clientBuilder.connectTimeout(30000L, unit);
                    OkHttpClient client = clientBuilder.build();
                    // Retrofit asks converter factories in the order they were added, so the
                    // lenient Moshi converter is offered each body type before the Gson converter.
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client);
                    retrofitBuilder.baseUrl("https://api.example");
                    com.squareup.moshi.Moshi moshi = new com.squareup.moshi.Moshi.Builder().build();
                    // asLenient makes Moshi accept JSON that strict parsing would reject.
                    retrofitBuilder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi).asLenient());
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
                    io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
                    Objects.requireNonNull(scheduler, "scheduler == null");
                    // Rx return types from ApiClient subscribe on the io() scheduler rather than
                    // on the caller's thread.
                    retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(scheduler));
                    return (T) retrofitBuilder.build();
                }

                // An id outside 0 to 8 fails here on the first get(), not when the provider is
                // created.
                default: throw new AssertionError(id);
            }
        }
    }
}
