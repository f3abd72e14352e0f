/*
 * Wraps one size option row, a ConstraintLayout holding a material switch and its label. Both
 * inflate overloads pass the inflated root to bind, which looks up the switch first and the label
 * second and builds the binding only when both are present. A missing view ends the search and is
 * named by resource name in a NullPointerException.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeSpaceSizeOptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial itemNewHomeSpaceSizeOptionSwitch;

  @NonNull
  public final TextView itemNewHomeSpaceSizeOptionTv;

  private ItemNewHomeSpaceSizeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial itemNewHomeSpaceSizeOptionSwitch,
      @NonNull TextView itemNewHomeSpaceSizeOptionTv) {
    this.rootView = rootView;
    this.itemNewHomeSpaceSizeOptionSwitch = itemNewHomeSpaceSizeOptionSwitch;
    this.itemNewHomeSpaceSizeOptionTv = itemNewHomeSpaceSizeOptionTv;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeSpaceSizeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeSpaceSizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply that parent's layout
    // params, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_new_home_space_size_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeSpaceSizeOptionBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break always reports the first absent view; if
    // the switch is missing, the label lookup never runs.
    missingId: {
      id = R.id.item_new_home_space_size_option_switch;
      SwitchMaterial itemNewHomeSpaceSizeOptionSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeSpaceSizeOptionSwitch == null) {
        break missingId;
      }

      id = R.id.item_new_home_space_size_option_tv;
      TextView itemNewHomeSpaceSizeOptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeSpaceSizeOptionTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemNewHomeSpaceSizeOptionBinding((ConstraintLayout) rootView,
          itemNewHomeSpaceSizeOptionSwitch, itemNewHomeSpaceSizeOptionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
