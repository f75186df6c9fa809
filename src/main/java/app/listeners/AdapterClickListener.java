/*
 * Routes clicks from several adapters, view holders, the app bar and a time picker through one
 * View.OnClickListener class. Each constructor stores a fixed kind tag with its two arguments.
 * onClick switches on that tag and casts target and argument back to the types that constructor
 * took. kind, target and argument are final and set together, so the casts always match the
 * constructor used. Most branches pass the clicked view on to a holder or adapter method; the
 * navigation branch does not use it.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.braribex.taskmaster.ui.base.SimpleAdapter;
import com.braribex.taskmaster.ui.component.persion.view.adapter.BackgroundThemeAdapter;
import com.braribex.taskmaster.ui.component.persion.view.adapter.ReportTaskAdapter;
import com.braribex.taskmaster.ui.component.settingwidget.CategoryWidgetAdapter;
import com.braribex.taskmaster.ui.component.task.view.adapter.CategoryAdapterV2;
import com.braribex.taskmaster.ui.component.task.view.adapter.SubtaskAdapter;
import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialogV2;

public final class AdapterClickListener implements View.OnClickListener {
  // selects which click handler onClick dispatches to
  public final int kind;
  /**
   * Held as Object so one field serves every constructor; its real type follows from kind.
   */
  public final Object target;
  public final Object argument;

  /**
   * Kind 0 makes the listener navigate up using the given NavController and AppBarConfiguration.
   */
  public AdapterClickListener(NavController target, AppBarConfiguration argument) {
    kind = 0;
    this.target = target;
    this.argument = argument;
  }

  public AdapterClickListener(SimpleAdapter target, SimpleAdapter.ViewHolder argument) {
    kind = 1;
    this.target = target;
    this.argument = argument;
  }

  public AdapterClickListener(BackgroundThemeAdapter target, BackgroundThemeAdapter.ViewHolder argument) {
    kind = 2;
    this.target = target;
    this.argument = argument;
  }

  public AdapterClickListener(ReportTaskAdapter target, ReportTaskAdapter.ViewHolder argument) {
    kind = 3;
    this.target = target;
    this.argument = argument;
  }

  public AdapterClickListener(CategoryWidgetAdapter target, CategoryWidgetAdapter.ViewHolder argument) {
    kind = 4;
    this.target = target;
    this.argument = argument;
  }

  public AdapterClickListener(CategoryAdapterV2 target, CategoryAdapterV2.ViewHolder argument) {
    kind = 5;
    this.target = target;
    this.argument = argument;
  }

  public AdapterClickListener(SubtaskAdapter target, SubtaskAdapter.ViewHolder argument) {
    kind = 6;
    this.target = target;
    this.argument = argument;
  }

  public AdapterClickListener(CalendarDialogV2 target, MaterialTimePicker argument) {
    kind = 7;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
	case 0:
	NavigationUI.navigateUp((NavController) target, (AppBarConfiguration) argument);
	return;
	case 1:
	((SimpleAdapter) target).invokeOnItemClicked(((SimpleAdapter.ViewHolder) argument).getAdapterPosition());
	return;
	case 2:
	BackgroundThemeAdapter.ViewHolder.dispatchClick((BackgroundThemeAdapter) target, (BackgroundThemeAdapter.ViewHolder) argument, view);
	return;
	case 3:
	ReportTaskAdapter.ViewHolder.onCompleteClick((ReportTaskAdapter) target, (ReportTaskAdapter.ViewHolder) argument, view);
	return;
	case 4:
	CategoryWidgetAdapter.ViewHolder.onCategoryClick((CategoryWidgetAdapter) target, (CategoryWidgetAdapter.ViewHolder) argument, view);
	return;
	case 5:
	((CategoryAdapterV2.ViewHolder) argument).onItemClick(view);
	return;
	case 6:
	((SubtaskAdapter.ViewHolder) argument).onCheckboxClicked(view);
	return;
	// Only the CalendarDialogV2 constructor sets kind 7, and no constructor sets a higher value,
	// so this branch serves exactly that case.
	default:
	((CalendarDialogV2) target).onTimePickerConfirmClick((MaterialTimePicker) argument, view);
	return;
    }
  }
}
