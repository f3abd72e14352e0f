/*
 * Binds the fragment_calendar layout: a ConstraintLayout root holding an included help header and
 * a GtGCalendar view. inflate creates the tree and passes it to bind. bind finds the header view
 * and wraps it in its own PartialCalendarHelpBinding, exposes the root again as calendarLayout,
 * then finds the calendar. If the header or the calendar is missing, a NullPointerException names
 * the first missing id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.calendar.GtGCalendar;

import androidx.viewbinding.ViewBindings;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own fields give access to the header's children.
   */
  @NonNull
  public final PartialCalendarHelpBinding calendarHelpHeader;

  /**
   * The same object as the root, assigned from the cast root in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final GtGCalendar gtgCalendar;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialCalendarHelpBinding calendarHelpHeader,
      @NonNull ConstraintLayout calendarLayout, @NonNull GtGCalendar gtgCalendar) {
    this.rootView = rootView;
    this.calendarHelpHeader = calendarHelpHeader;
    this.calendarLayout = calendarLayout;
    this.gtgCalendar = gtgCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only two ids are looked up here: calendar_help_header first, then gtg_calendar. If the
    // header is absent, id stays on the header and the calendar is never checked.
    missingId: {
      id = R.id.calendar_help_header;
      View calendarHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarHelpHeader == null) {
        break missingId;
      }
      // The header view is handed to the nested bind; any exception it throws propagates out of
      // this method unchanged.
      PartialCalendarHelpBinding binding_calendarHelpHeader = PartialCalendarHelpBinding.bind(calendarHelpHeader);

      // The cast happens after the header lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if the calendar view exists.
      ConstraintLayout calendarLayout = (ConstraintLayout) rootView;

      id = R.id.gtg_calendar;
      GtGCalendar gtgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gtgCalendar == null) {
        break missingId;
      }

      // Reached only when both the header and the calendar were found.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, binding_calendarHelpHeader,
          calendarLayout, gtgCalendar);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
