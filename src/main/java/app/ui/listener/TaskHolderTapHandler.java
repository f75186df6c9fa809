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
     * arg2 becomes kind: 0 routes clicks to onItemClick, and any other value routes them to
     * onCategoryClick.
     */
    public TaskHolderTapHandler(TaskAdapter arg0, TaskAdapter.ViewHolder arg1, int arg2) {
        kind = arg2;adapter = arg0;holder = arg1;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: TaskAdapter.ViewHolder.onItemClick((TaskAdapter) adapter, (TaskAdapter.ViewHolder) holder, v); break;
            default: TaskAdapter.ViewHolder.onCategoryClick((TaskAdapter) adapter, (TaskAdapter.ViewHolder) holder, v); break;
        }
    }
}
