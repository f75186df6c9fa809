/*
 * Feeds a RecyclerView of tasks, drawing each TaskEntity as one of three rows: a collapsible group
 * header, an open task with swipe actions, or a completed task shown dimmed and struck through.
 * getItemViewType picks the row kind from the entity's parent and done flags. onCreateViewHolder
 * inflates the bindings and hands the matching one to getViewHolder, and each holder's bindViews
 * fills its views from getItem. Most row actions are passed on as the row's adapter position to
 * callbacks registered through the click...Listener setters, while plain clicks and long presses
 * go to the base adapter's item callbacks. The isTypeDelete flag is read during binding to switch
 * open rows between the completion checkbox and a multi-select delete checkbox.
 */
package com.braribex.taskmaster.ui.component.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.entity.TaskEntity;
import com.braribex.taskmaster.databinding.ItemTaskBinding;
import com.braribex.taskmaster.databinding.ItemTaskHeaderBinding;
import com.braribex.taskmaster.databinding.ItemTaskReportBinding;
import com.braribex.taskmaster.ui.base.SimpleAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import extensions.ViewExtensions;

import app.helpers.DateTimeUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Rows come from SimpleAdapter's item list through getItem, and the ViewDataBinding type argument
 * lets one adapter carry the three different row bindings.
 */
public final class TaskAdapter extends SimpleAdapter<TaskEntity, SimpleAdapter.ViewHolder, ViewDataBinding> {
    /**
     * View-type ids.
     */
    private static final int ITEM_TYPE_DATA = 1;

    private static final int ITEM_TYPE_HEADER = 2;

    private static final int ITEM_TYPE_DONE = 3;

    public static final Companion Companion = new Companion(null);

    /**
     * Each of these six callbacks receives the adapter position of the tapped row and stays null
     * until its setter is called; the click handlers test for null first, so a tap with no
     * callback does nothing.
     */
    private Function1<? super Integer, Unit> onClickCategory;

    private Function1<? super Integer, Unit> onClickDelete;

    private Function1<? super Integer, Unit> onClickTime;

    private Function1<? super Integer, Unit> onClickComplete;

    private Function1<? super Integer, Unit> onClickExpand;

    private Function1<? super Integer, Unit> onClickCheckboxDelete;

    /**
     * When true, open-task rows show the delete-selection checkbox in place of the completion
     * checkbox, and its image reflects each entity's selectedDelete flag.
     */
    private boolean isTypeDelete;

    public final boolean isTypeDelete() {
        return this.isTypeDelete;
    }


    /**
     * This only stores the flag. Rows already on screen change only when they are bound again, so
     * the caller must trigger a rebind after switching.
     */
    public final void setTypeDelete(boolean isTypeDelete) {
        this.isTypeDelete = isTypeDelete;
    }

    public TaskAdapter(Context context) {
        super(context);
    }

    /**
     * Called when a row's category button is tapped; a later call replaces the earlier callback,
     * and the same holds for every setter below.
     */
    public final void clickCategoryListener(Function1<? super Integer, Unit> callBack) {
        onClickCategory = callBack;
    }

    public final void clickDeleteListener(Function1<? super Integer, Unit> callBack) {
        onClickDelete = callBack;
    }

    public final void clickTimeListener(Function1<? super Integer, Unit> callBack) {
        onClickTime = callBack;
    }

    public final void clickCompleteListener(Function1<? super Integer, Unit> callBack) {
        onClickComplete = callBack;
    }

    /**
     * Sets the callback that both the header's arrow and its title text trigger, with the header
     * row's position.
     */
    public final void clickCollapListener(Function1<? super Integer, Unit> callBack) {
        onClickExpand = callBack;
    }

    public final void clickCheckboxDeleteListener(Function1<? super Integer, Unit> callBack) {
        onClickCheckboxDelete = callBack;
    }


    /**
     * Always inflates the open-task layout, unattached to the parent, whatever row kind is wanted;
     * onCreateViewHolder below does its own inflation per view type. The Intrinsics check throws
     * if inflate returned null.
     */
    @Override
    public ViewDataBinding createViewBinding(ViewGroup parent) {
        ItemTaskBinding binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return binding;
    }

