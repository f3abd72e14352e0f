/*
 * Binds a month layout whose LinearLayout root holds a RecyclerView for the days, plus month and
 * year titles. inflate creates R.layout.item_month_view and passes the root to bind, which finds
 * the three children by ID and throws with the name of the first missing ID. Nothing here
 * configures the RecyclerView; the binding only hands out the reference.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ItemMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located by bind; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView monthDays;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView monthYearTitle;

  private ItemMonthViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView monthDays,
      @NonNull TextView monthTitle, @NonNull TextView monthYearTitle) {
    this.rootView = rootView;
    this.monthDays = monthDays;
    this.monthTitle = monthTitle;
    this.monthYearTitle = monthYearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is month_days, month_title, month_year_title; a break leaves id on the first of
    // these that is absent, which is the one named in the exception.
    missingId: {
      id = R.id.month_days;
      RecyclerView monthDays = ViewBindings.findChildViewById(rootView, id);
      if (monthDays == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.month_year_title;
      TextView monthYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // three lookups have passed.
      return new ItemMonthViewBinding((LinearLayout) rootView, monthDays, monthTitle,
          monthYearTitle);
    }
    // Turns the numeric ID into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
