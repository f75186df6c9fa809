/*
 * Dispatches clicks for the task list, theme and image pickers, category and repeat lists, a
 * time-picker dialog and the timeline month grid from one View.OnClickListener class. A
 * constructor records a kind tag with a target and an argument. onClick switches on the tag, casts
 * both fields back to that constructor's types and calls the matching handler. The fields are
 * final, so a listener keeps the same handler for its whole life. Most branches forward the
 * clicked view, but the navigation and month-day branches do not use it.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.braribex.taskmaster.ui.component.home.adapter.TaskAdapter;
import com.braribex.taskmaster.ui.component.persion.view.adapter.ColorThemeAdapter;
import com.braribex.taskmaster.ui.component.persion.view.adapter.SelectImageAdapter;
import com.braribex.taskmaster.ui.component.task.view.adapter.CategoryAdapter;
import com.braribex.taskmaster.ui.component.task.view.adapter.RepeatAdapter;
import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialog;
import com.braribex.taskmaster.ui.component.timeline.view.MonthDayViewHolder;
import com.braribex.taskmaster.ui.component.timeline.view.TimeLineFragment;

import com.braribex.taskmaster.widget.calendar.core.CalendarCellType;

public final class ListClickListener implements View.OnClickListener {
  // selects which click handler onClick dispatches to
  public final int kind;
  /**
   * Usually the adapter, dialog or NavController. For kind 8 it is the MonthDayViewHolder instead,
   * and the fragment is in argument.
   */
  public final Object target;
  public final Object argument;

  @Override public final void onClick(View view) {
    switch (kind) {
	case 0:
	NavigationUI.navigateUp((NavController) target, (AppBarConfiguration) argument);
	return;
	case 1:
	// Kinds 1 and 2 share a TaskAdapter target and differ only by holder type, which picks the
	// constructor and so the kind.
	TaskAdapter.HeaderViewHolder.onCollapseClick((TaskAdapter) target, (TaskAdapter.HeaderViewHolder) argument, view);
	return;
	case 2:
	TaskAdapter.ViewHolder.onTimeClick((TaskAdapter) target, (TaskAdapter.ViewHolder) argument, view);
	return;
	case 3:
	ColorThemeAdapter.ViewHolder.dispatchClick((ColorThemeAdapter) target, (ColorThemeAdapter.ViewHolder) argument, view);
	return;
	case 4:
	SelectImageAdapter.ViewHolder.onCheckBoxClick((SelectImageAdapter) target, (SelectImageAdapter.ViewHolder) argument, view);
	return;
	case 5:
	((CategoryAdapter.ViewHolder) argument).onItemClick(view);
	return;
	case 6:
	((RepeatAdapter.ViewHolder) argument).onItemClick(view);
	return;
	case 7:
	((CalendarDialog) target).onTimePickerConfirmed((MaterialTimePicker) argument, view);
	return;
	// Reached only by kind 8, the highest value any constructor sets.
	default:
 {
    MonthDayViewHolder holder = (MonthDayViewHolder) target;
    TimeLineFragment fragment = (TimeLineFragment) argument;
    // only days of the shown month react to clicks
    if (holder.getDay().getCellType() == CalendarCellType.MonthDate)
	  { fragment.dateClicked(holder.getDay().getDate());
		// The same date goes to both fragment callbacks, dateClicked first. Days of other cell
		// types make no call.
		fragment.sevenCalendarClicked(holder.getDay().getDate()); }
    return;
 }
	}}

  public ListClickListener(NavController target, AppBarConfiguration argument) {
    kind = 0;
    this.target = target;
    this.argument = argument;
  }

  public ListClickListener(TaskAdapter target, TaskAdapter.HeaderViewHolder argument) {
    kind = 1;
    this.target = target;
    this.argument = argument;
  }

  public ListClickListener(TaskAdapter target, TaskAdapter.ViewHolder argument) {
    kind = 2;
    this.target = target;
    this.argument = argument;
  }

  public ListClickListener(ColorThemeAdapter target, ColorThemeAdapter.ViewHolder argument) {
    kind = 3;
    this.target = target;
    this.argument = argument;
  }

  public ListClickListener(SelectImageAdapter target, SelectImageAdapter.ViewHolder argument) {
    kind = 4;
    this.target = target;
    this.argument = argument;
  }

  public ListClickListener(CategoryAdapter target, CategoryAdapter.ViewHolder argument) {
    kind = 5;
    this.target = target;
    this.argument = argument;
  }

  public ListClickListener(RepeatAdapter target, RepeatAdapter.ViewHolder argument) {
    kind = 6;
    this.target = target;
    this.argument = argument;
  }

  public ListClickListener(CalendarDialog target, MaterialTimePicker argument) {
    kind = 7;
    this.target = target;
    this.argument = argument;
  }

  public ListClickListener(MonthDayViewHolder target, TimeLineFragment argument) {
    kind = 8;
    this.target = target;
    this.argument = argument;
  }
}
