/*
 * Shows subtasks read-only in a RecyclerView, one item_subtask_preview row per SubTaskEntity. Rows
 * have no listeners. bindViews only switches the checkbox image between checked and unchecked,
 * turns strike-through on the label on or off according to isDone, and sets the name.
 * onCreateViewHolder inflates a fresh ItemSubtaskPreviewBinding, stores it with setDataBinding and
 * passes it to getViewHolder, which wraps it in the inner ViewHolder.
 */
package com.braribex.taskmaster.ui.component.task.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.SubTaskEntity;
import com.braribex.taskmaster.databinding.ItemSubtaskPreviewBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

public final class SubtaskPreviewAdapter extends SimpleAdapter<SubTaskEntity, SimpleAdapter.ViewHolder,
        ViewDataBinding> {

    public SubtaskPreviewAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewId(int position) {
        return R.layout.item_subtask_preview;
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        return ItemSubtaskPreviewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
    }

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        return new ViewHolder((ItemSubtaskPreviewBinding) dataBinding);
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView adds the row; every holder gets a new
     * binding.
     */
    @NonNull
    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemSubtaskPreviewBinding itemBinding = ItemSubtaskPreviewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        setDataBinding(itemBinding);
        return getViewHolder(viewType, getDataBinding());
    }

    /**
     * Holds the row binding that bindViews writes into; it attaches no click or text listeners, so
     * rows only display data.
     */
    public final class ViewHolder extends SimpleAdapter.ViewHolder {

        private ItemSubtaskPreviewBinding dataBinding;

        public ViewHolder(@NonNull ItemSubtaskPreviewBinding dataBinding) {
            super(dataBinding);
            this.dataBinding = dataBinding;
        }

        public final ItemSubtaskPreviewBinding getDataBinding() {
            return dataBinding;
        }

        public final void setDataBinding(ItemSubtaskPreviewBinding dataBinding) {
            this.dataBinding = dataBinding;
        }

        /**
         * Every bind rewrites both the image and the strike-through flag, so a reused row that
         * showed a done subtask is reset when it next shows an open one.
         */
        @Override
        public void bindViews(int position) {
            SubTaskEntity item = getItem(position);

            if (item.isDone()) {
                dataBinding.btnCheckbox.setImageResource(R.drawable.image_checkbox);
                // OR keeps any other paint flags on the label. The undone branch clears only
                // strike-through.
                dataBinding.txtSubtask.setPaintFlags(
                        dataBinding.txtSubtask.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                );
            } else {
                dataBinding.btnCheckbox.setImageResource(R.drawable.image_uncheckbox);
                dataBinding.txtSubtask.setPaintFlags(dataBinding.txtSubtask.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The name is set last and only on the label, since this row has no edit field.
            dataBinding.txtSubtask.setText(item.getName());
        }


    }
}
