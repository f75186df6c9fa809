/*
 * Forwards a task row's tap to a static TaskAdapter.ViewHolder handler picked by the
 * caller-supplied kind, passing the adapter, view holder and clicked view.
 */
package app.ui.listener;

import android.view.View;

import com.braribex.taskmaster.ui.component.home.adapter.TaskAdapter;

/**
 * 点击事件
 */
public final class TaskHolderTapHandler implements View.OnClickListener {
    public final int kind;
    public final TaskAdapter adapter;
    public final TaskAdapter.ViewHolder holder;

    /**
     * kind 0 routes clicks to onItemClick, and any other value routes them to onCategoryClick.
     */
    public TaskHolderTapHandler(TaskAdapter adapter, TaskAdapter.ViewHolder holder, int kind) {
        this.kind = kind;this.adapter = adapter;this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Any kind except 0, negative values included, reaches the default branch.
        switch (kind) {
            case 0: TaskAdapter.ViewHolder.onItemClick(adapter, holder, v); break;
            default: TaskAdapter.ViewHolder.onCategoryClick(adapter, holder, v); break;
        }
    }
}
