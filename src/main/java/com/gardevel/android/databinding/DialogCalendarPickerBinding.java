/*
 * Holds typed references to the four action buttons and the title text of the
 * dialog_calendar_picker layout, with a ConstraintLayout root. Both inflate overloads load the
 * layout and hand it to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when all five are found. Otherwise it throws with the resource name of the first
 * missing ID.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only through bind, so a binding always holds all five children.
 */
public final class DialogCalendarPickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button calendarActionAny;

  @NonNull
  public final Button calendarActionDelete;

  @NonNull
  public final Button calendarActionGuestpoints;

  @NonNull
  public final Button calendarActionReciprocal;

  @NonNull
  public final TextView calendarActionTitle;

  private DialogCalendarPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button calendarActionAny, @NonNull Button calendarActionDelete,
      @NonNull Button calendarActionGuestpoints, @NonNull Button calendarActionReciprocal,
      @NonNull TextView calendarActionTitle) {
    this.rootView = rootView;
    this.calendarActionAny = calendarActionAny;
    this.calendarActionDelete = calendarActionDelete;
    this.calendarActionGuestpoints = calendarActionGuestpoints;
    this.calendarActionReciprocal = calendarActionReciprocal;
    this.calendarActionTitle = calendarActionTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarPickerBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Order is any, delete, guestpoints, reciprocal, then title. With delete and title both
    // absent, the error names calendar_action_delete, since the first null breaks out.
    missingId: {
      id = R.id.calendar_action_any;
      Button calendarActionAny = (Button) ViewBindings.findChildViewById(view, id);
      if (calendarActionAny == null) {
        break missingId;
      }

      id = R.id.calendar_action_delete;
      Button calendarActionDelete = (Button) ViewBindings.findChildViewById(view, id);
      if (calendarActionDelete == null) {
        break missingId;
      }

      id = R.id.calendar_action_guestpoints;
      Button calendarActionGuestpoints = (Button) ViewBindings.findChildViewById(view, id);
      if (calendarActionGuestpoints == null) {
        break missingId;
      }

      id = R.id.calendar_action_reciprocal;
      Button calendarActionReciprocal = (Button) ViewBindings.findChildViewById(view, id);
      if (calendarActionReciprocal == null) {
        break missingId;
      }

      id = R.id.calendar_action_title;
      TextView calendarActionTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (calendarActionTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would throw ClassCastException.
      return new DialogCalendarPickerBinding((ConstraintLayout) view, calendarActionAny,
          calendarActionDelete, calendarActionGuestpoints, calendarActionReciprocal,
          calendarActionTitle);
    }
    // getResourceName turns the stored id into a package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
