/*
 * Shows color themes as swatches tinted with each theme's primary color, marks the selected ones,
 * and reports taps by position. onCreateViewHolder inflates an ItemColorThemeBinding, saves it
 * with setDataBinding and fetches it with getDataBinding for getViewHolder, so the save must come
 * first. The lytColor tap on each holder goes to the callback set by clickCompleteListener, and
 * bindViews tints imgColor using the adapter's Context.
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
import com.braribex.taskmaster.databinding.ItemColorThemeBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import extensions.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorThemeAdapter extends SimpleAdapter<ColorTheme, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Position callback for taps; null until clickCompleteListener sets it, and taps are dropped
     * meanwhile.
     */
    private Function1<? super Integer, Unit> onClick;

    public final void clickCompleteListener(Function1<? super Integer, Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        // The only bindings made here are ItemColorThemeBinding, so the cast holds.
        return new ViewHolder((ItemColorThemeBinding) dataBinding);
    }

    // layout resource id of the item view
    @Override
    public int getItemViewId(int position) {
        return R.layout.item_color_theme;
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        // Inflated with the parent for layout params but attachToRoot false, since RecyclerView
        // does the attaching.
        return ItemColorThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public ColorThemeAdapter(Context context) {
        super(context);
    }

    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemColorThemeBinding binding = ItemColorThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Going through the shared slot means getDataBinding returns this binding only because it
        // was set just before.
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }

    public final class ViewHolder extends SimpleAdapter.ViewHolder {

        /**
         * Typed reference to the same binding passed to super, used to reach the swatch and marker
         * views.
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
            // One listener per holder for its lifetime; the row it refers to is resolved when
            // tapped, not when bound.
            this.dataBinding.lytColor.setOnClickListener(view -> dispatchClick(ColorThemeAdapter.this, this, view));
        }

        // Passes the clicked item's position to the listener, if one was set
        public static final void dispatchClick(ColorThemeAdapter colorThemeAdapter, ViewHolder viewHolder, View view) {
            if (colorThemeAdapter.onClick != null) {
                // Reads the holder's current adapter position, which follows later list changes;
                // it is NO_POSITION (-1) once the holder is unbound.
                colorThemeAdapter.onClick.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
            }
        }

        @Override
        @SuppressLint("ResourceType")
        public void bindViews(int position) {
            ColorTheme item = ColorThemeAdapter.this.getItem(position);
            // getColorPrimary() is read as a color resource id and resolved through the adapter's
            // Context, so a raw ARGB value would not work here.
            this.dataBinding.imgColor.setBackgroundTintList(ContextCompat.getColorStateList(ColorThemeAdapter.this.getContext(), item.getColorPrimary()));
            // Updated on every bind so a recycled swatch does not keep the previous item's
            // selection state.
            ViewExtensions.setVisible(this.dataBinding.imgSelected, item.isSelected());
        }
    }
}
