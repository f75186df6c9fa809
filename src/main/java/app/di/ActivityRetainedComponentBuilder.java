package app.di;

/**
 * Holds only the singleton component. The access argument is not stored.
 */
public final class ActivityRetainedComponentBuilder implements r9.b_2 {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl, ConstructorAccess access) {
        this.singletonCImpl = singletonCImpl;
    }
}
