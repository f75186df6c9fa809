/*
 * Base activity that injects SettingActivity's dependencies through Hilt. Both constructors
 * register a listener that calls inject once the activity's context becomes available. inject
 * obtains the generated component from a lazily created ActivityComponentManager and casts it to
 * the SettingActivity injector. The default view model factory is also routed through Hilt.
 */
package com.braribex.taskmaster.ui.component.settingwidget;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SettingActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock below gives double-checked creation, so concurrent callers
   * never build two managers.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SettingActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SettingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Running inject from this listener, not from the constructor, ensures the component is built
    // only once a context exists.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(
      ) {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeat calls into no-ops. The cast requires the concrete activity to be
    // SettingActivity.
    if (!injected) {
      injected = true;
      ((app.settingwidget.SettingActivityInjector) generatedComponent()).injectSettingActivity(((SettingActivity) this));
    }
  }
}
