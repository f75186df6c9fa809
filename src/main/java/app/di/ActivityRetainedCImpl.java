package app.di;

/**
 * Retained-scope component whose lifecycle comes from a provider set up once in the constructor.
 */
public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
      public final ActivityRetainedCImpl activityRetainedCImpl = this;

      public final SingletonCImpl singletonCImpl;

      public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

      public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, ConstructorAccess access) {
        this.singletonCImpl = singletonCImpl;

        initialize();

      }

      private void initialize() {
        // wrap the provider so the lifecycle is created only once
        javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> lifecycle = new RetainedLifecycleProvider<>(singletonCImpl, activityRetainedCImpl, 0);
        // A provider that is already a DoubleCheck is used as is, so it is never wrapped twice.
        this.provideActivityRetainedLifecycleProvider =
            dagger.internal.DoubleCheck.provider(lifecycle);
      }

      @Override
      public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideActivityRetainedLifecycleProvider.get();
      }

      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl, null);
      }

      /**
       * Ignores every constructor argument, and each get() creates a new RetainedLifecycleImpl. The cast is
       * unchecked, so a wrong T fails with ClassCastException at the caller.
       */
      public static final class RetainedLifecycleProvider<T> implements javax.inject.Provider<T> {
        public RetainedLifecycleProvider(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, int id) {
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
      }
}
