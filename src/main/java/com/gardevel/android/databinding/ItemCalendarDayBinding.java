/*
 * Binds a calendar day item, a ConstraintLayout root with a single text view. inflate builds the
 * view from R.layout.item_calendar_day, optionally adds it to a parent, and passes it to bind.
 * bind throws with the id's resource name if the text view is absent and otherwise returns the
 * binding.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the item_calendar_day.xml layout
 */
public final class ItemCalendarDayBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView itemCalendarDayTv;

  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCalendarDayTv) {
    this.rootView = rootView;
    this.itemCalendarDayTv = itemCalendarDayTv;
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
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_calendar_day_tv;
      TextView itemCalendarDayTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarDayTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast with
      // ClassCastException.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, itemCalendarDayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
