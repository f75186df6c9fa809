/*
 * Routes clicks from several screens through one listener class. Each constructor stores a numeric
 * kind along with two objects, and onClick switches on that kind to cast the objects back and call
 * the matching handler. Kinds 0 to 4 forward to task-header, color-theme, feedback-image, category
 * and repeat list handlers, kind 5 forwards calendar-dialog day taps, and kind 6 forwards
 * week-strip day taps on the timeline. The kind fixes how target and holder must be cast, so it
 * must match the constructor that set them.
 */
package app.ui.listener;

import android.view.View;

import com.braribex.taskmaster.ui.component.home.adapter.TaskAdapter;
import com.braribex.taskmaster.ui.component.persion.view.adapter.ColorThemePreviewAdapter;
import com.braribex.taskmaster.ui.component.persion.view.adapter.SelectImageFeedbackAdapter;
import com.braribex.taskmaster.ui.component.task.view.adapter.CategoryAdapter;
import com.braribex.taskmaster.ui.component.task.view.adapter.RepeatAdapter;
import com.braribex.taskmaster.ui.component.task.view.dialog.DayViewHolder;
import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialog;
import com.braribex.taskmaster.ui.component.timeline.view.TimeLineFragment;
import com.braribex.taskmaster.ui.component.timeline.view.WeekDayViewHolder;

import com.braribex.taskmaster.widget.calendar.core.CalendarCellType;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击事件
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kinds 0 to 4 target is the list adapter and holder its view holder; for kind 5 target is
     * the day holder and holder the dialog; for kind 6 target is the fragment and holder the
     * week-day holder.
     */
    public final Object target, holder;

    public MultiClickListener(TaskAdapter adapter, TaskAdapter.HeaderViewHolder viewHolder) {
        kind = 0;target = adapter;holder = viewHolder;
    }

    public MultiClickListener(ColorThemePreviewAdapter adapter, ColorThemePreviewAdapter.ViewHolder viewHolder) {
        kind = 1;target = adapter;holder = viewHolder;
    }

    public MultiClickListener(SelectImageFeedbackAdapter adapter, SelectImageFeedbackAdapter.ViewHolder viewHolder) {
        kind = 2;target = adapter;holder = viewHolder;
    }

    public MultiClickListener(CategoryAdapter adapter, CategoryAdapter.ViewHolder viewHolder) {
        kind = 3;target = adapter;holder = viewHolder;
    }

    public MultiClickListener(RepeatAdapter adapter, RepeatAdapter.ViewHolder viewHolder) {
        kind = 4;target = adapter;holder = viewHolder;
    }

    public MultiClickListener(DayViewHolder dayHolder, CalendarDialog dialog) {
        kind = 5;target = dayHolder;holder = dialog;
    }

    public MultiClickListener(TimeLineFragment fragment, WeekDayViewHolder weekDay) {
        kind = 6;target = fragment;holder = weekDay;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: TaskAdapter.HeaderViewHolder.onHeaderClick((TaskAdapter) target, (TaskAdapter.HeaderViewHolder) holder, v); break;
            case 1: ColorThemePreviewAdapter.ViewHolder.dispatchClick((ColorThemePreviewAdapter) target, (ColorThemePreviewAdapter.ViewHolder) holder, v); break;
            case 2: SelectImageFeedbackAdapter.ViewHolder.onClearImageClick((SelectImageFeedbackAdapter) target, (SelectImageFeedbackAdapter.ViewHolder) holder, v); break;
            case 3: ((CategoryAdapter.ViewHolder) holder).onDeleteClick(v); break;
            case 4: ((RepeatAdapter.ViewHolder) holder).onDeleteClick(v); break;
            case 5: {
                DayViewHolder container = (DayViewHolder) target;
                CalendarDialog dialog = (CalendarDialog) holder;
                // Kotlin's checkNotNullParameter throws if either object is null, before any day
                // data is read.
                Intrinsics.checkNotNullParameter(container, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "this$1");
                // Only dates of the shown month are forwarded, and only when they are today or
                // later: a tap on yesterday gives compareTo below zero and is ignored.
                if (container.getDay().getCellType() == CalendarCellType.MonthDate) {
                    if (container.getDay().getDate().compareTo(LocalDate.now()) >= 0) {
                        dialog.dateClicked(container.getDay().getDate());
                    }
                }
                break;
            }
            // Handles kind 6; no constructor sets any kind above 6, so nothing else reaches here.
            default: {
                TimeLineFragment fragment = (TimeLineFragment) target;
                WeekDayViewHolder weekDay = (WeekDayViewHolder) holder;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(weekDay, "this$1");
                // Tapping the date that is already selected does nothing; otherwise
                // sevenCalendarClicked runs before dateClicked, both with the tapped date.
                if (!Intrinsics.areEqual(fragment.getViewModel().getSelectedDate(), weekDay.getDay().getDate())) {
                    fragment.sevenCalendarClicked(weekDay.getDay().getDate());
                    fragment.dateClicked(weekDay.getDay().getDate());
                }
                break;
            }
        }
    }
}
