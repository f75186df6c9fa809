/*
 * Shows String items as header rows in a RecyclerView built on SimpleAdapter, with one
 * item_task_header row per string. onCreateViewHolder inflates an ItemTaskHeaderBinding and wraps
 * it in the inner ViewHolder, and bindViews then puts getItem(position) into txtHeader. Every
 * position returns the same layout id, so all rows share one view type.
 */
package com.braribex.taskmaster.ui.component.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.databinding.ItemTaskHeaderBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TaskHeaderAdapter extends SimpleAdapter<String, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Inner rather than static, so bindViews can read the enclosing adapter's items through
     * TaskHeaderAdapter.this.
     */
    public final class ViewHolder extends com.braribex.taskmaster.ui.base.SimpleAdapter.ViewHolder {
        private ItemTaskHeaderBinding dataBinding;

        public ViewHolder(ItemTaskHeaderBinding dataBinding) {
            super(dataBinding);
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            this.dataBinding = dataBinding;
            // The collapse icon's listener is attached once per holder when it is built, not on
            // each bind, so a recycled row keeps it without setting it again.
            dataBinding.imgCollap.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TaskHeaderAdapter.ViewHolder.onCollapseClick(view);
                }
            });
        }

        private static final void onCollapseClick(View view) {
        }

        @Override
        public void bindViews(int position) {
            String item = TaskHeaderAdapter.this.getItem(position);
            // The holder keeps its binding, so each bind only swaps the text and creates no views.
            this.dataBinding.txtHeader.setText(item);
        }

        public final ItemTaskHeaderBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemTaskHeaderBinding itemTaskHeaderBinding) {
            Intrinsics.checkNotNullParameter(itemTaskHeaderBinding, "<set-?>");
            this.dataBinding = itemTaskHeaderBinding;
        }
    }

    public TaskHeaderAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTaskHeaderBinding binding = ItemTaskHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        return binding;
    }

    @Override
    public int getItemViewId(int position) {
        // One layout id for every position, whatever the item holds.
        return R.layout.item_task_header;
    }

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        // The cast holds only for ItemTaskHeaderBinding; any other ViewDataBinding throws
        // ClassCastException here.
        return new ViewHolder((ItemTaskHeaderBinding) dataBinding);
    }

    @Override
    public com.braribex.taskmaster.ui.base.SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; adding it
        // here as well would clash with that.
        ItemTaskHeaderBinding binding = ItemTaskHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        // This override inflates the row itself rather than calling createViewBinding; the new
        // binding goes to the adapter's setDataBinding, and getViewHolder then wraps what
        // getDataBinding returns.
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }
}
