/*
 * Adds Dagger Hilt support to TaskManagerFragment, on top of BaseFragment. It builds the
 * fragment's FragmentComponentManager on first use and wraps the context and layout inflater so
 * lookups reach that component. It injects fields once when the fragment first attaches. The
 * wrapped context comes from the first host context and is kept afterwards; an attach to a
 * different activity is refused by a state check. The fragment's own setup methods stay abstract
 * for the subclass.
 */
package com.braribex.taskmaster.ui.component.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.braribex.taskmaster.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.home.TaskManagerFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TaskManagerFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host context and then reused for the fragment's whole life.
     */
    private ContextWrapper componentContext;
    /**
     * volatile makes the double-checked creation in componentManager publish a complete object.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Default false: until the wrapper exists, getContext returns null whenever the base context
     * is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so injection happens once even when both onAttach overloads
     * call inject.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Fixed at the same time as the wrapper, from the same base context.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the component wrapper as their context, not the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked lock: the outer test skips locking once set, and the inner one prevents a
        // second manager when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Not final, so a subclass can supply its own manager; it is called at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public abstract int getContentViewId();

    /**
     * Example: on a fragment never attached, the flag is false and super.getContext() is null, so
     * the result is null. After initialization has set the flag to true, the stored wrapper is
     * returned even when detached.
     */
    @Override
    public Context getContext() {
        // Without the fix, a detached fragment reports no context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that plain ViewModel requests can be served by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public abstract void initializeData();

    @Override
    public abstract void initializeViews();

    @Override
    public abstract void registerListeners();

    public void inject() {
        if (!injected) {
            // Throws ClassCastException unless this is a TaskManagerFragment and the component
            // implements TaskManagerFragmentInjector.
            injected = true;
            ((TaskManagerFragmentInjector) generatedComponent()).injectTaskManagerFragment((TaskManagerFragment) this);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper made earlier must belong to this same activity; a different activity makes
        // checkState throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload may reach onAttach(Activity) through super, so inject can be called
        // twice; the injected flag makes the extra call do nothing.
        initializeComponentContext();
        inject();
    }

    /**
     * Returns the same manager as componentManager().
     */
    public FragmentComponentManager baseComponentManager() {
        return componentManager();
    }
}
