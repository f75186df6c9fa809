/*
 * Base type for the dialog_calendar binding. It holds fourteen direct view handles: nine TextView
 * buttons, two ImageViews, a CalendarView, and month and year TextViews. It also holds
 * legendLayout, a nested binding for the included calendar_day_legend_container layout. The
 * subclass constructor fills the final fields once from mapped slots. The static inflate and bind
 * overloads all end in ViewDataBinding helpers keyed by R.layout.dialog_calendar, and the short
 * overloads supply DataBindingUtil's default component.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.widget.calendar.view.CalendarView;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  public final TextView btn3DaysLater;

  public final TextView btnAddTime;

  public final TextView btnCancel;

  public final TextView btnNextWeek;

  public final TextView btnNoDate;

  public final TextView btnNone;

  public final TextView btnSave;

  public final TextView btnToDay;

  public final TextView btnTomorrow;

  public final ImageView exFiveNextMonthImage;

  public final ImageView exFivePreviousMonthImage;

  public final CalendarView exOneCalendar;

  public final TextView exOneMonthText;

  public final TextView exOneYearText;

  /**
   * Unlike the other fields, this is a binding and not a view. Its own getRoot gives the included
   * LinearLayout, and the subclass keeps it in step with this binding.
   */
  public final CalendarDayLegendContainerBinding legendLayout;

  /**
   * The fifteen view arguments must arrive in this order. The subclass fills them from slots 1 to
   * 15, with the included binding last.
   */
  public DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn3DaysLater, TextView btnAddTime, TextView btnCancel, TextView btnNextWeek, TextView btnNoDate, TextView btnNone, TextView btnSave, TextView btnToDay, TextView btnTomorrow, ImageView exFiveNextMonthImage, ImageView exFivePreviousMonthImage, CalendarView exOneCalendar, TextView exOneMonthText, TextView exOneYearText, CalendarDayLegendContainerBinding legendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn3DaysLater = btn3DaysLater;
    this.btnAddTime = btnAddTime;
    this.btnCancel = btnCancel;
    this.btnNextWeek = btnNextWeek;
    this.btnNoDate = btnNoDate;
    this.btnNone = btnNone;
    this.btnSave = btnSave;
    this.btnToDay = btnToDay;
    this.btnTomorrow = btnTomorrow;
    this.exFiveNextMonthImage = exFiveNextMonthImage;
    this.exFivePreviousMonthImage = exFivePreviousMonthImage;
    this.exOneCalendar = exOneCalendar;
    this.exOneMonthText = exOneMonthText;
    this.exOneYearText = exOneYearText;
    this.legendLayout = legendLayout;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not applied.
   */
  public static DialogCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCalendarBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  public static DialogCalendarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding bind(View view, Object component) {
    return (DialogCalendarBinding)bind(component, view, R.layout.dialog_calendar);
  }
}
