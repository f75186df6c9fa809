/*
 * Builds an ActivityRetainedCImpl from the singleton component held since construction.
 * savedStateHandleHolder returns the builder without storing the holder, and every build() call
 * returns a new retained component.
 */
package app.di;

public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl, ConstructorAccess access) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedCImpl build() {
        return new ActivityRetainedCImpl(singletonCImpl, null);
    }
}
