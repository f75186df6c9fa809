/*
 * Base for TemplateFragment that connects it to Hilt dependency injection. On attach, it wraps the
 * host context in a component-aware context. It then injects the fragment once, through a
 * component from a FragmentComponentManager that is created on first use. getContext and the
 * layout inflater both return that wrapped context, so lookups made from views and from the
 * fragment reach the fragment's component. The view-model factory is also replaced by Hilt's
 * fragment factory. Subclasses supply the layout id and the data, view and listener setup hooks
 * that BaseFragmentBinding declares.
 */
package com.braribex.taskmaster.ui.component.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.braribex.taskmaster.ui.base.BaseFragmentBinding;
import com.braribex.taskmaster.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.home.TemplateFragmentInjector;

public abstract class Hilt_TemplateFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragmentBinding<T, V> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager gives other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Guards inject so that injection happens only on the first attach, even though both onAttach
     * overloads call it.
     */
    private boolean injected = false;

    /**
     * Creates the wrapper only once; later calls keep the first wrapper, which onAttach(Activity)
     * compares against the new activity.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(Hilt_TemplateFragment.this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public abstract int getContentViewId();

    @Override
    public Context getContext() {
        // While the fix flag is on and the fragment has no host context, null is returned rather
        // than the wrapper kept from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public abstract void initializeData();

    @Override
    public abstract void initializeViews();

    public void inject() {
        if (!injected) {
            injected = true;
            ((TemplateFragmentInjector) generatedComponent()).injectTemplateFragment((TemplateFragment) this);
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when a wrapper already exists for a different activity, which is what happens when
        // a retained fragment is reattached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public abstract void registerListeners();
}
