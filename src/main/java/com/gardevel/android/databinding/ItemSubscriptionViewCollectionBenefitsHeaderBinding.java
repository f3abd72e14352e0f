/*
 * Binds the item_subscription_view_collection_benefits_header layout to typed fields; its
 * ConstraintLayout root holds two image views, a text view and a plain background View. inflate
 * creates the tree and passes its root to bind. bind resolves the four children by id in a fixed
 * order and aborts on the first absent one with a NullPointerException naming it. Fields are final
 * and set once, so a binding stays tied to the tree it was built from.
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
 * Built only through bind; callers keep the instance to reach the header's views without repeated
 * findViewById calls.
 */
public final class ItemSubscriptionViewCollectionBenefitsHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSubscriptionAllClassicBenefitsMoreIv;

  /**
   * Typed as View, not a subclass, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View itemSubscriptionCollectionBenefitsHeaderBackgroundView;

  @NonNull
  public final ImageView itemSubscriptionCollectionBenefitsHeaderIv;

  @NonNull
  public final TextView itemSubscriptionCollectionBenefitsHeaderTv;

  private ItemSubscriptionViewCollectionBenefitsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSubscriptionAllClassicBenefitsMoreIv,
      @NonNull View itemSubscriptionCollectionBenefitsHeaderBackgroundView,
      @NonNull ImageView itemSubscriptionCollectionBenefitsHeaderIv,
      @NonNull TextView itemSubscriptionCollectionBenefitsHeaderTv) {
    this.rootView = rootView;
    this.itemSubscriptionAllClassicBenefitsMoreIv = itemSubscriptionAllClassicBenefitsMoreIv;
    this.itemSubscriptionCollectionBenefitsHeaderBackgroundView = itemSubscriptionCollectionBenefitsHeaderBackgroundView;
    this.itemSubscriptionCollectionBenefitsHeaderIv = itemSubscriptionCollectionBenefitsHeaderIv;
    this.itemSubscriptionCollectionBenefitsHeaderTv = itemSubscriptionCollectionBenefitsHeaderTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionViewCollectionBenefitsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionViewCollectionBenefitsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind always receives the item root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_subscription_view_collection_benefits_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionViewCollectionBenefitsHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // The first lookup is the more icon, so if every child is missing, the error names
    // item_subscription_all_classic_benefits_more_iv.
    missingId: {
      id = R.id.item_subscription_all_classic_benefits_more_iv;
      ImageView itemSubscriptionAllClassicBenefitsMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionAllClassicBenefitsMoreIv == null) {
        break missingId;
      }

      id = R.id.item_subscription_collection_benefits_header_background_view;
      // findChildViewById is generic, so its result takes the declared type of the local variable
      // without a written cast; a view of the wrong class fails at this assignment.
      View itemSubscriptionCollectionBenefitsHeaderBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCollectionBenefitsHeaderBackgroundView == null) {
        break missingId;
      }

      id = R.id.item_subscription_collection_benefits_header_iv;
      ImageView itemSubscriptionCollectionBenefitsHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCollectionBenefitsHeaderIv == null) {
        break missingId;
      }

      id = R.id.item_subscription_collection_benefits_header_tv;
      TextView itemSubscriptionCollectionBenefitsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubscriptionCollectionBenefitsHeaderTv == null) {
        break missingId;
      }

      // Only the root is cast here; it must be a ConstraintLayout, or this throws
      // ClassCastException after all four lookups have succeeded.
      return new ItemSubscriptionViewCollectionBenefitsHeaderBinding((ConstraintLayout) rootView,
          itemSubscriptionAllClassicBenefitsMoreIv,
          itemSubscriptionCollectionBenefitsHeaderBackgroundView,
          itemSubscriptionCollectionBenefitsHeaderIv, itemSubscriptionCollectionBenefitsHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
