/*
 * Binds TaskEntity items to item_template rows for a RecyclerView built on SimpleAdapter.
 * onCreateViewHolder inflates an ItemTemplateBinding and wraps it in the inner ViewHolder, and
 * bindViews fills the title. For a task with a time, bindViews also fills a date label whose form
 * depends on the adapter-wide isShowTimeToday flag. The flag is read only at bind time, so rows
 * already on screen keep their text until they are bound again.
 */
package com.braribex.taskmaster.ui.component.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.TaskEntity;
import com.braribex.taskmaster.databinding.ItemTemplateBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import app.helpers.DateTimeUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists TaskEntity rows with a title. When the task has a time, it also shows a red date label and
 * a notification icon; otherwise both are empty.
 */
public final class TaskTemplateAdapter extends SimpleAdapter<TaskEntity, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * Shared by every row. True, as set in the constructor, shows the txt_today string alone;
     * false appends the time as HH:mm.
     */
    private boolean isShowTimeToday;

    public final class ViewHolder extends com.braribex.taskmaster.ui.base.SimpleAdapter.ViewHolder {
        private ItemTemplateBinding dataBinding;

        public ViewHolder(ItemTemplateBinding dataBinding) {
            super(dataBinding);
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            this.dataBinding = dataBinding;
        }

        @Override
        public void bindViews(int position) {
            TaskEntity item = TaskTemplateAdapter.this.getItem(position);
            this.dataBinding.txtTitle.setText(item.getName());
            // A null time takes the else branch, which blanks the label and removes the icon.
            if (item.getTime() != null) {
                Long time = item.getTime();
                Intrinsics.checkNotNull(time);
                // The Long time goes to DateTimeUtils.fromEpochMillis to give the LocalDateTime
                // that the formatter prints in the false case.
                LocalDateTime value = DateTimeUtils.fromEpochMillis(time);
                // "HH" is the 24-hour clock, so 14:05 prints as "14:05".
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                // For example, with the flag false and a time that reads 14:05, the label is the
                // txt_today string, a space, then "14:05". With the flag true, the time is not
                // shown at all. Both branches use txt_today whatever day the time falls on.
                if (TaskTemplateAdapter.this.isShowTimeToday()) {
                    this.dataBinding.txtDate.setText(TaskTemplateAdapter.this.getContext().getString(R.string.txt_today));
                } else {
                    this.dataBinding.txtDate.setText(TaskTemplateAdapter.this.getContext().getString(R.string.txt_today) + " " + value.format(formatter));
                }
                TextView textView = this.dataBinding.txtDate;
                Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.txtDate");
                // Colour and icon are set on every bind of a timed task. The else branch empties
                // the text and icon but leaves the colour, which shows nothing on an empty label.
                DateTimeUtils.setTextColorRes(textView, R.color.red_color);
                this.dataBinding.imgDate.setImageResource(R.drawable.ic_notification);
            } else {
                // A recycled row drops the date label and icon of the task it showed before.
                this.dataBinding.txtDate.setText("");
                this.dataBinding.imgDate.setImageDrawable(null);
            }
        }

        public final ItemTemplateBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemTemplateBinding itemTemplateBinding) {
            Intrinsics.checkNotNullParameter(itemTemplateBinding, "<set-?>");
            this.dataBinding = itemTemplateBinding;
        }
    }

    public TaskTemplateAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The short form is the default: the label shows no time until setShowTimeToday(false).
        this.isShowTimeToday = true;
    }

    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTemplateBinding binding = ItemTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        return binding;
    }

    @Override
    public int getItemViewId(int position) {
        // A single layout for every position, so there is only one view type.
        return R.layout.item_template;
    }

    @Override
    public ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        // The cast holds only for ItemTemplateBinding; any other binding throws
        // ClassCastException.
        return new ViewHolder((ItemTemplateBinding) dataBinding);
    }

    public final boolean isShowTimeToday() {
        return this.isShowTimeToday;
    }

    /**
     * Only binds after this call see the new value; call a notify method on the adapter to redraw
     * rows already shown.
     */
    public final void setShowTimeToday(boolean isShowTimeToday) {
        this.isShowTimeToday = isShowTimeToday;
    }

    @Override
    public com.braribex.taskmaster.ui.base.SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        ItemTemplateBinding binding = ItemTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        // The binding goes to the adapter's setDataBinding, and getViewHolder wraps what
        // getDataBinding returns; createViewBinding is not used on this path.
        setDataBinding(binding);
        return getViewHolder(viewType, getDataBinding());
    }
}
