/*
 * Routes task-row clicks to one of two static TaskAdapter.ViewHolder handlers, choosing by which
 * constructor built the listener.
 */
package app.ui.listener;

import android.view.View;

import com.braribex.taskmaster.ui.component.home.adapter.TaskAdapter;

/**
 * 点击事件
 */
public final class TaskHolderClickHandler implements View.OnClickListener {
    public final int kind;
    public final TaskAdapter.ViewHolder holder;
    public final TaskAdapter adapter;

    /**
     * Parameter order selects the kind: (holder, adapter) gives kind 0, the swipe handler, and
     * (adapter, holder) gives kind 1, the checkbox-delete handler.
     */
    public TaskHolderClickHandler(TaskAdapter.ViewHolder holder, TaskAdapter adapter) {
        kind = 0;this.holder = holder;this.adapter = adapter;
    }

    public TaskHolderClickHandler(TaskAdapter adapter, TaskAdapter.ViewHolder holder) {
        kind = 1;this.adapter = adapter;this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: TaskAdapter.ViewHolder.onSwipeClick(holder, adapter, v); break;
            default: TaskAdapter.ViewHolder.onCheckboxDeleteClick(adapter, holder, v); break;
        }
    }
}
