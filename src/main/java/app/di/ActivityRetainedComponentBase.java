package app.di;

/**
 * Supertype of ActivityRetainedCImpl. It has no members of its own, only the combined interface
 * contract.
 */
public abstract class ActivityRetainedComponentBase implements
        p9.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        v9.a_2 {
}
