/*
 * Holds typed references to the CoordinatorLayout root of the contact dates layout and four
 * required children, so callers reach them without searching the tree again. Both inflate methods
 * build the tree from R.layout.fragment_contact_dates and pass its root to bind. bind finds each
 * child in turn, throws on the first one absent, and otherwise hands all four to the private
 * constructor, the only place the final fields are set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardevel.android.R;
import com.gardevel.android.ui.calendar.GtGCalendar;

import androidx.viewbinding.ViewBindings;

public final class FragmentContactDatesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout calendarAppBar;

  @NonNull
  public final CollapsingToolbarLayout calendarCollapsingToolbar;

  @NonNull
  public final GtGCalendar gtgCalendar;

  @NonNull
  public final TextView headerCalendar;

  private FragmentContactDatesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout calendarAppBar,
      @NonNull CollapsingToolbarLayout calendarCollapsingToolbar, @NonNull GtGCalendar gtgCalendar,
      @NonNull TextView headerCalendar) {
    this.rootView = rootView;
    this.calendarAppBar = calendarAppBar;
    this.calendarCollapsingToolbar = calendarCollapsingToolbar;
    this.gtgCalendar = gtgCalendar;
    this.headerCalendar = headerCalendar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDatesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent, while
    // a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_contact_dates, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendar_app_bar;
      AppBarLayout calendarAppBar = ViewBindings.findChildViewById(rootView, id);
      // If the app bar is absent, the break leaves id at R.id.calendar_app_bar, so the exception
      // names that view and the next three lookups never run.
      if (calendarAppBar == null) {
        break missingId;
      }

      id = R.id.calendar_collapsing_toolbar;
      CollapsingToolbarLayout calendarCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calendarCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.gtg_calendar;
      GtGCalendar gtgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gtgCalendar == null) {
        break missingId;
      }

      id = R.id.header_calendar;
      TextView headerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (headerCalendar == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout; another root type throws ClassCastException
      // here even when all four children were found.
      return new FragmentContactDatesBinding((CoordinatorLayout) rootView, calendarAppBar,
          calendarCollapsingToolbar, gtgCalendar, headerCalendar);
    }
    // Only a break reaches this line, so id holds the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
