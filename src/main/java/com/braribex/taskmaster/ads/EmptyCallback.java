/*
 * No-op singleton callback that onStart passes to showAdIfAvailable; it unboxes the Boolean result
 * and returns Unit.
 */
package com.braribex.taskmaster.ads;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyCallback extends Lambda implements Function1 {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        ((Boolean) result).booleanValue();
        return Unit.INSTANCE;
    }
}
