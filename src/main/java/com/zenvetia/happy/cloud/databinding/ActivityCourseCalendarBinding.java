/*
 * Declares the data binding type for the course calendar screen. It keeps final references to the
 * calendar, the course list, the month navigation views and the empty-course panel, and leaves the
 * rebinding work to a subclass through the ViewDataBinding base.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.zenvetia.core.databinding.ToolbarBinding;

public abstract class ActivityCourseCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final LinearLayout noCourse;

  @NonNull
  public final ImageView prevMonth;

  /**
   * The view arguments arrive already resolved and cast by the subclass; _localFieldCount tells
   * the base how many observable fields it may track.
   */
  protected ActivityCourseCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarBar, CalendarView calendarView, RecyclerView courses,
      TextView currentMonth, ImageView nextMonth, LinearLayout noCourse, ImageView prevMonth,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.courses = courses;
    this.currentMonth = currentMonth;
    this.nextMonth = nextMonth;
    this.noCourse = noCourse;
    this.prevMonth = prevMonth;
  }

}
