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
     * Argument order picks the action. Holder first gives kind 0 (onSwipeClick), and adapter first
     * gives kind 1 (onCheckboxDeleteClick).
     */
    public TaskHolderClickHandler(TaskAdapter.ViewHolder arg0, TaskAdapter arg1) {
        kind = 0;holder = arg0;adapter = arg1;
    }

    public TaskHolderClickHandler(TaskAdapter arg0, TaskAdapter.ViewHolder arg1) {
        kind = 1;adapter = arg0;holder = arg1;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: TaskAdapter.ViewHolder.onSwipeClick((TaskAdapter.ViewHolder) holder, (TaskAdapter) adapter, v); break;
            // Any kind other than 0 goes to onCheckboxDeleteClick.
            default: TaskAdapter.ViewHolder.onCheckboxDeleteClick((TaskAdapter) adapter, (TaskAdapter.ViewHolder) holder, v); break;
        }
    }
}
