/*
 * A Kotlin no-argument function object that, when invoked, starts a MainActivityLaunchTask
 * coroutine for the held activity on the main dispatcher and returns Unit.
 */
package com.braribex.taskmaster.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineStart;

public final class MainActivityLambda extends Lambda implements Function0 {
    public final MainActivity activity;

    // Launches the activity's task in a scope on the main dispatcher.
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Each call builds a new scope that is not stored, and CoroutineStart.DEFAULT schedules
        // the task at once with no extra context.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityLaunchTask(this.activity, null));
        return Unit.INSTANCE;
    }

    public MainActivityLambda(MainActivity mainActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = mainActivity;
    }
}
