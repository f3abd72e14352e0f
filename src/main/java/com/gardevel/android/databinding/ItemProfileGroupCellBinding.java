/*
 * Holds the views of one profile group cell: two ImageViews, a TextView and the ConstraintLayout
 * root. The inflate overloads inflate the layout unattached, optionally add the result to parent,
 * and hand it to bind. bind looks up the three children by id and fails with the resource name of
 * the first missing id.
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

public final class ItemProfileGroupCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupCheck;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView groupName;

  /**
   * Same object as rootView: bind assigns it from the root rather than from a child lookup, so it
   * is reachable both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout groupRootLayout;

  private ItemProfileGroupCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupCheck, @NonNull ImageView groupIcon, @NonNull TextView groupName,
      @NonNull ConstraintLayout groupRootLayout) {
    this.rootView = rootView;
    this.groupCheck = groupCheck;
    this.groupIcon = groupIcon;
    this.groupName = groupName;
    this.groupRootLayout = groupRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_group_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGroupCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the code after this block can report which view was
    // absent; lookups stop at the first null.
    missingId: {
      id = R.id.group_check;
      ImageView groupCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupCheck == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      ConstraintLayout groupRootLayout = (ConstraintLayout) rootView;

      return new ItemProfileGroupCellBinding((ConstraintLayout) rootView, groupCheck, groupIcon,
          groupName, groupRootLayout);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, in the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
