/*
 * Binds a calendar month item whose ConstraintLayout root holds a RecyclerView and a text view.
 * inflate builds it from R.layout.item_calendar_month and hands it to bind. bind finds both
 * children, the RecyclerView first, and constructs the binding only when both exist. Nothing in
 * this class sets the RecyclerView's adapter or layout manager.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the item_calendar_month.xml layout
 */
public final class ItemCalendarMonthBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final RecyclerView itemCalendarMonthRv;
  @NonNull
  public final TextView itemCalendarMonthTv;

  private ItemCalendarMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemCalendarMonthRv, @NonNull TextView itemCalendarMonthTv) {
    this.rootView = rootView;
    this.itemCalendarMonthRv = itemCalendarMonthRv;
    this.itemCalendarMonthTv = itemCalendarMonthTv;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the explicit addView does it, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.item_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the text view, so if both are absent the error names this id.
      id = R.id.item_calendar_month_rv;
      RecyclerView itemCalendarMonthRv = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarMonthRv == null) {
        break missingId;
      }

      id = R.id.item_calendar_month_tv;
      TextView itemCalendarMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarMonthTv == null) {
        break missingId;
      }

      return new ItemCalendarMonthBinding((ConstraintLayout) rootView, itemCalendarMonthRv,
          itemCalendarMonthTv);
    }
    // Converts the missing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
