/*
 * Binds a header layout that is a single TextView, so the binding's root and its headerCalendar
 * field are the same view. bind performs no ID lookups; it only null-checks and casts the root,
 * and inflate creates R.layout.item_header_calendar before delegating to it.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class ItemHeaderCalendarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerCalendar;

  private ItemHeaderCalendarBinding(@NonNull TextView rootView,
      @NonNull TextView headerCalendar) {
    this.rootView = rootView;
    this.headerCalendar = headerCalendar;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCalendarBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would pass the casts
    // below and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView; no missing-ID exception is
    // possible in this binding.
    TextView headerCalendar = (TextView) rootView;

    return new ItemHeaderCalendarBinding((TextView) rootView, headerCalendar);
  }
}
