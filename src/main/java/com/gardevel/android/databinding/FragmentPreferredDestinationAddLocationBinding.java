/*
 * Exposes the add-location layout's input field, tip text and title as typed, non-null fields. The
 * inflate overloads build the tree and route its root through bind. bind verifies the three
 * children in declaration order before the private constructor stores them. The first absent child
 * stops the process with a NullPointerException that carries its resource name.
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
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.AutoCompleteTextViewKeyPreIme;

public final class FragmentPreferredDestinationAddLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A project view type. The generic lookup in bind casts at the assignment, so a view of another
   * class under this id throws ClassCastException there, not null.
   */
  @NonNull
  public final AutoCompleteTextViewKeyPreIme preferredDestinationAddLocationEdit;

  @NonNull
  public final TextView preferredDestinationAddLocationTip;

  @NonNull
  public final TextView preferredDestinationAddLocationTitle;

  private FragmentPreferredDestinationAddLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextViewKeyPreIme preferredDestinationAddLocationEdit,
      @NonNull TextView preferredDestinationAddLocationTip,
      @NonNull TextView preferredDestinationAddLocationTitle) {
    this.rootView = rootView;
    this.preferredDestinationAddLocationEdit = preferredDestinationAddLocationEdit;
    this.preferredDestinationAddLocationTip = preferredDestinationAddLocationTip;
    this.preferredDestinationAddLocationTitle = preferredDestinationAddLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredDestinationAddLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredDestinationAddLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is this layout's root. With true the
    // inflater would return parent, and the casts in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_preferred_destination_add_location, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredDestinationAddLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run edit, tip, then title. If tip and title are both missing, id holds the tip's id
    // when the block is left, so only the tip is reported.
    missingId: {
      id = R.id.preferred_destination_add_location_edit;
      AutoCompleteTextViewKeyPreIme preferredDestinationAddLocationEdit = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddLocationEdit == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_location_tip;
      TextView preferredDestinationAddLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddLocationTip == null) {
        break missingId;
      }

      id = R.id.preferred_destination_add_location_title;
      TextView preferredDestinationAddLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationAddLocationTitle == null) {
        break missingId;
      }

      // Only reached with all three children found; the root must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentPreferredDestinationAddLocationBinding((ConstraintLayout) rootView,
          preferredDestinationAddLocationEdit, preferredDestinationAddLocationTip,
          preferredDestinationAddLocationTitle);
    }
    // Turns the numeric id into a readable name for the exception message. An id absent from the
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
