/*
 * RecyclerView adapter for category rows that shows each category's name, a checkbox reflecting
 * its selected state and a delete button only when the category allows deletion. Callers register
 * two position callbacks, one for choosing a row and one for deleting it. Each inner ViewHolder
 * wires its views to those adapter-level callbacks, so a listener set after holders exist still
 * applies to them. Row data comes from SimpleAdapter's getItem by position.
 */
package com.braribex.taskmaster.ui.component.task.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.databinding.ItemCategoryBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import kotlin.jvm.functions.Function1;

import extensions.ViewExtensions;

import kotlin.Unit;

public final class CategoryAdapter extends SimpleAdapter<CategoryEntity, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Both callbacks stay null until registered, and clicks are ignored while they are null.
     */
    private Function1<? super Integer, Unit> clickItem;
    private Function1<? super Integer, Unit> clickDeleteItem;

    @Override
    public int getItemViewId(int viewType) {
        return R.layout.item_category;
    }

    /**
     * Replaces any earlier select callback, which the checkbox and the name text both call.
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
        // Inflates without attaching to the parent, because the RecyclerView adds row views
        // itself.
        return ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public CategoryAdapter.ViewHolder getViewHolder(int viewType, @NonNull ViewDataBinding dataBinding) {
        return new CategoryAdapter.ViewHolder((ItemCategoryBinding) dataBinding);
    }

    public CategoryAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The new binding is first stored as the adapter's current binding and then read back to
        // build the holder, so setDataBinding must run before getDataBinding. Each new holder
        // overwrites that stored binding.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }

    /**
     * Inner rather than static so the holder can reach the adapter's callbacks and getItem.
     */
    public final class ViewHolder extends SimpleAdapter.ViewHolder {

        private ItemCategoryBinding dataBinding;


        public ViewHolder(@NonNull ItemCategoryBinding dataBinding) {
            super(dataBinding);
            this.dataBinding = dataBinding;
            // Checkbox and name both report the item position; delete has its own callback.
            dataBinding.btnCheckbox.setOnClickListener(view -> {
                if (clickItem != null) {
                    // The position is read at click time, so it follows any moves made since the
                    // row was bound.
                    clickItem.invoke(getAdapterPosition());
                }
            });
            this.dataBinding.txtCategory.setOnClickListener(this::onItemClick);
            this.dataBinding.btnDelete.setOnClickListener(this::onDeleteClick);
        }

        /**
         * Name text clicks go to the same callback as the checkbox.
         */
        public void onItemClick(View view) {
            if (clickItem != null) {
                clickItem.invoke(getAdapterPosition());
            }
        }

        /**
         * Deletion gets its own callback, so a delete tap never triggers selection.
         */
        public void onDeleteClick(View view) {
            if (clickDeleteItem != null) {
                clickDeleteItem.invoke(getAdapterPosition());
            }
        }

        @Override
        public void bindViews(int position) {
            CategoryEntity item = getItem(position);
            this.dataBinding.txtCategory.setText(item.getName());
            ImageView btnDelete = this.dataBinding.btnDelete;
            // The delete button follows getCanDelete, so fixed categories show no delete control.
            ViewExtensions.setVisible(btnDelete, item.getCanDelete());
            // Both branches set an icon, so a recycled row never keeps the checked box of an
            // earlier selected item.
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
