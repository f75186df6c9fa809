package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * The constructor sets only the singleton and retained components. savedStateHandle and
 * viewModelLifecycle start as null.
 */
public final class ViewModelComponentBuilder implements r9.e_2 {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public o9.c_2 viewModelLifecycle;

    public ViewModelComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ConstructorAccess access) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
