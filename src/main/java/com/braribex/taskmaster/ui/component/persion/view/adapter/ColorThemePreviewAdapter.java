/*
 * Shows color themes in a preview item layout, each swatch tinted with the theme's primary color
 * and marked when selected, and reports taps by position. onCreateViewHolder inflates an
 * ItemColorThemePreviewBinding, stores it with setDataBinding and then retrieves it with
 * getDataBinding for getViewHolder, so the store has to precede the read. Each holder routes
 * lytColor taps to the callback from clickCompleteListener, and bindViews tints imgColor through
 * the adapter's Context.
 */
package com.braribex.taskmaster.ui.component.persion.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.model.ColorTheme;
import com.braribex.taskmaster.databinding.ItemColorThemePreviewBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import extensions.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorThemePreviewAdapter extends SimpleAdapter<ColorTheme, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Receives the adapter position of a tapped row; taps are ignored while this is null.
     */
    private Function1<? super Integer, Unit> onClick;

    public final void clickCompleteListener(Function1<? super Integer, Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        // Every binding created here is an ItemColorThemePreviewBinding, so this cast holds.
        return new ViewHolder((ItemColorThemePreviewBinding) dataBinding);
    }

    // layout resource id of the item view
    @Override
    public int getItemViewId(int position) {
        return R.layout.item_color_theme_preview;
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        // The parent provides layout params only; attachToRoot is false because RecyclerView
        // attaches the row.
        return ItemColorThemePreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public ColorThemePreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemColorThemePreviewBinding binding = ItemColorThemePreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The shared slot is filled here so that the getDataBinding call on the next line yields
        // this new binding.
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }

    public final class ViewHolder extends SimpleAdapter.ViewHolder {

        /**
         * Typed binding stored alongside the base-class one, giving direct access to lytColor,
         * imgColor and imgSelected.
         */
        private ItemColorThemePreviewBinding dataBinding;

        public final ItemColorThemePreviewBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemColorThemePreviewBinding dataBinding) {
            this.dataBinding = dataBinding;
        }

        public ViewHolder(ItemColorThemePreviewBinding dataBinding) {
            super(dataBinding);
            this.dataBinding = dataBinding;
            // Attached once per holder; because the position is read at tap time, rebinding the
            // holder to another item needs no new listener.
            this.dataBinding.lytColor.setOnClickListener(view -> dispatchClick(ColorThemePreviewAdapter.this, this, view));
        }

        // Passes the clicked item's position to the listener, if one was set
        public static final void dispatchClick(ColorThemePreviewAdapter colorThemePreviewAdapter, ViewHolder viewHolder, View view) {
            if (colorThemePreviewAdapter.onClick != null) {
                // The current adapter position is passed, so it reflects inserts or removals since
                // binding; RecyclerView returns NO_POSITION (-1) for an unbound holder.
                colorThemePreviewAdapter.onClick.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
            }
        }

        @Override
        @SuppressLint("ResourceType")
        public void bindViews(int position) {
            ColorTheme item = ColorThemePreviewAdapter.this.getItem(position);
            // ContextCompat resolves getColorPrimary() as a color resource id into a
            // ColorStateList, so the model must hold a resource id, not a color value.
            this.dataBinding.imgColor.setBackgroundTintList(ContextCompat.getColorStateList(ColorThemePreviewAdapter.this.getContext(), item.getColorPrimary()));
            // Updated on every bind, so a recycled preview row shows its new item's selection
            // state.
            ViewExtensions.setVisible(this.dataBinding.imgSelected, item.isSelected());
        }
    }
}
