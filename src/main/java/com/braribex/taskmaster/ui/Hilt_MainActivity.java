/*
 * Wires Hilt dependency injection into MainActivity. The constructor registers a context-available
 * listener that calls inject once. inject asks the lazily created ActivityComponentManager for the
 * activity component, which fills MainActivity's fields. The default view-model factory is wrapped
 * so that view models come from Hilt. The component manager is built once under a lock and is then
 * shared by generatedComponent and baseComponentManager, while subclasses supply the four abstract
 * BaseActivity hooks.
 */
package com.braribex.taskmaster.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.braribex.taskmaster.ui.base.BaseActivity;
import com.braribex.taskmaster.ui.base.BaseViewModel;

import app.main.ActivityInjectorComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
    /**
     * The injected flag keeps repeated context callbacks from injecting twice, and the cast means
     * the runtime object must be a MainActivity.
     */
    public void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so a re-entrant call during injection
            // returns at once.
            this.injected = true;
            ((ActivityInjectorComponent) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_MainActivity() {
        // The listener is registered in the constructor because it must exist before the activity
        // receives its context, which is when injection runs.
        _initHiltInternal();
    }

    @Override
    public abstract int getContentViewId();

    @Override
    public abstract void initializeData();

    @Override
    public abstract void initializeViews();

    @Override
    public abstract void registerListeners();

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // componentManager calls this at most once per activity, and its result is kept for the
        // activity's life.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager baseComponentManager() {
        return componentManager();
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory along, so the activity's view models are produced through
        // HiltViewModelFactory rather than the plain default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
