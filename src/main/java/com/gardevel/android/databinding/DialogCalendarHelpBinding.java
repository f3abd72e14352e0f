/*
 * Holds typed references to the eleven public views of the dialog_calendar_help layout, with a
 * ConstraintLayout root. inflate loads the layout and passes it to bind. bind looks up ten
 * children by ID in a fixed order, stops at the first absent one and throws with its resource
 * name. The root itself fills both rootView and linearLayout13.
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
 * Instances are made only by bind, so all fields are non-null views from one inflated tree.
 */
public final class DialogCalendarHelpBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView contentAvailable;

  @NonNull
  public final TextView contentBooked;

  @NonNull
  public final TextView contentGuestWanted;

  @NonNull
  public final TextView contentReciprocal;

  /**
   * Always the same object as rootView, because bind passes the root for both. Changes made
   * through either field affect the same layout.
   */
  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAvailable;

  @NonNull
  public final TextView titleBooked;

  @NonNull
  public final TextView titleGuestWanted;

  @NonNull
  public final TextView titleReciprocal;

  private DialogCalendarHelpBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull TextView contentAvailable, @NonNull TextView contentBooked,
      @NonNull TextView contentGuestWanted, @NonNull TextView contentReciprocal,
      @NonNull ConstraintLayout linearLayout13, @NonNull TextView title,
      @NonNull TextView titleAvailable, @NonNull TextView titleBooked,
      @NonNull TextView titleGuestWanted, @NonNull TextView titleReciprocal) {
    this.rootView = rootView;
    this.close = close;
    this.contentAvailable = contentAvailable;
    this.contentBooked = contentBooked;
    this.contentGuestWanted = contentGuestWanted;
    this.contentReciprocal = contentReciprocal;
    this.linearLayout13 = linearLayout13;
    this.title = title;
    this.titleAvailable = titleAvailable;
    this.titleBooked = titleBooked;
    this.titleGuestWanted = titleGuestWanted;
    this.titleReciprocal = titleReciprocal;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout params. The manual addView below then needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_calendar_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view, provided it is a ConstraintLayout whose descendants carry all ten
   * IDs.
   */
  @NonNull
  public static DialogCalendarHelpBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in this order: close, the four content texts, title, then the four title texts.
    // If both title and title_booked were missing, only title is reported, because the block is
    // left at the first null.
    missingId: {
      id = R.id.close;
      Button close = (Button) ViewBindings.findChildViewById(view, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_available;
      TextView contentAvailable = (TextView) ViewBindings.findChildViewById(view, id);
      if (contentAvailable == null) {
        break missingId;
      }

      id = R.id.content_booked;
      TextView contentBooked = (TextView) ViewBindings.findChildViewById(view, id);
      if (contentBooked == null) {
        break missingId;
      }

      id = R.id.content_guest_wanted;
      TextView contentGuestWanted = (TextView) ViewBindings.findChildViewById(view, id);
      if (contentGuestWanted == null) {
        break missingId;
      }

      id = R.id.content_reciprocal;
      TextView contentReciprocal = (TextView) ViewBindings.findChildViewById(view, id);
      if (contentReciprocal == null) {
        break missingId;
      }

      // The root layout also serves as linearLayout13.
      ConstraintLayout rootView = (ConstraintLayout) view;

      // This lookup follows the root cast, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the title IDs are checked.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_available;
      TextView titleAvailable = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleAvailable == null) {
        break missingId;
      }

      id = R.id.title_booked;
      TextView titleBooked = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleBooked == null) {
        break missingId;
      }

      id = R.id.title_guest_wanted;
      TextView titleGuestWanted = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleGuestWanted == null) {
        break missingId;
      }

      id = R.id.title_reciprocal;
      TextView titleReciprocal = (TextView) ViewBindings.findChildViewById(view, id);
      if (titleReciprocal == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as linearLayout13. A found view of the
      // wrong class fails its cast above with ClassCastException, not with the missing-view error
      // below.
      return new DialogCalendarHelpBinding(rootView, close, contentAvailable,
          contentBooked, contentGuestWanted, contentReciprocal, rootView, title,
          titleAvailable, titleBooked, titleGuestWanted, titleReciprocal);
    }
    // id still holds the failed lookup, so the message names that view, for example ending in
    // id/content_booked.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
