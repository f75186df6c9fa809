package com.braribex.taskmaster.ads;

import db.l_2;

import eb.k_2;

import ta.o_2;

/**
 * Callback that accepts the Boolean result and ignores it.
 */
public final class EmptyCallback extends k_2 implements l_2 {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return o_2.a;
    }
}