    /**
     * Maps a view type to its layout resource, and any unknown type falls back to the open-task
     * layout, matching the default branch of getViewHolder.
     */
    @Override
    public int getItemViewId(int viewType) {
        switch (viewType) {
            case ITEM_TYPE_DATA:
                return R.layout.item_task;
            case ITEM_TYPE_HEADER:
                return R.layout.item_task_header;
            case ITEM_TYPE_DONE:
                return R.layout.item_task_report;
        }
        return R.layout.item_task;
    }

    /**
     * The parent flag is checked first, so an entity that is both a parent and done still becomes
     * a header; done only matters for non-parent entities. Example: isParent false and isDone true
     * gives 3, a done row, and both false gives 1.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).isParent() ? ITEM_TYPE_HEADER : (getItem(position).isDone() ? ITEM_TYPE_DONE : ITEM_TYPE_DATA);
    }

    /**
     * Casts the binding to the class that matches the view type, so a binding from another layout
     * would throw ClassCastException; the caller must pair them as onCreateViewHolder does.
     * Unknown types reach the default branch and build an open-task holder.
     */
    @Override
    public SimpleAdapter.ViewHolder getViewHolder(int viewType, ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        switch (viewType) {
            default:
                return new ViewHolder((ItemTaskBinding) dataBinding);
            case ITEM_TYPE_HEADER:
                return new HeaderViewHolder((ItemTaskHeaderBinding) dataBinding);
            case ITEM_TYPE_DONE:
                return new DoneTaskViewHolder((ItemTaskReportBinding) dataBinding);
        }
    }

