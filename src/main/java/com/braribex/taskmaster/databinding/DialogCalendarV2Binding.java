/*
 * Base type for the dialog_calendar_v2 binding. It carries the dialog_calendar fields plus two
 * LinearLayout rows, btnRemind and btnRepeat, and their labels txtRemindStatus and
 * txtRepeatStatus, for nineteen handles in all. One of these handles, legendLayout, is the nested
 * binding for the included legend layout. The subclass constructor sets every field once. Every
 * static inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.dialog_calendar_v2.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.widget.calendar.view.CalendarView;

public abstract class DialogCalendarV2Binding extends ViewDataBinding {
  public final TextView btn3DaysLater;

  public final TextView btnAddTime;

  public final TextView btnCancel;

  public final TextView btnNextWeek;

  public final TextView btnNoDate;

  public final TextView btnNone;

  /**
   * btnRemind and btnRepeat are LinearLayouts, unlike the other btn fields, so casting them to
   * TextView would fail.
   */
  public final LinearLayout btnRemind;

  public final LinearLayout btnRepeat;

  public final TextView btnSave;

  public final TextView btnToDay;

  public final TextView btnTomorrow;

  public final ImageView exFiveNextMonthImage;

  public final ImageView exFivePreviousMonthImage;

  public final CalendarView exOneCalendar;

  public final TextView exOneMonthText;

  public final TextView exOneYearText;

  /**
   * A nested binding, and its getRoot gives the included LinearLayout.
   */
  public final CalendarDayLegendContainerBinding legendLayout;

  public final TextView txtRemindStatus;

  public final TextView txtRepeatStatus;

  /**
   * The nineteen view arguments come in field-name order. The subclass fills them from slots 1 to
   * 19, with the legend binding at slot 17 between exOneYearText and txtRemindStatus.
   */
  public DialogCalendarV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn3DaysLater, TextView btnAddTime, TextView btnCancel, TextView btnNextWeek, TextView btnNoDate, TextView btnNone, LinearLayout btnRemind, LinearLayout btnRepeat, TextView btnSave, TextView btnToDay, TextView btnTomorrow, ImageView exFiveNextMonthImage, ImageView exFivePreviousMonthImage, CalendarView exOneCalendar, TextView exOneMonthText, TextView exOneYearText, CalendarDayLegendContainerBinding legendLayout, TextView txtRemindStatus, TextView txtRepeatStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn3DaysLater = btn3DaysLater;
    this.btnAddTime = btnAddTime;
    this.btnCancel = btnCancel;
    this.btnNextWeek = btnNextWeek;
    this.btnNoDate = btnNoDate;
    this.btnNone = btnNone;
    this.btnRemind = btnRemind;
    this.btnRepeat = btnRepeat;
    this.btnSave = btnSave;
    this.btnToDay = btnToDay;
    this.btnTomorrow = btnTomorrow;
    this.exFiveNextMonthImage = exFiveNextMonthImage;
    this.exFivePreviousMonthImage = exFivePreviousMonthImage;
    this.exOneCalendar = exOneCalendar;
    this.exOneMonthText = exOneMonthText;
    this.exOneYearText = exOneYearText;
    this.legendLayout = legendLayout;
    this.txtRemindStatus = txtRemindStatus;
    this.txtRepeatStatus = txtRepeatStatus;
  }

  /**
   * Inflates detached with a null parent, so the root's XML layout params are not applied.
   */
  public static DialogCalendarV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the root's layout params resolve against it, and attachToRoot true also
   * adds the root to that parent.
   */
  public static DialogCalendarV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCalendarV2Binding>inflateInternal(inflater, R.layout.dialog_calendar_v2, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogCalendarV2Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogCalendarV2Binding>inflateInternal(inflater, R.layout.dialog_calendar_v2, null, false, component);
  }

  public static DialogCalendarV2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarV2Binding bind(View view, Object component) {
    return (DialogCalendarV2Binding)bind(component, view, R.layout.dialog_calendar_v2);
  }
}
