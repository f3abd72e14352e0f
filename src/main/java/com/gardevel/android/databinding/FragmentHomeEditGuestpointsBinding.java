/*
 * Gives typed access to the six child views of the fragment_home_edit_guestpoints layout,
 * including an EditText and a switch, and to its ConstraintLayout root. Both inflate overloads
 * pass the inflated tree to bind. bind looks up each child by id and builds the instance only when
 * all six exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeEditGuestpointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton commonDetailsSave;

  @NonNull
  public final TextView commonGpPerNight;

  @NonNull
  public final TextView homeDescriptionSubtitle;

  @NonNull
  public final EditText homeGpEditText;

  /**
   * SwitchMaterial comes from the Material Components library; the view with this id must be of
   * that class, or bind's assignment throws a ClassCastException.
   */
  @NonNull
  public final SwitchMaterial homeGpFreeSwitch;

  @NonNull
  public final TextView homeGpLimit;

  /**
   * Private and called only from bind, once all six lookups have returned non-null views.
   */
  private FragmentHomeEditGuestpointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton commonDetailsSave, @NonNull TextView commonGpPerNight,
      @NonNull TextView homeDescriptionSubtitle, @NonNull EditText homeGpEditText,
      @NonNull SwitchMaterial homeGpFreeSwitch, @NonNull TextView homeGpLimit) {
    this.rootView = rootView;
    this.commonDetailsSave = commonDetailsSave;
    this.commonGpPerNight = commonGpPerNight;
    this.homeDescriptionSubtitle = homeDescriptionSubtitle;
    this.homeGpEditText = homeGpEditText;
    this.homeGpFreeSwitch = homeGpFreeSwitch;
    this.homeGpLimit = homeGpLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEditGuestpointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEditGuestpointsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind receives the layout's own root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_edit_guestpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEditGuestpointsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups follow field declaration order, so when both home_gp_edit_text and home_gp_limit are
    // absent the message names home_gp_edit_text.
    missingId: {
      id = R.id.common_details_save;
      LoadingButton commonDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (commonDetailsSave == null) {
        break missingId;
      }

      id = R.id.common_gp_per_night;
      TextView commonGpPerNight = ViewBindings.findChildViewById(rootView, id);
      if (commonGpPerNight == null) {
        break missingId;
      }

      id = R.id.home_description_subtitle;
      TextView homeDescriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.home_gp_edit_text;
      EditText homeGpEditText = ViewBindings.findChildViewById(rootView, id);
      if (homeGpEditText == null) {
        break missingId;
      }

      id = R.id.home_gp_free_switch;
      SwitchMaterial homeGpFreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (homeGpFreeSwitch == null) {
        break missingId;
      }

      id = R.id.home_gp_limit;
      TextView homeGpLimit = ViewBindings.findChildViewById(rootView, id);
      if (homeGpLimit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // six children were found.
      return new FragmentHomeEditGuestpointsBinding((ConstraintLayout) rootView, commonDetailsSave,
          commonGpPerNight, homeDescriptionSubtitle, homeGpEditText, homeGpFreeSwitch,
          homeGpLimit);
    }
    // id holds the lookup that broke out of the block, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
