/*
 * Shows an editable list of subtasks in a RecyclerView, one item_subtask row per SubTaskEntity.
 * Each ViewHolder wraps an ItemSubtaskBinding and handles three inputs. Checkbox and delete taps
 * go out as the row's adapter position through the callbacks set with onClickCheckboxListener and
 * onClickDeleteListener. Typing is written straight into the entity by a TextChangeListener.
 * bindViews switches a row between an editable field for an open subtask and a struck-through
 * label for a done one, and shows the delete button only while a later row's field has focus.
 */
package com.braribex.taskmaster.ui.component.task.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.SubTaskEntity;
import com.braribex.taskmaster.databinding.ItemSubtaskBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import extensions.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubtaskAdapter extends SimpleAdapter<SubTaskEntity, SimpleAdapter.ViewHolder,
        ViewDataBinding> {

    /**
     * Set by onClickCheckboxListener and given the tapped row's adapter position; while it is
     * null, checkbox taps do nothing.
     */
    private Function1<? super Integer, Unit> clickItem = null;
    /**
     * Set by onClickDeleteListener; while it is null, delete taps are ignored.
     */
    private Function1<? super Integer, Unit> clickDeleteItem = null;

    public SubtaskAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewId(int position) {
        return R.layout.item_subtask;
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        return ItemSubtaskBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
    }

    /**
     * Removes the item and then reinserts it, so toPosition counts positions in the list after the
     * removal; for example, moving 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A].
     */
    public final void moveItem(int fromPosition, int toPosition) {
        SubTaskEntity srcItem = getData().get(fromPosition);
        getData().remove(fromPosition);
        getData().add(toPosition, srcItem);
    }

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        return new ViewHolder((ItemSubtaskBinding) dataBinding);
    }

    /**
     * Inflates a new row binding with attachToRoot false, because the RecyclerView attaches the
     * row itself. It stores the binding with setDataBinding and passes it to getViewHolder, so
     * each holder gets its own binding.
     */
    @NonNull
    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemSubtaskBinding itemBinding = ItemSubtaskBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        setDataBinding(itemBinding);
        return getViewHolder(viewType, getDataBinding());
    }

    public final void onClickCheckboxListener(final Function1<? super Integer, Unit> clickItem) {
        this.clickItem = clickItem;
    }

    public final void onClickDeleteListener(final Function1<? super Integer, Unit> clickDeleteItem) {
        this.clickDeleteItem = clickDeleteItem;
    }


    /**
     * An inner class, so its handlers can read the adapter's callbacks and data. Listeners are
     * attached once in the constructor, and bindViews refreshes the content for every position the
     * holder is reused for.
     */
    public final class ViewHolder extends SimpleAdapter.ViewHolder {

        private ItemSubtaskBinding dataBinding;

        public ViewHolder(@NonNull ItemSubtaskBinding dataBinding) {
            super(dataBinding);
            this.dataBinding = dataBinding;
            this.dataBinding.btnCheckbox.setOnClickListener(this::onCheckboxClicked);
            // The watcher is attached once per holder and looks the item up by the current adapter
            // position on each edit, so it follows the holder when the holder is reused.
            this.dataBinding.edtSubtask.addTextChangedListener(
                    new TextChangeListener(SubtaskAdapter.this, this)
            );
            this.dataBinding.btnDelete.setOnClickListener(this::onDeleteClicked);
        }

        public final ItemSubtaskBinding getDataBinding() {
            return dataBinding;
        }

        public final void setDataBinding(ItemSubtaskBinding dataBinding) {
            this.dataBinding = dataBinding;
        }

        @Override
        public void bindViews(int position) {
            SubTaskEntity item = getItem(position);

            if (item.isDone()) {
                dataBinding.btnCheckbox.setImageResource(R.drawable.image_checkbox);
                dataBinding.txtSubtask.setPaintFlags(
                        dataBinding.txtSubtask.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                );
            } else {
                dataBinding.btnCheckbox.setImageResource(R.drawable.image_uncheckbox);
                // Clears strike-through only; the label's other paint flags stay.
                dataBinding.txtSubtask.setPaintFlags(dataBinding.txtSubtask.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // Exactly one of the two views shows: an open subtask is edited in edtSubtask, and a
            // done one is shown read-only in txtSubtask.
            ViewExtensions.setVisible(dataBinding.edtSubtask, !item.isDone());
            ViewExtensions.setVisible(dataBinding.txtSubtask, item.isDone());

            // Only rows after the first three can be deleted while being edited
            dataBinding.edtSubtask.setOnFocusChangeListener((view, hasFocus) -> {
                // position is the value captured at this bind; for example, row 3 with focus shows
                // delete and hides the sort handle, while rows 0 to 2 never show delete.
                boolean condition = position > 2 && hasFocus;
                ViewExtensions.setVisible(dataBinding.btnDelete, condition);
                ViewExtensions.setVisible(dataBinding.btnSort, !condition);
            });
            // Applies the same state right away, because the listener only reacts to focus changes
            // that happen later.
            ViewExtensions.setVisible(dataBinding.btnDelete, position > 2 && dataBinding.edtSubtask.hasFocus());
            ViewExtensions.setVisible(dataBinding.btnSort, !(position > 2 && dataBinding.edtSubtask.hasFocus()));

            // Only the last row takes focus, for example index 4 of 5, so it opens for typing;
            // every other row drops focus, which also runs the listener above.
            if (position == getData().size() - 1) {
                dataBinding.edtSubtask.requestFocus();
            } else {
                dataBinding.edtSubtask.clearFocus();
            }

            // setText fires the row's TextChangeListener, which writes this same name back into
            // the entity at the holder's adapter position.
            dataBinding.edtSubtask.setText(item.getName());
            dataBinding.txtSubtask.setText(item.getName());
        }

        /**
         * Sends getAdapterPosition as read at tap time rather than the bind position, so the index
         * matches the list after items move.
         */
        public void onCheckboxClicked(View view) {
            if (clickItem != null) {
                clickItem.invoke(getAdapterPosition());
            }
        }

        private void onDeleteClicked(View view) {
            if (clickDeleteItem != null) {
                clickDeleteItem.invoke(getAdapterPosition());
            }
        }

    }
}
