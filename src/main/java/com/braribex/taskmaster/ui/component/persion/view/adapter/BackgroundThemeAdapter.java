/*
 * Shows background themes as a list of thumbnail images, marks the selected ones, and reports taps
 * by position. onCreateViewHolder inflates an item binding, puts it into the adapter's shared
 * binding slot with setDataBinding, then reads it back with getDataBinding and passes it to
 * getViewHolder, so that store has to happen first. Each ViewHolder wires its lytColor tap to the
 * callback given to clickCompleteListener, and bindViews fills a row from getItem(position).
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
import com.braribex.taskmaster.databinding.ItemBackgroundThemeBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import extensions.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackgroundThemeAdapter extends SimpleAdapter<BackgroundTheme, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Receives the tapped row's adapter position. It stays null until clickCompleteListener is
     * called, and taps are ignored while it is null.
     */
    private Function1<? super Integer, Unit> onClick;

    public final void clickCompleteListener(Function1<? super Integer, Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        // Every binding this class creates is an ItemBackgroundThemeBinding, so the cast holds for
        // them.
        return new ViewHolder((ItemBackgroundThemeBinding) dataBinding);
    }

    // layout resource id of the item view
    @Override
    public int getItemViewId(int position) {
        return R.layout.item_background_theme;
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        return ItemBackgroundThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public BackgroundThemeAdapter(Context context) {
        super(context);
    }

    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBackgroundThemeBinding binding = ItemBackgroundThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The binding goes through the adapter-level slot, so the next line reads back this new
        // binding; reversing the two steps would pass on whatever was stored before.
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }

    public final class ViewHolder extends SimpleAdapter.ViewHolder {

        /**
         * Typed copy of the binding also handed to super, so the item views are reached without
         * casts.
         */
        private ItemBackgroundThemeBinding dataBinding;

        public final ItemBackgroundThemeBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemBackgroundThemeBinding dataBinding) {
            this.dataBinding = dataBinding;
        }

        public ViewHolder(ItemBackgroundThemeBinding dataBinding) {
            super(dataBinding);
            this.dataBinding = dataBinding;
            // The listener is set once when the holder is created, not on each bind, so the
            // position is looked up at tap time.
            this.dataBinding.lytColor.setOnClickListener(view -> dispatchClick(BackgroundThemeAdapter.this, this, view));
        }

        // Passes the clicked item's position to the listener, if one was set
        public static final void dispatchClick(BackgroundThemeAdapter backgroundThemeAdapter, ViewHolder viewHolder, View view) {
            if (backgroundThemeAdapter.onClick != null) {
                // getAdapterPosition is read when the tap happens, so a row moved by later list
                // changes reports where it is now; RecyclerView gives NO_POSITION (-1) for a
                // holder that is no longer bound.
                backgroundThemeAdapter.onClick.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
            }
        }

        @Override
        @SuppressLint("ResourceType")
        public void bindViews(int position) {
            BackgroundTheme item = BackgroundThemeAdapter.this.getItem(position);
            // getImageThumb() has to be a drawable resource id, because setImageResource resolves
            // it.
            this.dataBinding.imgTheme.setImageResource(item.getImageThumb());
            // Runs on every bind, so a recycled row takes the selection state of its new item.
            ViewExtensions.setVisible(this.dataBinding.imgSelected, item.isSelected());
        }
    }
}
