/*
 * Implements SwipeLayout.SwipeListener with six callbacks that do nothing, so registering it makes
 * swipe movement trigger no action.
 */
package com.braribex.taskmaster.ui.component.home.adapter;

import com.daimajia.swipe.SwipeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EmptySwipeListener implements SwipeLayout.SwipeListener {
    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onUpdate(SwipeLayout layout, int left, int top) {
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float dx, float dy) {
        // The only check in the class: Intrinsics throws if the layout is null, and dx and dy are
        // ignored.
        Intrinsics.checkNotNullParameter(layout, "layout");
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
