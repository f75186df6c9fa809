package com.braribex.taskmaster.ui;

import db.Callback;
import eb.LambdaBase;

import ta.Unit;

import td.BuildersKt;
import td.CoroutineDispatcher;
import td.Dispatchers;

import y9.CoroutineScopeKt;

import yd.MainDispatcherLoader;

/**
 * Each invoke builds a fresh scope, so repeated calls start independent tasks. None of them is
 * cancelled by a later call.
 */
public final class MainActivityLambda extends LambdaBase implements Callback {
    public final MainActivity activity;

    // Launches the activity's task in a scope on the main dispatcher.
    @Override // db.Callback
    public Object invoke() {
        CoroutineDispatcher dispatcher = Dispatchers.Default;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), null, 0, new MainActivityLaunchTask(this.activity, null), 3, null);
        return Unit.INSTANCE;
    }

    public MainActivityLambda(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