    /**
     * Inflates all three row bindings on every call, then passes only the one matching viewType to
     * getViewHolder. Example: viewType 2 selects getHeaderBinding(), 3 selects getDataBindingV2(),
     * and 1 or any other value selects getDataBinding().
     */
    @Override
    public SimpleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTaskBinding binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        // Each binding is stored on the base adapter through its setter, so the base getters read
        // in the return statement hold the bindings from this call.
        setDataBinding(binding);
        ItemTaskReportBinding binding2 = ItemTaskReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(\n            Lay\u2026, parent, false\n        )");
        setDataBindingV2(binding2);
        ItemTaskHeaderBinding itemTaskHeaderBinding = ItemTaskHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemTaskHeaderBinding, "inflate(\n            Lay\u2026, parent, false\n        )");
        setHeaderBinding(itemTaskHeaderBinding);
        return getViewHolder(viewType, (viewType != ITEM_TYPE_HEADER)
                ? ((viewType != ITEM_TYPE_DONE) ? getDataBinding() : getDataBindingV2())
                : getHeaderBinding());
    }


    /**
     * Binds a group header row: an arrow showing whether the group is expanded and a title
     * carrying the child count. Tapping either one goes through onClickExpand.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final class HeaderViewHolder extends SimpleAdapter.ViewHolder {
        private ItemTaskHeaderBinding dataBinding;

        public final ItemTaskHeaderBinding getDataBinding() {
            return this.dataBinding;
        }

        public final void setDataBinding(ItemTaskHeaderBinding itemTaskHeaderBinding) {
            Intrinsics.checkNotNullParameter(itemTaskHeaderBinding, "<set-?>");
            this.dataBinding = itemTaskHeaderBinding;
        }

        public HeaderViewHolder(ItemTaskHeaderBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "dataBinding");
            dataBinding = binding;
            // Both listeners read getAdapterPosition() at tap time rather than capturing a
            // position, and expanding or collapsing the group is left to the registered callback.
            dataBinding.imgCollap.setOnClickListener(view -> onCollapseClick(TaskAdapter.this, this, view));
            dataBinding.txtHeader.setOnClickListener(view -> onHeaderClick(TaskAdapter.this, this, view));
        }

        @Override
        @SuppressLint({"SetTextI18n"})
        public void bindViews(int pos) {
            TaskEntity item = TaskAdapter.this.getItem(pos);
            // The arrow points up when expanded and down when collapsed; both branches set the
            // image, so a reused header never keeps the previous group's arrow.
            if (item.isExpand()) {
                dataBinding.imgCollap.setImageResource(R.drawable.ic_arrow_up);
            } else {
                dataBinding.imgCollap.setImageResource(R.drawable.ic_arrow_down);
            }
            // For a group named Work with 3 children this shows "Work (3)".
            dataBinding.txtHeader.setText(item.getName() + " (" + item.getChildNumber() + ')');
        }

        /**
         * A static helper that takes the adapter and holder explicitly, and the Intrinsics checks
         * throw if either is null. It does nothing when onClickExpand is unset.
         */
        public static final void onCollapseClick(TaskAdapter adapter, HeaderViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            if (adapter.onClickExpand != null) {
                Function1 callback = adapter.onClickExpand;
                if (callback != null) {
                    callback.invoke(holder.getAdapterPosition());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickExpand");
                    throw null;
                }
            }
        }

        /**
         * Same body as onCollapseClick, so the title text is a second tap target for the same
         * expand callback.
         */
        public static final void onHeaderClick(TaskAdapter adapter, HeaderViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            if (adapter.onClickExpand != null) {
                Function1 callback = adapter.onClickExpand;
                if (callback != null) {
                    callback.invoke(holder.getAdapterPosition());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickExpand");
                    throw null;
                }
            }
        }
    }


    /**
     * Binds an open task row with its completion and delete-selection checkboxes, status icons,
     * date line, a swipe layout with a right-edge view, and delete, category and time buttons.
     */
    public final class ViewHolder extends SimpleAdapter.ViewHolder {
        private ItemTaskBinding dataBinding;

        public final ItemTaskBinding getDataBinding() {
            return this.dataBinding;
        }


        public final void setDataBinding(ItemTaskBinding itemTaskBinding) {
            Intrinsics.checkNotNullParameter(itemTaskBinding, "<set-?>");
            this.dataBinding = itemTaskBinding;
        }

        /**
         * Listeners are attached once here rather than in bindViews, so they stay on the row
         * through reuse and look up the current position at tap time.
         */
        public ViewHolder(ItemTaskBinding dataBinding) {
            super(dataBinding);
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            this.dataBinding = dataBinding;
            this.dataBinding.btnCheckbox.setOnClickListener(view -> onCompleteClick(TaskAdapter.this, this, view));
            this.dataBinding.rootView.setOnClickListener(view -> onItemClick(TaskAdapter.this, this, view));
            // A long press goes to the base adapter's item-pressed callback, not to one of the six
            // callback fields.
            this.dataBinding.rootView.setOnLongClickListener((View v) -> onItemLongClick(TaskAdapter.this, this, v));
            // In PullOut mode the right-hand view slides in alongside the surface. The drag is
            // added on the right edge only, so only a leftward swipe opens the row.
            this.dataBinding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            SwipeLayout swipeLayout = this.dataBinding.swipeLayout;
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, swipeLayout.findViewById(R.id.rightView));
            // Every callback in this listener is empty, so swipe progress triggers no adapter
            // action.
            swipeLayout.addSwipeListener(new EmptySwipeListener());
            // A tap on the surface either closes an open row or acts as an item click; see
            // onSwipeClick.
            this.dataBinding.swipeLayout.getSurfaceView().setOnClickListener(view -> onSwipeClick(this, TaskAdapter.this, view));
            this.dataBinding.btnDelete.setOnClickListener(view -> onDeleteClick(TaskAdapter.this, this, view));
            this.dataBinding.btnCategory.setOnClickListener(view -> onCategoryClick(TaskAdapter.this, this, view));
            this.dataBinding.btnTime.setOnClickListener(view -> onTimeClick(TaskAdapter.this, this, view));
            this.dataBinding.btnCheckboxDelete.setOnClickListener(view -> onCheckboxDeleteClick(TaskAdapter.this, this, view));
        }

        /**
         * Sets most views on every bind because holders are reused for other tasks. The date text
         * and icon are updated only when the task has a time; otherwise the date line is hidden.
         */
        @Override
        public void bindViews(final int pos) {
            TaskEntity item = TaskAdapter.this.getItem(pos);
            ImageView btnCheckbox = dataBinding.btnCheckbox;
            Intrinsics.checkNotNullExpressionValue(btnCheckbox, "dataBinding.btnCheckbox");
            // Exactly one of the two checkboxes is visible, chosen by the adapter-wide delete
            // mode.
            ViewExtensions.setVisible(btnCheckbox, !isTypeDelete());
            ImageView btnCheckboxDelete = dataBinding.btnCheckboxDelete;
            Intrinsics.checkNotNullExpressionValue(btnCheckboxDelete, "dataBinding.btnCheckboxDelete");
            ViewExtensions.setVisible(btnCheckboxDelete, isTypeDelete());
            dataBinding.txtTitle.setText(item.getName());
            dataBinding.txtDescription.setText(item.getDescription());
            TextView txtDescription = dataBinding.txtDescription;
            Intrinsics.checkNotNullExpressionValue(txtDescription, "dataBinding.txtDescription");
            // An empty description hides the text view so the title stands alone.
            ViewExtensions.setVisible(txtDescription, item.getDescription().length() > 0);
            // The delete checkbox image is refreshed only in delete mode; outside it that view is
            // hidden anyway.
            if (isTypeDelete()) {
                if (item.isSelectedDelete()) {
                    dataBinding.btnCheckboxDelete.setImageResource(R.drawable.ic_box_checked);
                } else {
                    dataBinding.btnCheckboxDelete.setImageResource(R.drawable.ic_box_unchecked);
                }
            }

            // Repeat clones are shown dimmed and cannot be interacted with
            View view;
            if (item.isRepeatClone()) {
                view = dataBinding.btnCheckbox;
                Intrinsics.checkNotNullExpressionValue(view, "dataBinding.btnCheckbox");
                view.setEnabled(false);
                view = dataBinding.lytContent;
                Intrinsics.checkNotNullExpressionValue(view, "dataBinding.lytContent");
                view.setEnabled(false);
                view = dataBinding.imgPriority;
                Intrinsics.checkNotNullExpressionValue(view, "dataBinding.imgPriority");
                view.setEnabled(false);
                // Disabling alone does not change how the views look, so alpha 0.5 makes the state
                // visible. The else branch restores both enabled state and alpha because a reused
                // holder may have shown a clone.
                dataBinding.btnCheckbox.setAlpha(0.5F);
                dataBinding.lytContent.setAlpha(0.5F);
                dataBinding.imgPriority.setAlpha(0.5F);
            } else {
                view = dataBinding.btnCheckbox;
                Intrinsics.checkNotNullExpressionValue(view, "dataBinding.btnCheckbox");
                view.setEnabled(true);
                view = dataBinding.lytContent;
                Intrinsics.checkNotNullExpressionValue(view, "dataBinding.lytContent");
                view.setEnabled(true);
                view = dataBinding.imgPriority;
                Intrinsics.checkNotNullExpressionValue(view, "dataBinding.imgPriority");
                view.setEnabled(true);
                dataBinding.btnCheckbox.setAlpha(1.0F);
                dataBinding.lytContent.setAlpha(1.0F);
                dataBinding.imgPriority.setAlpha(1.0F);
            }

            // Each indicator shows only when its field is set: the date line for a time, the
            // remind icon for a reminder time, and the repeat icon for a repeat id.
            LinearLayout lytDate = dataBinding.lytDate;
            Intrinsics.checkNotNullExpressionValue(lytDate, "dataBinding.lytDate");
            ViewExtensions.setVisible(lytDate, item.getTime() != null);
            ImageView imgRemind = dataBinding.imgRemind;
            Intrinsics.checkNotNullExpressionValue(imgRemind, "dataBinding.imgRemind");
            ViewExtensions.setVisible(imgRemind, item.getTimeRemind() != null);
            ImageView imgRepeatTask = dataBinding.imgRepeatTask;
            Intrinsics.checkNotNullExpressionValue(imgRepeatTask, "dataBinding.imgRepeatTask");
            ViewExtensions.setVisible(imgRepeatTask, item.getRepeatId() != null);
            ImageView imgSubTask = dataBinding.imgSubTask;
            Intrinsics.checkNotNullExpressionValue(imgSubTask, "dataBinding.imgSubTask");
            // A null sub-task collection counts the same as an empty one, so the sub-task icon
            // shows only when there is at least one sub-task.
            Collection subTask = item.getSubTask();
            boolean noSubTask;
            if (subTask != null && !subTask.isEmpty()) {
                noSubTask = false;
            } else {
                noSubTask = true;
            }

            ViewExtensions.setVisible(imgSubTask, !noSubTask);
            Long time = item.getTime();
            TextView txtDate;
            ImageView imgDate;
            int dateIcon;
            // The time is epoch milliseconds turned into a LocalDateTime by
            // DateTimeUtils.fromEpochMillis. Only the date part is compared with LocalDate.now(),
            // so any time earlier today still counts as today, not overdue.
            if (time != null) {
                time = item.getTime();
                Intrinsics.checkNotNull(time);
                final LocalDateTime dateTime = DateTimeUtils.fromEpochMillis(time);
                if (Intrinsics.areEqual(dateTime.toLocalDate(), LocalDate.now())) {
                    dataBinding.txtDate.setText(TaskAdapter.this.getContext().getString(R.string.today));
                    txtDate = dataBinding.txtDate;
                    Intrinsics.checkNotNullExpressionValue(txtDate, "dataBinding.txtDate");
                    DateTimeUtils.setTextColorRes(txtDate, R.color.color_date_today);
                    imgDate = dataBinding.imgDate;
                    dateIcon = R.drawable.ic_date_today;
                } else if (dateTime.toLocalDate().compareTo(LocalDate.now()) < 0) {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
                    dataBinding.txtDate.setText(dateTime.format(formatter));
                    txtDate = dataBinding.txtDate;
                    Intrinsics.checkNotNullExpressionValue(txtDate, "dataBinding.txtDate");
                    DateTimeUtils.setTextColorRes(txtDate, R.color.color_priority_high);
                    imgDate = dataBinding.imgDate;
                    dateIcon = R.drawable.ic_date_overdue;
                } else {
                    TextView dateText = dataBinding.txtDate;
                    Context context = TaskAdapter.this.getContext();
                    LocalDate date = dateTime.toLocalDate();
                    Intrinsics.checkNotNullExpressionValue(date, "dateTime.toLocalDate()");
                    dateText.setText(DateTimeUtils.getRelativeDateLabel(context, date));
                    txtDate = dataBinding.txtDate;
                    Intrinsics.checkNotNullExpressionValue(txtDate, "dataBinding.txtDate");
                    DateTimeUtils.setTextColorRes(txtDate, R.color.color_date_upcoming);
                    imgDate = dataBinding.imgDate;
                    dateIcon = R.drawable.ic_date_upcoming;
                }

                // Each branch only chooses the icon resource, which is applied here once.
                imgDate.setImageResource(dateIcon);
            }

            // Priority 0 to 3 maps to the no, low, medium and high colours on the priority icon.
            // Any other value returns without touching the tint, so the icon keeps its earlier
            // tint. Every case except 3 returns, so code added after this switch would run only
            // for priority 3.
            switch (item.getPriority()) {
                default:
                    return;
                case 1:
                    dataBinding.imgPriority.setImageTintList(ContextCompat.getColorStateList(TaskAdapter.this.getContext(), R.color.color_priority_low));
                    return;
                case 2:
                    dataBinding.imgPriority.setImageTintList(ContextCompat.getColorStateList(TaskAdapter.this.getContext(), R.color.color_priority_medium));
                    return;
                case 0:
                    dataBinding.imgPriority.setImageTintList(ContextCompat.getColorStateList(TaskAdapter.this.getContext(), R.color.color_priority_no));
                    return;
                case 3:
                    dataBinding.imgPriority.setImageTintList(ContextCompat.getColorStateList(TaskAdapter.this.getContext(), R.color.color_priority_high));
            }
        }

        /**
         * Returns true so the long press is consumed. The callback runs only when
         * initializeItemPressed reports it set.
         */
        private static final boolean onItemLongClick(TaskAdapter adapter, ViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            if (adapter.initializeItemPressed()) {
                adapter.getOnItemPressed().invoke(holder.getAdapterPosition());
            }
            return true;
        }

        /**
         * Passes on the completion checkbox tap; the adapter does not change the entity itself and
         * leaves completion to the callback.
         */
        public static final void onCompleteClick(TaskAdapter adapter, ViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            if (adapter.onClickComplete != null) {
                Function1 callback = adapter.onClickComplete;
                if (callback != null) {
                    callback.invoke(holder.getAdapterPosition());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickComplete");
                    throw null;
                }
            }
        }

        /**
         * Passes on the time button tap with the row's position, or does nothing when onClickTime
         * is unset.
         */
        public static final void onTimeClick(TaskAdapter adapter, ViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            if (adapter.onClickTime != null) {
                Function1 callback = adapter.onClickTime;
                if (callback != null) {
                    callback.invoke(holder.getAdapterPosition());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickTime");
                    throw null;
                }
            }
        }

        /**
         * Passes on the delete button tap with the row's position, or does nothing when
         * onClickDelete is unset.
         */
        public static final void onDeleteClick(TaskAdapter adapter, ViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            if (adapter.onClickDelete != null) {
                Function1 callback = adapter.onClickDelete;
                if (callback != null) {
                    callback.invoke(holder.getAdapterPosition());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickDelete");
                    throw null;
                }
            }
        }

        /**
         * Row taps go to the base adapter's item-clicked callback, guarded by
         * initializeItemClicked.
         */
        public static final void onItemClick(TaskAdapter adapter, ViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            if (adapter.initializeItemClicked()) {
                adapter.getOnItemClicked().invoke(holder.getAdapterPosition());
            }
        }

        /**
         * Passes on the category button tap with the row's position, or does nothing when
         * onClickCategory is unset.
         */
        public static final void onCategoryClick(TaskAdapter adapter, ViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            if (adapter.onClickCategory != null) {
                Function1 callback = adapter.onClickCategory;
                if (callback != null) {
                    callback.invoke(holder.getAdapterPosition());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickCategory");
                    throw null;
                }
            }
        }

        /**
         * The holder comes first and the adapter second here, unlike the other helpers. An open
         * row is closed with animation and no item click follows, a closed row acts as an item
         * click, and any other status, such as mid-drag, is ignored.
         */
        public static final void onSwipeClick(ViewHolder holder, TaskAdapter adapter, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            if (holder.dataBinding.swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                holder.dataBinding.swipeLayout.close(true, true);
            } else if (holder.dataBinding.swipeLayout.getOpenStatus() == SwipeLayout.Status.Close && adapter.initializeItemClicked()) {
                adapter.getOnItemClicked().invoke(holder.getAdapterPosition());
            }

        }

        /**
         * Flips the entity's selectedDelete flag in place before the callback runs, so the
         * callback already sees the new state. notifyItemChanged rebinds the row so bindViews
         * swaps the box image. Example: tapping an unselected task marks it selected and shows
         * ic_box_checked.
         */
        public static final void onCheckboxDeleteClick(TaskAdapter adapter, ViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            TaskEntity item = adapter.getItem(holder.getAdapterPosition());
            item.setSelectedDelete(!item.isSelectedDelete());
            adapter.notifyItemChanged(holder.getAdapterPosition());
            if (adapter.onClickCheckboxDelete != null) {
                Function1 callback = adapter.onClickCheckboxDelete;
                if (callback != null) {
                    callback.invoke(holder.getAdapterPosition());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickCheckboxDelete");
                    throw null;
                }
            }
        }
    }


    /**
     * Binds a completed task row: the whole row at half opacity, a hidden checkbox, a
     * struck-through title and a neutral date colour. No listeners are attached in this holder.
     */
    public final class DoneTaskViewHolder extends SimpleAdapter.ViewHolder {
        private ItemTaskReportBinding dataBinding;

        public final ItemTaskReportBinding getDataBinding() {
            return this.dataBinding;
        }


        public final void setDataBinding(ItemTaskReportBinding itemTaskReportBinding) {
            Intrinsics.checkNotNullParameter(itemTaskReportBinding, "<set-?>");
            this.dataBinding = itemTaskReportBinding;
        }

        public DoneTaskViewHolder(ItemTaskReportBinding dataBinding) {
            super(dataBinding);
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            this.dataBinding = dataBinding;
        }

        @Override
        public void bindViews(int pos) {
            TaskEntity item = TaskAdapter.this.getItem(pos);
            // Alpha on the root dims every child at once.
            dataBinding.rootView.setAlpha(0.5F);
            ImageView btnCheckbox = dataBinding.btnCheckbox;
            Intrinsics.checkNotNullExpressionValue(btnCheckbox, "dataBinding.btnCheckbox");
            ViewExtensions.hide(btnCheckbox);
            dataBinding.btnCheckbox.setAlpha(0.5F);
            TextView txtDate = dataBinding.txtDate;
            Intrinsics.checkNotNullExpressionValue(txtDate, "dataBinding.txtDate");
            // The neutral colour is set before the time check, so it applies whether or not a time
            // exists. Past, present and future dates all get the relative label here, unlike in
            // open rows.
            DateTimeUtils.setTextColorRes(txtDate, R.color.color_priority_no);
            if (item.getTime() != null) {
                Long time = item.getTime();
                Intrinsics.checkNotNull(time);
                LocalDateTime dateTime = DateTimeUtils.fromEpochMillis(time);
                dataBinding.txtDate.setText(DateTimeUtils.getRelativeDateLabel(TaskAdapter.this.getContext(), dateTime.toLocalDate()));
            }

            dataBinding.btnCheckbox.setImageResource(R.drawable.ic_checkbox_done);
            // The strike-through flag is ORed in so the view's other paint flags stay set.
            TextView txtTitle = dataBinding.txtTitle;
            // Strike through the title of a completed task
            txtTitle.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | txtTitle.getPaintFlags());
            dataBinding.txtTitle.setText(item.getName());
            dataBinding.txtDescription.setText(item.getDescription());
            TextView txtDescription = dataBinding.txtDescription;
            Intrinsics.checkNotNullExpressionValue(txtDescription, "dataBinding.txtDescription");
            // An empty description hides the text view, as in open rows.
            boolean visible = item.getDescription().length() > 0;
            ViewExtensions.setVisible(txtDescription, visible);
            ImageView imgPriority = dataBinding.imgPriority;
            Intrinsics.checkNotNullExpressionValue(imgPriority, "dataBinding.imgPriority");
            // Only done, non-parent entities reach this holder, so isDone is true here and the
            // priority icon is hidden; its tint is still set below.
            ViewExtensions.setVisible(imgPriority, !item.isDone());
            LinearLayout lytDate = dataBinding.lytDate;
            Intrinsics.checkNotNullExpressionValue(lytDate, "dataBinding.lytDate");
            ViewExtensions.setVisible(lytDate, item.getTime() != null);
            // Same mapping as in the open-task row: 0 to 3 tint the priority icon, and other
            // values leave it unchanged.
            switch (item.getPriority()) {
                default:
                    return;
                case 1:
                    dataBinding.imgPriority.setImageTintList(ContextCompat.getColorStateList(TaskAdapter.this.getContext(), R.color.color_priority_low));
                    return;
                case 2:
                    dataBinding.imgPriority.setImageTintList(ContextCompat.getColorStateList(TaskAdapter.this.getContext(), R.color.color_priority_medium));
                    return;
                case 0:
                    dataBinding.imgPriority.setImageTintList(ContextCompat.getColorStateList(TaskAdapter.this.getContext(), R.color.color_priority_no));
                    return;
                case 3:
                    dataBinding.imgPriority.setImageTintList(ContextCompat.getColorStateList(TaskAdapter.this.getContext(), R.color.color_priority_high));
            }
        }
    }


    /**
     * Has no members, and its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
