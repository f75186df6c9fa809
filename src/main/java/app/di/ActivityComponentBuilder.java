/*
 * Records the activity for a new activity component, and build() returns an ActivityCImpl over it
 * and the singleton and retained components fixed at construction. If activity() is not called
 * first, build() passes a null activity on, and each build() creates a separate component.
 */
package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ConstructorAccess access) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityCImpl build() {
        return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
}
