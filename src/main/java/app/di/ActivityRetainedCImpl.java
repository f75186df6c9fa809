package app.di;

/**
 * Retained-scope component whose lifecycle comes from a provider set up once in the constructor.
 */
public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {
      public final ActivityRetainedCImpl activityRetainedCImpl = this;

      public final SingletonCImpl singletonCImpl;

      public sa.a_2<o9.a_2> provideActivityRetainedLifecycleProvider;

      public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, ConstructorAccess access) {
        this.singletonCImpl = singletonCImpl;

        initialize();

      }

      private void initialize() {
        // wrap the provider so the lifecycle is created only once
        sa.a_2<o9.a_2> lifecycle = new RetainedLifecycleProvider<>(singletonCImpl, activityRetainedCImpl, 0);
        // A provider that is already a w9.a_2 is used as is, so it is never wrapped twice.
        this.provideActivityRetainedLifecycleProvider =
            !(lifecycle instanceof w9.a_2) ? new w9.a_2<>(lifecycle) : lifecycle;
      }

      @Override
      public o9.a_2 a() {
        return provideActivityRetainedLifecycleProvider.get();
      }

      @Override
      public r9.a_2 b() {
        return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl, null);
      }

      /**
       * Ignores every constructor argument, and each get() creates a new s9.c_2. The cast is
       * unchecked, so a wrong T fails with ClassCastException at the caller.
       */
      public static final class RetainedLifecycleProvider<T> implements sa.a_2<T> {
        public RetainedLifecycleProvider(SingletonCImpl singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, int id) {
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          return (T) new s9.c_2();
        }
      }
}
