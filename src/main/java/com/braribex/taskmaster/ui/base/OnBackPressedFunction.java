/*
 * Kotlin function reference to a BaseDialogFragment's onBackPressed, so the dialog can call back
 * into its fragment as a Function0 that returns the Boolean result.
 */
package com.braribex.taskmaster.ui.base;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

public final class OnBackPressedFunction extends FunctionReference implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Boolean.valueOf(((BaseDialogFragment) this.receiver).onBackPressed());
    }

    public OnBackPressedFunction(Object receiver) {
        // The descriptor names the bound method and its JVM signature, which takes no arguments
        // and returns boolean.
        super(0, receiver, BaseDialogFragment.class, "onBackPressed", "onBackPressed()Z", 0);
    }
}
