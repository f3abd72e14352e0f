/*
 * Binds layout view_calendar directly into a parent supplied by the caller, and that parent
 * becomes the root. Unlike the other bindings it does not implement ViewBinding and has no
 * detached inflate. inflate attaches the layout's views to the parent, and bind then searches that
 * parent for the month label, the next and previous image buttons and the RecyclerView, failing on
 * the first one that is absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewCalendarBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. It is never cast, so
   * any View type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewCalendarMonthDummyTv;

  @NonNull
  public final ImageButton viewCalendarNextBtn;

  @NonNull
  public final ImageButton viewCalendarPreviousBtn;

  @NonNull
  public final RecyclerView viewCalendarRv;

  private ViewCalendarBinding(@NonNull View rootView, @NonNull TextView viewCalendarMonthDummyTv,
      @NonNull ImageButton viewCalendarNextBtn, @NonNull ImageButton viewCalendarPreviousBtn,
      @NonNull RecyclerView viewCalendarRv) {
    this.rootView = rootView;
    this.viewCalendarMonthDummyTv = viewCalendarMonthDummyTv;
    this.viewCalendarNextBtn = viewCalendarNextBtn;
    this.viewCalendarPreviousBtn = viewCalendarPreviousBtn;
    this.viewCalendarRv = viewCalendarRv;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Here the parent is mandatory, because the layout is inflated into it and the parent itself
    // becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent; its return value is ignored and bind
    // runs on parent instead.
    inflater.inflate(R.layout.view_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The month label is checked before the buttons and the list, so it is named first when
      // several views are missing.
      id = R.id.view_calendar_month_dummy_tv;
      TextView viewCalendarMonthDummyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarMonthDummyTv == null) {
        break missingId;
      }

      id = R.id.view_calendar_next_btn;
      ImageButton viewCalendarNextBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarNextBtn == null) {
        break missingId;
      }

      id = R.id.view_calendar_previous_btn;
      ImageButton viewCalendarPreviousBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarPreviousBtn == null) {
        break missingId;
      }

      id = R.id.view_calendar_rv;
      RecyclerView viewCalendarRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarRv == null) {
        break missingId;
      }

      // No cast is applied to the root, so unlike the other bindings this step cannot fail on the
      // root's type.
      return new ViewCalendarBinding(rootView, viewCalendarMonthDummyTv, viewCalendarNextBtn,
          viewCalendarPreviousBtn, viewCalendarRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
