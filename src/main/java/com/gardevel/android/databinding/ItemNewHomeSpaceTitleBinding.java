/*
 * Gives typed access to the item_new_home_space_title layout: a divider View, a toggle ImageView
 * and a title TextView inside a ConstraintLayout root. Inflation passes the new tree to bind,
 * which finds the three children by id. It returns a holder only if none is missing, and otherwise
 * throws with the resource name of the first absent view.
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

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeSpaceTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemNewHomeSpaceTitleDivider;

  @NonNull
  public final ImageView itemNewHomeSpaceTitleToggleIv;

  @NonNull
  public final TextView itemNewHomeSpaceTitleTv;

  private ItemNewHomeSpaceTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemNewHomeSpaceTitleDivider,
      @NonNull ImageView itemNewHomeSpaceTitleToggleIv, @NonNull TextView itemNewHomeSpaceTitleTv) {
    this.rootView = rootView;
    this.itemNewHomeSpaceTitleDivider = itemNewHomeSpaceTitleDivider;
    this.itemNewHomeSpaceTitleToggleIv = itemNewHomeSpaceTitleToggleIv;
    this.itemNewHomeSpaceTitleTv = itemNewHomeSpaceTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeSpaceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeSpaceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so that
    // inflate returns a binding rooted at the item rather than at the parent.
    View root = inflater.inflate(R.layout.item_new_home_space_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeSpaceTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view. For
    // example, if the divider is present but the toggle is not, the message ends in
    // id/item_new_home_space_title_toggle_iv.
    missingId: {
      id = R.id.item_new_home_space_title_divider;
      View itemNewHomeSpaceTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeSpaceTitleDivider == null) {
        break missingId;
      }
      id = R.id.item_new_home_space_title_toggle_iv;
      ImageView itemNewHomeSpaceTitleToggleIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeSpaceTitleToggleIv == null) {
        break missingId;
      }
      id = R.id.item_new_home_space_title_tv;
      TextView itemNewHomeSpaceTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeSpaceTitleTv == null) {
        break missingId;
      }
      return new ItemNewHomeSpaceTitleBinding((ConstraintLayout) rootView,
          itemNewHomeSpaceTitleDivider, itemNewHomeSpaceTitleToggleIv, itemNewHomeSpaceTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
