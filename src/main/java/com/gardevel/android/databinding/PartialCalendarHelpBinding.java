/*
 * Wraps the inflated calendar help layout so callers reach its views through typed fields instead
 * of repeated id lookups. Either inflate overload loads the layout and hands the root to bind.
 * bind resolves every child by id, casts it to the declared type and passes all of them to the
 * private constructor. The header field is the root view itself, so getRoot and calendarHelpHeader
 * return the same ConstraintLayout. Once built, the instance holds fixed references and does no
 * further lookups.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialCalendarHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarHelpBooked;

  @NonNull
  public final SwitchMaterial calendarHelpContactAllowedSwitch;

  @NonNull
  public final TextView calendarHelpContactAllowedTitleTv;

  @NonNull
  public final ConstraintLayout calendarHelpHeader;

  @NonNull
  public final TextView calendarHelpTypeAny;

  @NonNull
  public final TextView calendarHelpTypeGuestpoints;

  @NonNull
  public final TextView calendarHelpTypeReciprocal;

  /**
   * Reached only from bind, which has already confirmed that every argument is non-null.
   */
  private PartialCalendarHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarHelpBooked,
      @NonNull SwitchMaterial calendarHelpContactAllowedSwitch,
      @NonNull TextView calendarHelpContactAllowedTitleTv,
      @NonNull ConstraintLayout calendarHelpHeader, @NonNull TextView calendarHelpTypeAny,
      @NonNull TextView calendarHelpTypeGuestpoints, @NonNull TextView calendarHelpTypeReciprocal) {
    this.rootView = rootView;
    this.calendarHelpBooked = calendarHelpBooked;
    this.calendarHelpContactAllowedSwitch = calendarHelpContactAllowedSwitch;
    this.calendarHelpContactAllowedTitleTv = calendarHelpContactAllowedTitleTv;
    this.calendarHelpHeader = calendarHelpHeader;
    this.calendarHelpTypeAny = calendarHelpTypeAny;
    this.calendarHelpTypeGuestpoints = calendarHelpTypeGuestpoints;
    this.calendarHelpTypeReciprocal = calendarHelpTypeReciprocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static PartialCalendarHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialCalendarHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is
    // always false here, so the inflater returns the layout's own root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.partial_calendar_help, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCalendarHelpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first child that
    // was not found; only that one is reported even if later children are missing too.
    missingId: {
      id = R.id.calendar_help_booked;
      TextView calendarHelpBooked = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarHelpBooked == null) {
        break missingId;
      }

      id = R.id.calendar_help_contact_allowed_switch;
      SwitchMaterial calendarHelpContactAllowedSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (calendarHelpContactAllowedSwitch == null) {
        break missingId;
      }

      id = R.id.calendar_help_contact_allowed_title_tv;
      TextView calendarHelpContactAllowedTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarHelpContactAllowedTitleTv == null) {
        break missingId;
      }

      // Not a lookup: the header is the root cast to ConstraintLayout, so it cannot be missing,
      // and a root of any other class fails here with a ClassCastException.
      ConstraintLayout calendarHelpHeader = (ConstraintLayout) rootView;

      id = R.id.calendar_help_type_any;
      TextView calendarHelpTypeAny = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarHelpTypeAny == null) {
        break missingId;
      }

      id = R.id.calendar_help_type_guestpoints;
      TextView calendarHelpTypeGuestpoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarHelpTypeGuestpoints == null) {
        break missingId;
      }

      id = R.id.calendar_help_type_reciprocal;
      TextView calendarHelpTypeReciprocal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarHelpTypeReciprocal == null) {
        break missingId;
      }

      return new PartialCalendarHelpBinding((ConstraintLayout) rootView, calendarHelpBooked,
          calendarHelpContactAllowedSwitch, calendarHelpContactAllowedTitleTv, calendarHelpHeader,
          calendarHelpTypeAny, calendarHelpTypeGuestpoints, calendarHelpTypeReciprocal);
    }
    // getResourceName returns the package:type/entry form, for example a name ending in
    // id/calendar_help_type_any when that view is absent, so the message names the layout entry
    // rather than a bare integer. Java keeps labels and variables in separate namespaces, so
    // reusing missingId here does not clash with the block label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
