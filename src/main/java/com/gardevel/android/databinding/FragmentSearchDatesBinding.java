/*
 * Binds the two views of the fragment_search_dates layout, a GtGCalendar and a Button under a
 * ConstraintLayout root. The inflate overloads hand the tree to bind, which returns a binding only
 * when both ids are found and otherwise throws a NullPointerException naming the missing one.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.calendar.GtGCalendar;

public final class FragmentSearchDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GtGCalendar gtgCalendar;

  @NonNull
  public final Button searchDatesValidateBtn;

  private FragmentSearchDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull GtGCalendar gtgCalendar, @NonNull Button searchDatesValidateBtn) {
    this.rootView = rootView;
    this.gtgCalendar = gtgCalendar;
    this.searchDatesValidateBtn = searchDatesValidateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; attaching happens in the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the calendar first, then the button, leaving the labeled block at the first null with
   * id still set to the missing one.
   */
  @NonNull
  public static FragmentSearchDatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gtg_calendar;
      GtGCalendar gtgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (gtgCalendar == null) {
        break missingId;
      }

      id = R.id.search_dates_validate_btn;
      Button searchDatesValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchDatesValidateBtn == null) {
        break missingId;
      }

      return new FragmentSearchDatesBinding((ConstraintLayout) rootView, gtgCalendar,
          searchDatesValidateBtn);
    }
    // Example: with the calendar present but no button, id holds R.id.search_dates_validate_btn,
    // so the message ends with id/search_dates_validate_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
