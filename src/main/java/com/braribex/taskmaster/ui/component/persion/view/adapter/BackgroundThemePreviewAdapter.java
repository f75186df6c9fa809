/*
 * Shows background themes as small icons in the color-theme item layout, marks the selected ones,
 * and reports taps by position. onCreateViewHolder inflates an ItemColorThemeBinding, stores it
 * with setDataBinding and reads it back through getDataBinding into getViewHolder, so that order
 * matters. Each ViewHolder sends its lytColor taps to the callback from clickCompleteListener, and
 * bindViews shows the item's icon rather than its thumbnail.
 */
package com.braribex.taskmaster.ui.component.persion.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.model.BackgroundTheme;
import com.braribex.taskmaster.databinding.ItemColorThemeBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import extensions.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackgroundThemePreviewAdapter extends SimpleAdapter<BackgroundTheme, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Tap callback taking an adapter position; while it is null, taps do nothing.
     */
    private Function1<? super Integer, Unit> onClick;

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        // Both bindings created in this class are ItemColorThemeBinding, so this cast holds for
        // them.
        return new ViewHolder((ItemColorThemeBinding) dataBinding);
    }

    // layout resource id of the item view
    @Override
    public int getItemViewId(int position) {
        return R.layout.item_color_theme;
    }

    public final void clickCompleteListener(Function1<? super Integer, Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        // The view is inflated against the parent for its layout params but not attached;
        // RecyclerView adds it.
        return ItemColorThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public BackgroundThemePreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemColorThemeBinding binding = ItemColorThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Stored in the shared slot first so getDataBinding on the next line returns this binding
        // and not an earlier one.
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }

    public final class ViewHolder extends SimpleAdapter.ViewHolder {

        /**
         * Typed binding kept next to the one given to super, giving direct access to lytColor,
         * imgColor and imgSelected.
         */
        private ItemColorThemeBinding dataBinding;

        public final ItemColorThemeBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemColorThemeBinding dataBinding) {
            this.dataBinding = dataBinding;
        }

        public ViewHolder(ItemColorThemeBinding dataBinding) {
            super(dataBinding);
            this.dataBinding = dataBinding;
            // Wired once per holder; recycling the holder keeps the same listener, and the
            // position is read only when tapped.
            this.dataBinding.lytColor.setOnClickListener(view -> dispatchClick(BackgroundThemePreviewAdapter.this, this, view));
        }

        // Passes the clicked item's position to the listener, if one was set
        private static final void dispatchClick(BackgroundThemePreviewAdapter backgroundThemePreviewAdapter, ViewHolder viewHolder, View view) {
            if (backgroundThemePreviewAdapter.onClick != null) {
                // The position comes from the holder at tap time, so it matches the current list
                // even after insertions or removals; it is NO_POSITION (-1) if the holder is
                // unbound.
                backgroundThemePreviewAdapter.onClick.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
            }
        }

        @Override
        @SuppressLint("ResourceType")
        public void bindViews(int position) {
            BackgroundTheme item = BackgroundThemePreviewAdapter.this.getItem(position);
            // getIcon() must be a drawable resource id for setImageResource.
            this.dataBinding.imgColor.setImageResource(item.getIcon());
            // Set on each bind so a reused row shows the selection of its current item.
            ViewExtensions.setVisible(this.dataBinding.imgSelected, item.isSelected());
        }
    }
}
