package app.ui.listener;

import android.view.View;

import com.braribex.taskmaster.ui.component.home.adapter.TaskAdapter;

/**
 * 点击事件
 */
public final class TaskHolderLongClickHandler implements View.OnClickListener {
    public final int kind;
    public final TaskAdapter adapter;
    public final TaskAdapter.ViewHolder holder;

    public TaskHolderLongClickHandler(TaskAdapter adapter, TaskAdapter.ViewHolder holder, int kind) {
        // kind 0 routes to onCompleteClick, and any other value routes to onDeleteClick. It
        // implements View.OnClickListener, so it handles plain clicks.
        this.kind = kind;this.adapter = adapter;this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: TaskAdapter.ViewHolder.onCompleteClick(adapter, holder, v); break;
            default: TaskAdapter.ViewHolder.onDeleteClick(adapter, holder, v); break;
        }
    }
}
