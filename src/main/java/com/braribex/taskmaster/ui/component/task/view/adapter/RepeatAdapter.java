/*
 * RecyclerView adapter for repeat choices that reuses the category row layout and binding: each
 * row shows the repeat label, a checkbox for its selected state and a delete button for entries
 * that allow deletion. Callers register a select callback and a delete callback, both taking the
 * row position. Each inner ViewHolder routes its clicks to those adapter-level callbacks, and
 * bindViews builds the label from the entry's count and name.
 */
package com.braribex.taskmaster.ui.component.task.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.RepeatEntity;
import com.braribex.taskmaster.databinding.ItemCategoryBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import kotlin.jvm.functions.Function1;

import extensions.ViewExtensions;

import kotlin.Unit;

public final class RepeatAdapter extends SimpleAdapter<RepeatEntity, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Both callbacks stay null until registered, and clicks are ignored while they are null.
     */
    private Function1<? super Integer, Unit> clickItem;
    private Function1<? super Integer, Unit> clickDeleteItem;

    @Override
    public int getItemViewId(int viewType) {
        // Returns the category row layout, matching the ItemCategoryBinding used for inflation.
        return R.layout.item_category;
    }

    /**
     * Replaces any earlier select callback, which the checkbox and the label both call.
     */
    public final void onClickCheckboxListener(@NonNull Function1<? super Integer, Unit> clickItem) {
        this.clickItem = clickItem;
    }

    public final void onClickDeleteListener(@NonNull Function1<? super Integer, Unit> clickDeleteItem) {
        this.clickDeleteItem = clickDeleteItem;
    }

    @NonNull
    @Override
    public ViewDataBinding createViewBinding(@NonNull ViewGroup parent) {
        // Inflates without attaching, because the RecyclerView adds row views itself.
        return ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public RepeatAdapter.ViewHolder getViewHolder(int viewType, @NonNull ViewDataBinding dataBinding) {
        return new RepeatAdapter.ViewHolder((ItemCategoryBinding) dataBinding);
    }

    public RepeatAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is stored on the adapter before being read back for the holder, so
        // setDataBinding must come first. Each new holder overwrites that stored binding.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }

    /**
     * Inner so it can read the adapter's callbacks and getItem.
     */
    public final class ViewHolder extends SimpleAdapter.ViewHolder {

        private ItemCategoryBinding dataBinding;


        public ViewHolder(@NonNull ItemCategoryBinding dataBinding) {
            super(dataBinding);
            this.dataBinding = dataBinding;
            // Checkbox and name both report the item position; delete has its own callback.
            dataBinding.btnCheckbox.setOnClickListener(view -> {
                if (clickItem != null) {
                    // The position is read at click time, so it follows moves since binding.
                    clickItem.invoke(getAdapterPosition());
                }
            });
            this.dataBinding.txtCategory.setOnClickListener(this::onItemClick);
            this.dataBinding.btnDelete.setOnClickListener(this::onDeleteClick);
        }

        /**
         * Label taps go to the same callback as the checkbox.
         */
        public void onItemClick(View view) {
            if (clickItem != null) {
                clickItem.invoke(getAdapterPosition());
            }
        }

        /**
         * Delete uses its own callback, so it never triggers selection.
         */
        public void onDeleteClick(View view) {
            if (clickDeleteItem != null) {
                clickDeleteItem.invoke(getAdapterPosition());
            }
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindViews(int position) {
            RepeatEntity item = getItem(position);
            // Deletable entries show their count before the name, so a count of 2 with the name
            // "weeks" reads "2 weeks". Entries that cannot be deleted show the name alone.
            if (item.getCanDelete()) {
                this.dataBinding.txtCategory.setText(item.getNumberRepeat() + " " +item.getName());
            }
            else {
                this.dataBinding.txtCategory.setText(item.getName());
            }
            ImageView btnDelete = this.dataBinding.btnDelete;
            // Delete is offered only for entries whose getCanDelete is true, the same test that
            // picks the label form.
            ViewExtensions.setVisible(btnDelete, item.getCanDelete());
            // Both branches set an icon, so a recycled row never keeps an earlier row's checked
            // box.
            if (item.isSelected()) {
                this.dataBinding.btnCheckbox.setImageResource(R.drawable.black_check_box);
            } else {
                this.dataBinding.btnCheckbox.setImageResource(R.drawable.check_box);
            }

        }


        public final ItemCategoryBinding getDataBinding() {
            return dataBinding;
        }

        public final void setDataBinding(@NonNull ItemCategoryBinding dataBinding) {
            this.dataBinding = dataBinding;
        }
    }
}
