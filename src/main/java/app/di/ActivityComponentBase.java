package app.di;

import app.main.ActivityInjectorComponent;
import app.settingwidget.SettingActivityInjector;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares every method ActivityCImpl must provide. Listing a new activity injector here forces a
 * matching inject method there.
 */
public abstract class ActivityComponentBase implements ActivityInjectorComponent,
        SettingActivityInjector,
        s9.a_2.a_3,
        HiltViewModelFactory.b_2,
        dagger.hilt.android.internal.managers.f_2.a_2,
        v9.a_2 {
}
