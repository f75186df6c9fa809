/*
 * Carries the three parent components into a fragment component. ActivityCImpl creates this
 * builder with itself as the parent, fragment() records the fragment, and build() returns a new
 * FragmentInjectorImpl over the same singleton, retained and activity components. Each build()
 * makes a separate injector, but all of them read the same singleton providers.
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl,
        ConstructorAccess access) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentInjectorImpl build() {
        return new FragmentInjectorImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
}
