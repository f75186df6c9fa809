package app.di;

import android.content.Context;

import androidx.room.Room;

import app.ads.NativeAdLoader;
import app.api.ApiClient;
import app.consent.GoogleMobileAdsConsentManager;
import app.modules.ConfigModule;
import app.modules.ContextProvider;
import app.modules.StorageInterceptor;

import be.v_2;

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

import se.a0_2;
import se.z_2;

import td.p0_2;

/**
 * Root component that owns every provider and creates the retained and service builders. All
 * providers dispatch by integer id through IndexedProvider, so each id must match the field type
 * it feeds.
 */
public final class SingletonCImpl extends ViewModelComponentBase {
    public final AppModule appModule;

    public final t9.a_2 applicationContextModule;

    public final ConfigModule configModule;

    public final SingletonCImpl singletonCImpl = this;

    public sa.a_2<String> configProvider;

    public sa.a_2<LocalStorage> localStorageProvider;

    public sa.a_2<String> configAndroidModuleOverrideDatabaseNameProvider;

    public sa.a_2<AppDatabase> appDatabaseProvider;

    public sa.a_2<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

    public sa.a_2<NativeAdLoader> globalNativeAdsManagerProvider;

    public sa.a_2<wa.f_2> provideCoroutineDispatcherProvider;

    public sa.a_2<a0_2> provideRetrofitProvider;

    public sa.a_2<ApiClient> apiClientProvider;

    /**
     * Modules must be stored before any provider runs, because provider bodies read
     * applicationContextModule and appModule.
     */
    public SingletonCImpl(AppModule appModule,
                          t9.a_2 applicationContextModule,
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
        // Assignment order puts each dependency first: config before local storage, the database
        // name before the database, the consent manager before native ads, and Retrofit before
        // ApiClient. Ids do not follow this order, and each must have a case in
        // IndexedProvider.get().
        sa.a_2<String> config = new IndexedProvider<>(singletonCImpl, 1);
        this.configProvider = !(config instanceof w9.a_2) ? new w9.a_2<>(config) : config;
        sa.a_2<LocalStorage> localStorage = new IndexedProvider<>(singletonCImpl, 0);
        this.localStorageProvider = !(localStorage instanceof w9.a_2) ? new w9.a_2<>(localStorage) : localStorage;
        sa.a_2<String> databaseName = new IndexedProvider<>(singletonCImpl, 3);
        this.configAndroidModuleOverrideDatabaseNameProvider =
                !(databaseName instanceof w9.a_2) ? new w9.a_2<>(databaseName) : databaseName;
        sa.a_2<AppDatabase> appDatabase = new IndexedProvider<>(singletonCImpl, 2);
        this.appDatabaseProvider = !(appDatabase instanceof w9.a_2) ? new w9.a_2<>(appDatabase) : appDatabase;
        sa.a_2<GoogleMobileAdsConsentManager> consentManager = new IndexedProvider<>(singletonCImpl, 4);
        this.googleMobileAdsConsentManagerProvider =
                !(consentManager instanceof w9.a_2) ? new w9.a_2<>(consentManager) : consentManager;
        sa.a_2<NativeAdLoader> nativeAds = new IndexedProvider<>(singletonCImpl, 5);
        this.globalNativeAdsManagerProvider = !(nativeAds instanceof w9.a_2) ? new w9.a_2<>(nativeAds) : nativeAds;
        sa.a_2<wa.f_2> dispatcher = new IndexedProvider<>(singletonCImpl, 6);
        this.provideCoroutineDispatcherProvider = !(dispatcher instanceof w9.a_2) ? new w9.a_2<>(dispatcher) : dispatcher;
        sa.a_2<a0_2> retrofit = new IndexedProvider<>(singletonCImpl, 8);
        this.provideRetrofitProvider = !(retrofit instanceof w9.a_2) ? new w9.a_2<>(retrofit) : retrofit;
        sa.a_2<ApiClient> apiClient = new IndexedProvider<>(singletonCImpl, 7);
        this.apiClientProvider = !(apiClient instanceof w9.a_2) ? new w9.a_2<>(apiClient) : apiClient;
    }

    /**
     * Every call returns a new builder sharing this component.
     */
    @Override
    public r9.b_2 h() {
        return new ActivityRetainedComponentBuilder(singletonCImpl, null);
    }

