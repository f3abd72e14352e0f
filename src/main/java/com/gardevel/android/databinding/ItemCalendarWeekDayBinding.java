/*
 * Binds a calendar week-day item whose whole layout is a single TextView, so there are no child
 * lookups: bind just checks and casts the root. inflate builds it from
 * R.layout.item_calendar_week_day and attaches it to a parent only when asked.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevel.android.R;

/**
 * A view binding class for the item_calendar_week_day.xml layout
 */
public final class ItemCalendarWeekDayBinding {
  @NonNull
  private final TextView rootView;

  private ItemCalendarWeekDayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeekDayBinding bind(@NonNull View rootView) {
    // This is the only validation here: a null root throws with the message rootView, and the cast
    // below throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCalendarWeekDayBinding((TextView) rootView);
  }
}
