/*
 * Binds the fragment_new_home_availabilities layout, a ScrollView root holding a calendar view
 * plus title and description text views, to typed final fields. inflate creates the tree and
 * passes its root to bind. bind looks up the three children in turn and either builds the binding
 * through the private constructor or throws naming the first child it could not find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.calendar.refactored.CalendarView;

public final class FragmentNewHomeAvailabilitiesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CalendarView newHomeAvailabilitiesCalendarView;

  @NonNull
  public final TextView newHomeAvailabilitiesDescriptionTv;

  @NonNull
  public final TextView newHomeAvailabilitiesTitleTv;

  /**
   * Called only from bind, once all three lookups have succeeded.
   */
  private FragmentNewHomeAvailabilitiesBinding(@NonNull ScrollView rootView,
      @NonNull CalendarView newHomeAvailabilitiesCalendarView,
      @NonNull TextView newHomeAvailabilitiesDescriptionTv,
      @NonNull TextView newHomeAvailabilitiesTitleTv) {
    this.rootView = rootView;
    this.newHomeAvailabilitiesCalendarView = newHomeAvailabilitiesCalendarView;
    this.newHomeAvailabilitiesDescriptionTv = newHomeAvailabilitiesDescriptionTv;
    this.newHomeAvailabilitiesTitleTv = newHomeAvailabilitiesTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeAvailabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeAvailabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs;
    // attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_home_availabilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeAvailabilitiesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    // id is reassigned before every lookup, so when the block is left it names the view that
    // failed. If the calendar is missing, the title and description are never looked up.
    missingId: {
      id = R.id.new_home_availabilities_calendar_view;
      CalendarView newHomeAvailabilitiesCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAvailabilitiesCalendarView == null) {
        break missingId;
      }

      id = R.id.new_home_availabilities_description_tv;
      TextView newHomeAvailabilitiesDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAvailabilitiesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.new_home_availabilities_title_tv;
      TextView newHomeAvailabilitiesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAvailabilitiesTitleTv == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise this cast throws ClassCastException.
      return new FragmentNewHomeAvailabilitiesBinding((ScrollView) rootView,
          newHomeAvailabilitiesCalendarView, newHomeAvailabilitiesDescriptionTv,
          newHomeAvailabilitiesTitleTv);
    }
    // The id is turned into its resource name only on failure, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
