/*
 * Holds typed references to the timeline layout's views, two calendar widgets, a task RecyclerView
 * and a MovableFloatingActionButton, plus the nested binding of an included legend layout. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.fragment_time_line.
 * When the caller omits them, they supply a null parent, no attach, or the default binding
 * component. The bind overloads wrap a view that is already inflated. Fields are set once in the
 * constructor, from values the concrete subclass reads out of its slot array.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.widget.calendar.view.CalendarView;
import com.braribex.taskmaster.widget.calendar.view.WeekCalendarView;
import com.braribex.taskmaster.widget.customview.MovableFloatingActionButton;

public abstract class FragmentTimeLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTimeline;

  @NonNull
  public final MovableFloatingActionButton btnAddTask;

  @NonNull
  public final ImageView btnSwitchCalendar;

  /**
   * A LinearLayout, distinct from exOneCalendar and exSevenCalendar. The concrete class fills it
   * from slot 1, the view that holds the included legend layout.
   */
  @NonNull
  public final LinearLayout calendarView;

  @NonNull
  public final ImageView exFiveNextMonthImage;

  @NonNull
  public final ImageView exFivePreviousMonthImage;

  @NonNull
  public final CalendarView exOneCalendar;

  @NonNull
  public final TextView exOneMonthText;

  @NonNull
  public final TextView exOneYearText;

  @NonNull
  public final WeekCalendarView exSevenCalendar;

  @NonNull
  public final ImageView imgEmptyTask;

  /**
   * A child binding rather than a view, so its views are reached through its own fields. The
   * concrete class forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final CalendarDayLegendContainerBinding legendLayout;

  @NonNull
  public final RecyclerView lstTask;

  @NonNull
  public final ConstraintLayout lytBackground;

  @NonNull
  public final LinearLayout lytCalendar;

  @NonNull
  public final LinearLayout lytEmpty;

  /**
   * The concrete class passes 1 as _localFieldCount, which reserves observed field 0 for
   * legendLayout so that changes inside it reach onFieldChange. Parameters follow alphabetical
   * field order and must be passed in that order.
   */
  public FragmentTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTimeline, MovableFloatingActionButton btnAddTask, ImageView btnSwitchCalendar,
      LinearLayout calendarView, ImageView exFiveNextMonthImage, ImageView exFivePreviousMonthImage,
      CalendarView exOneCalendar, TextView exOneMonthText, TextView exOneYearText,
      WeekCalendarView exSevenCalendar, ImageView imgEmptyTask,
      CalendarDayLegendContainerBinding legendLayout, RecyclerView lstTask,
      ConstraintLayout lytBackground, LinearLayout lytCalendar, LinearLayout lytEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTimeline = bgTimeline;
    this.btnAddTask = btnAddTask;
    this.btnSwitchCalendar = btnSwitchCalendar;
    this.calendarView = calendarView;
    this.exFiveNextMonthImage = exFiveNextMonthImage;
    this.exFivePreviousMonthImage = exFivePreviousMonthImage;
    this.exOneCalendar = exOneCalendar;
    this.exOneMonthText = exOneMonthText;
    this.exOneYearText = exOneYearText;
    this.exSevenCalendar = exSevenCalendar;
    this.imgEmptyTask = imgEmptyTask;
    this.legendLayout = legendLayout;
    this.lstTask = lstTask;
    this.lytBackground = lytBackground;
    this.lytCalendar = lytCalendar;
    this.lytEmpty = lytEmpty;
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the parent, and the returned binding
    // still points at the inflated root, not at the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used by every inflate and bind path here, and all of them must stay
    // equal.
    return ViewDataBinding.<FragmentTimeLineBinding>inflateInternal(inflater, R.layout.fragment_time_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeLineBinding>inflateInternal(inflater, R.layout.fragment_time_line, null, false, component);
  }

  public static FragmentTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root of this layout. The included legend view belongs to its own binding type and
    // is reached through legendLayout.
    return (FragmentTimeLineBinding)bind(component, view, R.layout.fragment_time_line);
  }
}
