/*
 * Base view model that gives subclasses a CompositeDisposable, disposed in onCleared, and a
 * LiveData channel for toast messages of any type.
 */
package com.braribex.taskmaster.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Object> _toastLiveData;
    private final CompositeDisposable composite;

    public BaseViewModel() {
        this.composite = new CompositeDisposable();
        this._toastLiveData = new MutableLiveData<>();
    }

    public CompositeDisposable getComposite() {
        return this.composite;
    }

    public final MutableLiveData<Object> getToastLiveData() {
        return this._toastLiveData;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        getComposite().dispose();
        super.onCleared();
    }

    public final void showToast(Object any) {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, observers see only the last one.
        this._toastLiveData.postValue(any);
    }
}
