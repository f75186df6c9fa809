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

import db.l_2;

import extensions.ViewExtensions;

import me.w_2;

import ta.o_2;

/**
 * Adapter for the category picker. Clicks are reported as an adapter position, not an entity, so
 * the receiver looks the item up itself.
 */
public final class CategoryWidgetAdapter extends SimpleAdapter<CategoryEntity, SimpleAdapter.ViewHolder, ViewDataBinding> {
    private l_2<? super Integer, o_2> clickItem;

    public CategoryWidgetAdapter(Context context) {
        super(context);
        w_2.f(context, "context");
    }

    @Override
    public int getItemViewId(int i) {
        return R.layout.item_category_widget;
    }

    public final void onClickItemListener(l_2<? super Integer, o_2> function1) {
        w_2.f(function1, "clickItem");
        this.clickItem = function1;
    }

    /**
     * The new binding is stored on the adapter before the holder is built, so getDataBinding
     * returns the binding of the most recently created row.
     */
    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        w_2.f(viewGroup, "parent");
        ItemCategoryWidgetBinding inflate = ItemCategoryWidgetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        w_2.e(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        setDataBinding(inflate);
        return getViewHolder(i, getDataBinding());
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup viewGroup) {
        w_2.f(viewGroup, "parent");
        // Inflated with attachToParent false, so the RecyclerView adds the view itself.
        ItemCategoryWidgetBinding inflate = ItemCategoryWidgetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        w_2.e(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return inflate;
    }

    @Override
    public ViewHolder getViewHolder(int i, ViewDataBinding viewDataBinding) {
        w_2.f(viewDataBinding, "dataBinding");
        // The cast requires an ItemCategoryWidgetBinding, which both inflate paths in this adapter
        // produce.
        return new ViewHolder((ItemCategoryWidgetBinding) viewDataBinding);
    }

    public final class ViewHolder extends SimpleAdapter.ViewHolder {
        private ItemCategoryWidgetBinding dataBinding;

        public ViewHolder(ItemCategoryWidgetBinding itemCategoryWidgetBinding) {
            super(itemCategoryWidgetBinding);
            w_2.f(itemCategoryWidgetBinding, "dataBinding");
            this.dataBinding = itemCategoryWidgetBinding;
            // Only the category text is clickable. The check image gets no listener.
            this.dataBinding.txtCategory.setOnClickListener(new AdapterClickListener(CategoryWidgetAdapter.this, this));
        }

        /**
         * Clicks are ignored until onClickItemListener has been called. getAdapterPosition can be
         * RecyclerView.NO_POSITION (-1) during a list update, and that value is passed on as is.
         */
        private static final void handleCategoryClick(CategoryWidgetAdapter categoryWidgetAdapter, ViewHolder viewHolder, View view) {
            w_2.f(categoryWidgetAdapter, "this$0");
            w_2.f(viewHolder, "this$1");
            if (categoryWidgetAdapter.clickItem != null) {
                l_2 callback = categoryWidgetAdapter.clickItem;
                if (callback != null) {
                    callback.invoke(viewHolder.getAdapterPosition());
                } else {
                    w_2.p("clickItem");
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
            w_2.e(imageView, "dataBinding.btnCheck");
            ViewExtensions.setVisible(imageView, item.isSelected());
        }

        public final ItemCategoryWidgetBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemCategoryWidgetBinding itemCategoryWidgetBinding) {
            w_2.f(itemCategoryWidgetBinding, "<set-?>");
            this.dataBinding = itemCategoryWidgetBinding;
        }
    }
}
