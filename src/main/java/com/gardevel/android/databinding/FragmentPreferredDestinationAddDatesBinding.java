/*
 * Wraps the preferred-destination add-dates layout so callers get its five child views as typed
 * final fields instead of looking them up by id each time. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind finds every required child and
 * calls the private constructor only when all of them are present. Any object of this class
 * therefore holds non-null views, and getRoot hands back the ConstraintLayout at the top of the
 * tree.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentPreferredDestinationAddDatesBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout whose
   * root is another type fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView preferredDestinationAddDatesEdit;

  @NonNull
  public final ImageView preferredDestinationAddDatesIcon;

  @NonNull
  public final TextView preferredDestinationAddDatesNights;

  @NonNull
  public final ImageView preferredDestinationAddDatesNightsIcon;

  @NonNull
  public final TextView preferredDestinationAddDatesTitle;

  private FragmentPreferredDestinationAddDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView preferredDestinationAddDatesEdit,
      @NonNull ImageView preferredDestinationAddDatesIcon,
      @NonNull TextView preferredDestinationAddDatesNights,
      @NonNull ImageView preferredDestinationAddDatesNightsIcon,
      @NonNull TextView preferredDestinationAddDatesTitle) {
    this.rootView = rootView;
    this.preferredDestinationAddDatesEdit = preferredDestinationAddDatesEdit;
    this.preferredDestinationAddDatesIcon = preferredDestinationAddDatesIcon;
    this.preferredDestinationAddDatesNights = preferredDestinationAddDatesNights;
    this.preferredDestinationAddDatesNightsIcon = preferredDestinationAddDatesNightsIcon;
    this.preferredDestinationAddDatesTitle = preferredDestinationAddDatesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredDestinationAddDatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredDestinationAddDatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout params for parent
    // without adding the view. If it were true, inflate would return parent, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.fragment_preferred_destination_add_dates, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredDestinationAddDatesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. That skips
    // the return and reaches the throw below.
    missingId: {
      id = R.id.preferred_destination_add_dates_edit;
      TextView preferredDestinationAddDatesEdit = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddDatesEdit == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_dates_icon;
      ImageView preferredDestinationAddDatesIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddDatesIcon == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_dates_nights;
      TextView preferredDestinationAddDatesNights = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddDatesNights == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_dates_nights_icon;
      ImageView preferredDestinationAddDatesNightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddDatesNightsIcon == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_dates_title;
      TextView preferredDestinationAddDatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddDatesTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new FragmentPreferredDestinationAddDatesBinding((ConstraintLayout) rootView,
          preferredDestinationAddDatesEdit, preferredDestinationAddDatesIcon,
          preferredDestinationAddDatesNights, preferredDestinationAddDatesNightsIcon,
          preferredDestinationAddDatesTitle);
    }
    // getResourceName gives the package:type/entry form. For example, a layout lacking only the
    // title reports a name ending in id/preferred_destination_add_dates_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
