/*
 * Collects RxJava disposables and disposes all of them when the bound lifecycle reaches
 * ON_DESTROY. bindTo must run before add, which otherwise throws NotImplementedError.
 */
package com.braribex.taskmaster.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.NotImplementedError;

public final class AutoDisposable implements LifecycleObserver {
    private CompositeDisposable compositeDisposable;

    public final void add(Disposable disposable) {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
            return;
        }
        throw new NotImplementedError("Must bind AutoDisposable to a Lifecycle first.");
    }

    public final void bindTo(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        // Each bind creates a fresh composite, so disposables added before a second bindTo are no
        // longer disposed by this object.
        this.compositeDisposable = new CompositeDisposable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // The composite is null only if bindTo never ran, and then there is nothing to dispose.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
