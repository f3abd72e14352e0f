/*
 * Binds the item_subscription_view_list_item layout, a ConstraintLayout with one image view and
 * one text view, to typed fields. inflate passes its new root to bind. bind looks both children up
 * by id and throws, naming the first one missing.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance wraps one inflated tree; getRoot gives its ConstraintLayout for adding to a
 * container.
 */
public final class ItemSubscriptionViewListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSubscriptionListIv;

  @NonNull
  public final TextView itemSubscriptionListTv;

  private ItemSubscriptionViewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSubscriptionListIv, @NonNull TextView itemSubscriptionListTv) {
    this.rootView = rootView;
    this.itemSubscriptionListIv = itemSubscriptionListIv;
    this.itemSubscriptionListTv = itemSubscriptionListTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false in inflate and addView runs afterwards, so the parent's layout params
    // apply but the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_subscription_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionViewListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // The image is looked up before the text, so a layout lacking both reports
    // item_subscription_list_iv.
    missingId: {
      id = R.id.item_subscription_list_iv;
      ImageView itemSubscriptionListIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionListIv == null) {
        break missingId;
      }

      id = R.id.item_subscription_list_tv;
      TextView itemSubscriptionListTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionListTv == null) {
        break missingId;
      }

      // Reached only after both lookups found views; the root cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ItemSubscriptionViewListItemBinding((ConstraintLayout) rootView,
          itemSubscriptionListIv, itemSubscriptionListTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
