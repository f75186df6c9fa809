package com.braribex.taskmaster.ui.base;

import db.Callback;

import eb.FunctionReference;

/**
 * Bound to the receiver's onBackPressed; a receiver that is not a BaseDialogFragment fails the
 * cast on invoke.
 */
public final class OnBackPressedFunction extends FunctionReference implements Callback {
    @Override // db.Callback
    public Object invoke() {
        return Boolean.valueOf(((BaseDialogFragment) this.receiver).onBackPressed());
    }

    public OnBackPressedFunction(Object receiver) {
        super(0, receiver, BaseDialogFragment.class, "onBackPressed", "onBackPressed()Z", 0);
    }
}
