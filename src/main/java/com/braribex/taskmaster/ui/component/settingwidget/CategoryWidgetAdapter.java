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

/**
 * Adapter for the category picker. Clicks are reported as an adapter position, not an entity, so
 * the receiver looks the item up itself.
 */
public final class CategoryWidgetAdapter extends SimpleAdapter<CategoryEntity, SimpleAdapter.ViewHolder, ViewDataBinding> {
    private Function1<? super Integer, Unit> clickItem;

    public CategoryWidgetAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getItemViewId(int i) {
        return R.layout.item_category_widget;
    }

    public final void onClickItemListener(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "clickItem");
        this.clickItem = function1;
    }

    /**
     * The new binding is stored on the adapter before the holder is built, so getDataBinding
     * returns the binding of the most recently created row.
     */
    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemCategoryWidgetBinding inflate = ItemCategoryWidgetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        setDataBinding(inflate);
        return getViewHolder(i, getDataBinding());
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToParent false, so the RecyclerView adds the view itself.
        ItemCategoryWidgetBinding inflate = ItemCategoryWidgetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return inflate;
    }

    @Override
    public ViewHolder getViewHolder(int i, ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "dataBinding");
        // The cast requires an ItemCategoryWidgetBinding, which both inflate paths in this adapter
        // produce.
        return new ViewHolder((ItemCategoryWidgetBinding) viewDataBinding);
    }

    public final class ViewHolder extends SimpleAdapter.ViewHolder {
        private ItemCategoryWidgetBinding dataBinding;

        public ViewHolder(ItemCategoryWidgetBinding itemCategoryWidgetBinding) {
            super(itemCategoryWidgetBinding);
            Intrinsics.checkNotNullParameter(itemCategoryWidgetBinding, "dataBinding");
            this.dataBinding = itemCategoryWidgetBinding;
            // Only the category text is clickable. The check image gets no listener.
            this.dataBinding.txtCategory.setOnClickListener(new AdapterClickListener(CategoryWidgetAdapter.this, this));
        }

        /**
         * Clicks are ignored until onClickItemListener has been called. getAdapterPosition can be
         * RecyclerView.NO_POSITION (-1) during a list update, and that value is passed on as is.
         */
        private static final void handleCategoryClick(CategoryWidgetAdapter categoryWidgetAdapter, ViewHolder viewHolder, View view) {
            Intrinsics.checkNotNullParameter(categoryWidgetAdapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            if (categoryWidgetAdapter.clickItem != null) {
                Function1 callback = categoryWidgetAdapter.clickItem;
                if (callback != null) {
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
            CategoryEntity item = CategoryWidgetAdapter.this.getItem(position);
            dataBinding.txtCategory.setText(item.getName());
            ImageView imageView = dataBinding.btnCheck;
            Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.btnCheck");
            ViewExtensions.setVisible(imageView, item.isSelected());
        }

        public final ItemCategoryWidgetBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemCategoryWidgetBinding itemCategoryWidgetBinding) {
            Intrinsics.checkNotNullParameter(itemCategoryWidgetBinding, "<set-?>");
            this.dataBinding = itemCategoryWidgetBinding;
        }
    }
}
