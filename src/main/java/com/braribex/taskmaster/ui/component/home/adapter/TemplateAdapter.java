/*
 * Shows Template items as cards in a RecyclerView built on SimpleAdapter, using one
 * item_task_teamplate layout for every row. onCreateViewHolder inflates an
 * ItemTaskTeamplateBinding and wraps it in the inner ViewHolder. bindViews then sets the card's
 * background resource and name, and the names of the leading entries of the template's task list.
 */
package com.braribex.taskmaster.ui.component.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.Template;
import com.braribex.taskmaster.databinding.ItemTaskTeamplateBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateAdapter extends SimpleAdapter<Template, SimpleAdapter.ViewHolder, ViewDataBinding> {

    /**
     * Inner, so bindViews can reach the adapter's items through TemplateAdapter.this.
     */
    public final class ViewHolder extends com.braribex.taskmaster.ui.base.SimpleAdapter.ViewHolder {
        private ItemTaskTeamplateBinding dataBinding;

        public ViewHolder(ItemTaskTeamplateBinding dataBinding) {
            super(dataBinding);
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            this.dataBinding = dataBinding;
        }

        @Override
        public void bindViews(int position) {
            Template item = TemplateAdapter.this.getItem(position);
            // The value of getBackground is used as a drawable resource id. A value of 0 removes
            // the background; any other value must be a real resource, or setBackgroundResource
            // throws Resources.NotFoundException.
            this.dataBinding.imgBackground.setBackgroundResource(item.getBackground());
            this.dataBinding.txtTemplateName.setText(item.getName());
            // Templates preview their first three task names.
            this.dataBinding.txt1.setText(item.getListTaskName().get(0).getName());
            this.dataBinding.txt2.setText(item.getListTaskName().get(1).getName());
            // Requires listTaskName to hold at least three entries; with fewer, get(1) or get(2)
            // throws and the row cannot be bound. Entries after the third are not shown.
            this.dataBinding.txt3.setText(item.getListTaskName().get(2).getName());
        }

        public final ItemTaskTeamplateBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemTaskTeamplateBinding itemTaskTeamplateBinding) {
            Intrinsics.checkNotNullParameter(itemTaskTeamplateBinding, "<set-?>");
            this.dataBinding = itemTaskTeamplateBinding;
        }
    }

    public TemplateAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTaskTeamplateBinding binding = ItemTaskTeamplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        return binding;
    }

    @Override
    public int getItemViewId(int position) {
        // The same layout id for every position, so all cards share one view type.
        return R.layout.item_task_teamplate;
    }

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        // The cast holds only for ItemTaskTeamplateBinding; any other binding throws
        // ClassCastException.
        return new ViewHolder((ItemTaskTeamplateBinding) dataBinding);
    }

    @Override
    public com.braribex.taskmaster.ui.base.SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the card to its parent itself.
        ItemTaskTeamplateBinding binding = ItemTaskTeamplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        // Inflates here directly instead of calling createViewBinding, then passes the binding
        // through the adapter's setDataBinding and getDataBinding to getViewHolder.
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }
}
