/*
 * Lists categories as rows, each showing its name and a check mark when the item is flagged
 * selected, and reports the tapped row's position through a callback. onCreateViewHolder inflates
 * an item binding, stores it in the base adapter and wraps it in the inner ViewHolder. The
 * ViewHolder's constructor attaches an AdapterClickListener to the name view. onCategoryClick
 * forwards to handleCategoryClick, which passes the holder's current adapter position to the
 * callback set by onClickItemListener. With no callback set, taps are ignored.
 */
package com.braribex.taskmaster.ui.component.settingwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.databinding.ItemCategoryWidgetBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import app.listeners.AdapterClickListener;

import kotlin.jvm.functions.Function1;

import extensions.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CategoryWidgetAdapter extends SimpleAdapter<CategoryEntity, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Set by onClickItemListener. It receives the row position rather than the item, so the caller
     * looks the item up itself.
     */
    private Function1<? super Integer, Unit> clickItem;

    public CategoryWidgetAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getItemViewId(int position) {
        return R.layout.item_category_widget;
    }

    public final void onClickItemListener(Function1<? super Integer, Unit> clickItem) {
        Intrinsics.checkNotNullParameter(clickItem, "clickItem");
        this.clickItem = clickItem;
    }

    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The binding is also stored through setDataBinding before getViewHolder wraps it, so the
        // base adapter's stored binding is the last one inflated.
        ItemCategoryWidgetBinding binding = ItemCategoryWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        // Inflates a fresh item binding and returns it without storing it. onCreateViewHolder does
        // its own inflation instead of calling this method.
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCategoryWidgetBinding binding = ItemCategoryWidgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return binding;
    }

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        // The cast relies on the binding coming from item_category_widget, which both inflating
        // methods here use.
        return new ViewHolder((ItemCategoryWidgetBinding) dataBinding);
    }

    public final class ViewHolder extends SimpleAdapter.ViewHolder {
        private ItemCategoryWidgetBinding dataBinding;

        public ViewHolder(ItemCategoryWidgetBinding dataBinding) {
            super(dataBinding);
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            this.dataBinding = dataBinding;
            this.dataBinding.txtCategory.setOnClickListener(new AdapterClickListener(CategoryWidgetAdapter.this, this));
        }

        private static final void handleCategoryClick(CategoryWidgetAdapter categoryWidgetAdapter, ViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(categoryWidgetAdapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            if (categoryWidgetAdapter.clickItem != null) {
                Function1 callback = categoryWidgetAdapter.clickItem;
                if (callback != null) {
                    // getAdapterPosition is read at tap time, not bind time, so the callback
                    // indexes the list as it currently stands.
                    callback.invoke(viewHolder.getAdapterPosition());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clickItem");
                    throw null;
                }
            }
        }

        // Entry point used by the shared click listener class.
        public static void onCategoryClick(CategoryWidgetAdapter adapter, ViewHolder holder, View view) {
            handleCategoryClick(adapter, holder, view);
        }

        @Override
        public void bindViews(int position) {
            // Binding reads the item's isSelected flag. A check mark changes only when the list is
            // resubmitted with new flags.
            CategoryEntity item = CategoryWidgetAdapter.this.getItem(position);
            dataBinding.txtCategory.setText(item.getName());
            ImageView btnCheck = dataBinding.btnCheck;
            Intrinsics.checkNotNullExpressionValue(btnCheck, "dataBinding.btnCheck");
            ViewExtensions.setVisible(btnCheck, item.isSelected());
        }

        public final ItemCategoryWidgetBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemCategoryWidgetBinding dataBinding) {
            Intrinsics.checkNotNullParameter(dataBinding, "<set-?>");
            this.dataBinding = dataBinding;
        }
    }
}