    @Override
    public r9.d_2 b() {
        return new ServiceComponentBuilder(singletonCImpl, null);
    }

    /**
     * Always empty for this component.
     */
    @Override
    public Set<Boolean> g() {
        return Collections.emptySet();
    }

    /**
     * Delegates to injectApp2 and discards its return value.
     */
    @Override
    public void injectApp(App arg0) {
        injectApp2(arg0);
    }

    /**
     * AlarmReceiver receives no fields.
     */
    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
    }

    @Override
    public void injectOnCompletedBroadcastReceiver(
        OnCompletedBroadcastReceiver onCompletedBroadcastReceiver) {
        onCompletedBroadcastReceiver.database = appDatabaseProvider.get();
    }

    @Override
    public void injectRebootBroadcastReceiver(RebootBroadcastReceiver rebootBroadcastReceiver) {
        rebootBroadcastReceiver.appDatabase = appDatabaseProvider.get();
    }

    @Override
    public void inject(MediumWidgetProvider mediumWidgetProvider) {
        mediumWidgetProvider.database = appDatabaseProvider.get();
        mediumWidgetProvider.localStorage = localStorageProvider.get();
    }

    /**
     * Assigns local storage first, then the database, then the consent manager into appHelper.
     * Returns the same instance it was given.
     */
    private App injectApp2(App instance) {
        instance.localStorage = localStorageProvider.get();
        instance.database = appDatabaseProvider.get();
        instance.appHelper = googleMobileAdsConsentManagerProvider.get();
        return instance;
    }

    /**
     * One class serves every binding by switching on id. The casts are unchecked, so an id paired
     * with the wrong field type fails with ClassCastException where the value is used, not here.
     */
    public static final class IndexedProvider<T> implements sa.a_2<T> {
        public final SingletonCImpl singletonCImpl;

        public final int id;

        public IndexedProvider(SingletonCImpl singletonCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.id = id;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public T get() {
            switch (id) {
                case 0: // LocalStorage
                {
                    SingletonCImpl component = singletonCImpl;
                    // Reads the config name through configProvider each time this case runs.
                    LocalData data = new LocalData(ContextProvider.provideContext(component.applicationContextModule),
                            component.configProvider.get());
                    return (T) data;
                }

                case 1: // config name
                return (T) "config";

                case 2: // AppDatabase
                {
                    SingletonCImpl component = singletonCImpl;
                    AppModule module = component.appModule;
                    Context context = ContextProvider.provideContext(component.applicationContextModule);
                    String dbName = component.configAndroidModuleOverrideDatabaseNameProvider.get();
                    // Registers both module migrations in order. When no migration covers an
                    // installed schema version, Room drops and recreates the database, losing its
                    // data.
                    AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, dbName)
                            .addMigrations(module.firstMigration).addMigrations(module.secondMigration)
                            .fallbackToDestructiveMigration().build();
                    // Throws NullPointerException with this message instead of returning null.
                    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) database;
                }

                case 3: // database name
                return (T) "my_database.db";

                case 4: // GoogleMobileAdsConsentManager
                {
                    Context context = ContextProvider.provideContext(singletonCImpl.applicationContextModule);
                    return (T) new GoogleMobileAdsConsentManager(context);
                }

                case 5: // NativeAdLoader
                {
                    Context context = ContextProvider.provideContext(singletonCImpl.applicationContextModule);
                    // The consent manager arrives through the shared provider field, not by direct
                    // construction.
                    GoogleMobileAdsConsentManager consentManager = singletonCImpl.googleMobileAdsConsentManagerProvider.get();
                    return (T) new NativeAdLoader(context, consentManager);
                }

                case 6: // coroutine dispatcher
                {
                    td.a0_2 dispatcher = p0_2.b;
                    Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) dispatcher;
                }

                case 7: // ApiClient
                {
                    // Obtains the Retrofit object from provider 8 before validating the API
                    // interface.
                    a0_2 retrofit = singletonCImpl.provideRetrofitProvider.get();
                    // ApiClient must stay an interface. Turning it into a class makes this
                    // provider throw IllegalArgumentException.
                    if (!ApiClient.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Breadth-first walk over ApiClient and all its super-interfaces. Any type
                    // parameter aborts with IllegalArgumentException. Example: if ApiClient
                    // extends Base<T>, the message names Base as an interface of ApiClient.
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
                    // When retrofit.g is set, every declared non-static method goes to retrofit.b
                    // immediately. Default methods are skipped while platform.a holds.
                    if (retrofit.g) {
                        se.u_2 platform = se.u_2.c;
                        for (Method method : ApiClient.class.getDeclaredMethods()) {
                            if (!(platform.a && method.isDefault())
                                    && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.b(method);
                            }
                        }
                    }
                    // Each run of this case creates a new dynamic proxy that implements only
                    // ApiClient. Calls go to a z_2 invocation handler.
                    Object service = Proxy.newProxyInstance(ApiClient.class.getClassLoader(),
                            new Class[]{ApiClient.class}, new z_2(retrofit, ApiClient.class));
                    return (T) service;
                }

                case 8: // retrofit
                {
                    SingletonCImpl component = singletonCImpl;
                    // Interceptors enter clientBuilder.d in this order: logging first, then the
                    // interceptor built from local storage.
                    le.a_2 logging = new le.a_2();
                    logging.b = 1;
                    LocalStorage storage = component.localStorageProvider.get();
                    StorageInterceptor storageInterceptor = new StorageInterceptor(storage);
                    v_2.b_2 clientBuilder = new v_2.b_2();
                    clientBuilder.d.add(logging);
                    clientBuilder.d.add(storageInterceptor);
                    clientBuilder.q = true;
                    // Both timeouts use 30000 with TimeUnit.SECONDS. They are set separately, so
                    // changing one leaves the other unchanged.
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.t = ce.e_2.b("timeout", 30000L, unit);
                    clientBuilder.s = ce.e_2.b("timeout", 30000L, unit);
                    v_2 client = new v_2(clientBuilder);
                    se.u_2 platform = se.u_2.c;
                    ArrayList converters = new ArrayList<>();
                    ArrayList callAdapters = new ArrayList<>();
                    be.r_2.a_2 urlBuilder = new be.r_2.a_2();
                    urlBuilder.c(null, "https://api.example");
                    be.r_2 baseUrl = urlBuilder.a();
                    // Construction throws IllegalArgumentException unless the base URL's path ends
                    // in a slash.
                    List<String> segments = baseUrl.f;
                    if (!"".equals(segments.get(segments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    com.squareup.moshi.v_2.a_2 moshiBuilder = new com.squareup.moshi.v_2.a_2();
                    com.squareup.moshi.v_2 moshi = new com.squareup.moshi.v_2(moshiBuilder);
                    // Retrofit uses the first converter that accepts a type, so Moshi takes
                    // precedence over gson.
                    converters.add(new ve.a_2(moshi, true, false, false));
                    q7.i_2 gson = new q7.i_2();
                    converters.add(new ue.a_2(gson));
                    x9.o_2 scheduler = ra.a_2.b;
                    // Throws NullPointerException "scheduler == null" if that scheduler field is
                    // unset.
                    Objects.requireNonNull(scheduler, "scheduler == null");
                    callAdapters.add(new te.g_2(scheduler, false));
                    Executor executor = platform.a();
                    // Custom adapters come first, then defaults. With platform.a the list holds 3
                    // adapters (the scheduler one plus two defaults), otherwise 2.
                    ArrayList allCallAdapters = new ArrayList<>(callAdapters);
                    se.g_2 defaultCallAdapter = new se.g_2(executor);
                    allCallAdapters.addAll(platform.a ? Arrays.asList(new se.c_2.a_2[]{se.e_2.a, defaultCallAdapter})
                            : Collections.singletonList(defaultCallAdapter));
                    // The capacity is exact. 2 configured converters plus the leading se.a_2 plus
                    // one platform converter gives 4, or 3 when platform.a is false.
                    ArrayList allConverters = new ArrayList<>(converters.size() + 1 + (platform.a ? 1 : 0));
                    allConverters.add(new se.a_2());
                    allConverters.addAll(converters);
                    allConverters.addAll(platform.a ? Collections.singletonList(se.q_2.a) : Collections.emptyList());
                    // Both lists are handed over unmodifiable, so later code cannot reorder
                    // converters or adapters.
                    return (T) new a0_2(client, baseUrl, Collections.unmodifiableList(allConverters),
                            Collections.unmodifiableList(allCallAdapters), executor, false);
                }

                // An id without a case fails immediately with its value in the error.
                default: throw new AssertionError(id);
            }
        }
    }
}
