/*
 * Base type for bindings of the calendar_day_legend_container layout. Each static inflate and bind
 * overload ends in a ViewDataBinding call keyed by that layout's resource id, and the library's
 * mapper returns the concrete subclass for that id. The shortcut overloads only fill in
 * DataBindingUtil's default component and pass control to the deprecated overloads that take a
 * component.
 */
package com.braribex.taskmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.R;

public abstract class CalendarDayLegendContainerBinding extends ViewDataBinding {
  public CalendarDayLegendContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public LinearLayout getRoot() {
    // Narrows the root to LinearLayout, so a layout whose top view is another type would throw
    // ClassCastException here.
    return (LinearLayout) super.getRoot();
  }

  public static CalendarDayLegendContainerBinding inflate(LayoutInflater inflater) {
    // Reaches the overload that passes a null parent with attachToRoot false, so the root's XML
    // layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CalendarDayLegendContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayLegendContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CalendarDayLegendContainerBinding>inflateInternal(inflater, R.layout.calendar_day_legend_container, root, attachToRoot, component);
  }

  @Deprecated
  public static CalendarDayLegendContainerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CalendarDayLegendContainerBinding>inflateInternal(inflater, R.layout.calendar_day_legend_container, null, false, component);
  }

  public static CalendarDayLegendContainerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayLegendContainerBinding bind(View view, Object component) {
    return (CalendarDayLegendContainerBinding)bind(component, view, R.layout.calendar_day_legend_container);
  }
}
