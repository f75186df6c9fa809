/*
 * RecyclerView adapter for a simpler category list where each row shows only the category name.
 * Tapping the name reports the row position through one callback registered with
 * onClickItemListener; the inner ViewHolder reads that callback from the adapter at click time.
 * Row data comes from SimpleAdapter's getItem.
 */
package com.braribex.taskmaster.ui.component.task.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.databinding.ItemCategoryV2Binding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CategoryAdapterV2 extends SimpleAdapter<CategoryEntity, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Null until registered, and taps are ignored while it is null.
     */
    private Function1<? super Integer, Unit> clickItem;

    @Override
    public int getItemViewId(int viewType) {
        return R.layout.item_category_v2;
    }

    public final void onClickItemListener(@NonNull Function1<? super Integer, Unit> clickItem) {
        this.clickItem = clickItem;
    }

    @NonNull
    @Override
    public ViewDataBinding createViewBinding(@NonNull ViewGroup parent) {
        // Inflates without attaching, because the RecyclerView adds row views itself.
        return ItemCategoryV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public CategoryAdapterV2.ViewHolder getViewHolder(int viewType, @NonNull ViewDataBinding dataBinding) {
        return new CategoryAdapterV2.ViewHolder((ItemCategoryV2Binding) dataBinding);
    }

    public CategoryAdapterV2(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stores the new binding on the adapter before reading it back for the holder, so the
        // order of these calls matters. Each new holder overwrites that stored binding.
        ItemCategoryV2Binding binding = ItemCategoryV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }

    /**
     * Inner so it can reach clickItem and getItem from the adapter.
     */
    public final class ViewHolder extends SimpleAdapter.ViewHolder {

        private ItemCategoryV2Binding dataBinding;


        public ViewHolder(@NonNull ItemCategoryV2Binding dataBinding) {
            super(dataBinding);
            this.dataBinding = dataBinding;
            // Only the name text is clickable in this layout.
            this.dataBinding.txtCategory.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View view) {
            if (clickItem != null) {
                // The position is taken at tap time, so it reflects the row's current place in the
                // list.
                clickItem.invoke(getAdapterPosition());
            }
        }

        @Override
        public void bindViews(int position) {
            // Only the name is bound, so recycling leaves no other state to reset.
            CategoryEntity item = getItem(position);
            this.dataBinding.txtCategory.setText(item.getName());
        }


        public final ItemCategoryV2Binding getDataBinding() {
            return dataBinding;
        }

        public final void setDataBinding(@NonNull ItemCategoryV2Binding dataBinding) {
            this.dataBinding = dataBinding;
        }
    }
}
