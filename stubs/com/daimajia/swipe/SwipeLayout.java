// Stand-in for daimajia AndroidSwipeLayout 1.2.0 (not served here): SwipeLayout, a FrameLayout
// whose last child is the surface and whose drag view (addDrag) lies under or beside it. Dragging
// the surface sideways reveals the drag view (PullOut: it slides in with the surface; LayDown: it
// stays put under the surface); on release it settles open or closed, by fling direction or by
// whether it was dragged past half way. Listeners get the library's start/update/open/close/release
// events. Only the Left and Right edges are handled (the app drags from the Right).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum DragEdge {
        Left, Top, Right, Bottom
    }

    public enum ShowMode {
        LayDown, PullOut
    }

    public enum Status {
        Middle, Open, Close
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge dragEdge = DragEdge.Right;
    private View dragView;
    // Surface position relative to the closed position; negative when opened from the Right.
    private int surfaceOffset;
    // Counts the updates of one move, so its start event is sent once, as the library does.
    private int eventCounter;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                View surface = getSurfaceView();
                if (child == dragView && surface != null) {
                    // A drag that starts on the revealed view moves the surface.
                    dragHelper.captureChildView(surface, pointerId);
                }
                return child == surface;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return dragDistance();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int offset = left - getPaddingLeft();
                int open = openOffset();
                return getPaddingLeft() + Math.max(Math.min(0, open), Math.min(Math.max(0, open), offset));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return getPaddingTop();
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                surfaceOffset = left - getPaddingLeft();
                placeChildren();
                dispatchSwipeEvent(dx);
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                for (SwipeListener l : swipeListeners) {
                    l.onHandRelease(SwipeLayout.this, xvel, yvel);
                }
                int open = openOffset();
                boolean toOpen;
                if (Math.abs(xvel) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    toOpen = Math.signum(xvel) == Math.signum(open);
                } else {
                    // The library does not use half way. It opens past a quarter of the drag
                    // distance when the drag began closed, and needs three quarters when it began
                    // open.
                    toOpen = open != 0 && Math.abs(surfaceOffset) > Math.abs(open) / 2f;
                }
                dragHelper.settleCapturedViewAt(getPaddingLeft() + (toOpen ? open : 0), getPaddingTop());
                invalidate();
            }
        });
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge edge, View child) {
        if (edge == DragEdge.Left || edge == DragEdge.Right) {
            // There is only one drag view: a second Left or Right call replaces the first. The
            // library keeps one view per edge.
            dragEdge = edge;
            dragView = child;
            requestLayout();
        }
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public Status getOpenStatus() {
        if (surfaceOffset == 0) {
            return Status.Close;
        }
        return surfaceOffset == openOffset() ? Status.Open : Status.Middle;
    }

    public void close(boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth) {
            dragHelper.smoothSlideViewTo(surface, getPaddingLeft(), getPaddingTop());
        } else {
            int dx = -surfaceOffset;
            surfaceOffset = 0;
            placeChildren();
            if (notify) {
                dispatchSwipeEvent(dx);
            }
        }
        invalidate();
    }

    private int dragDistance() {
        return dragView == null ? 0 : dragView.getMeasuredWidth();
    }

    private int openOffset() {
        return dragEdge == DragEdge.Left ? dragDistance() : -dragDistance();
    }

    private void dispatchSwipeEvent(int dx) {
        if (swipeListeners.isEmpty()) {
            return;
        }
        boolean opening = dragEdge == DragEdge.Left ? dx > 0 : dx < 0;
        eventCounter++;
        for (SwipeListener l : swipeListeners) {
            if (eventCounter == 1) {
                if (opening) {
                    l.onStartOpen(this);
                } else {
                    l.onStartClose(this);
                }
            }
            l.onUpdate(this, surfaceOffset, 0);
        }
        Status status = getOpenStatus();
        if (status != Status.Middle) {
            for (SwipeListener l : swipeListeners) {
                if (status == Status.Open) {
                    l.onOpen(this);
                } else {
                    l.onClose(this);
                }
            }
            eventCounter = 0;
        }
    }

    private void placeChildren() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int left = getPaddingLeft() + surfaceOffset;
        int top = getPaddingTop();
        surface.layout(left, top, left + surface.getMeasuredWidth(), top + surface.getMeasuredHeight());
        if (dragView != null && dragView != surface) {
            int width = dragView.getMeasuredWidth();
            int dragLeft;
            if (showMode == ShowMode.PullOut) {
                dragLeft = dragEdge == DragEdge.Left ? surface.getLeft() - width : surface.getRight();
            } else {
                dragLeft = dragEdge == DragEdge.Left ? getPaddingLeft() : getWidth() - getPaddingRight() - width;
            }
            dragView.layout(dragLeft, top, dragLeft + width, top + dragView.getMeasuredHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeChildren();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
