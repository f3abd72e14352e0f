/*
 * Binds the item_exchange layout, whose root is a FrameLayout, and exposes nine descendant views,
 * including a MaterialCardView, as final typed fields. inflate builds the tree and passes its root
 * to bind. bind resolves each descendant by id in a fixed order and returns a binding only if all
 * nine are present; otherwise it throws with the name of the first missing id. The constructor is
 * private, so instances come only from inflate or bind.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

public final class ItemExchangeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemExchangeAddressTv;

  @NonNull
  public final ImageView itemExchangeArrowIv;

  /**
   * Declared as ImageView, so the view the layout uses for this id must be an ImageView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView itemExchangeContactCiv;

  @NonNull
  public final TextView itemExchangeContactTitleTv;

  @NonNull
  public final TextView itemExchangeContactTv;

  /**
   * Sits beneath the FrameLayout root rather than being the root, so it is looked up by id like
   * the other children.
   */
  @NonNull
  public final MaterialCardView itemExchangeCv;

  @NonNull
  public final TextView itemExchangeDatesTv;

  @NonNull
  public final TextView itemExchangeDestinationTv;

  @NonNull
  public final Button itemExchangeWriteReviewBtn;

  private ItemExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemExchangeAddressTv, @NonNull ImageView itemExchangeArrowIv,
      @NonNull ImageView itemExchangeContactCiv, @NonNull TextView itemExchangeContactTitleTv,
      @NonNull TextView itemExchangeContactTv, @NonNull MaterialCardView itemExchangeCv,
      @NonNull TextView itemExchangeDatesTv, @NonNull TextView itemExchangeDestinationTv,
      @NonNull Button itemExchangeWriteReviewBtn) {
    this.rootView = rootView;
    this.itemExchangeAddressTv = itemExchangeAddressTv;
    this.itemExchangeArrowIv = itemExchangeArrowIv;
    this.itemExchangeContactCiv = itemExchangeContactCiv;
    this.itemExchangeContactTitleTv = itemExchangeContactTitleTv;
    this.itemExchangeContactTv = itemExchangeContactTv;
    this.itemExchangeCv = itemExchangeCv;
    this.itemExchangeDatesTv = itemExchangeDatesTv;
    this.itemExchangeDestinationTv = itemExchangeDestinationTv;
    this.itemExchangeWriteReviewBtn = itemExchangeWriteReviewBtn;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no container-derived layout params; a container
    // it is added to later supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // Each step records id before the lookup, so the failure path below knows which view was
      // missing.
      id = R.id.item_exchange_address_tv;
      TextView itemExchangeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeAddressTv == null) {
        break missingId;
      }

      id = R.id.item_exchange_arrow_iv;
      ImageView itemExchangeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeArrowIv == null) {
        break missingId;
      }

      id = R.id.item_exchange_contact_civ;
      ImageView itemExchangeContactCiv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeContactCiv == null) {
        break missingId;
      }

      id = R.id.item_exchange_contact_title_tv;
      TextView itemExchangeContactTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeContactTitleTv == null) {
        break missingId;
      }

      id = R.id.item_exchange_contact_tv;
      TextView itemExchangeContactTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeContactTv == null) {
        break missingId;
      }

      id = R.id.item_exchange_cv;
      MaterialCardView itemExchangeCv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeCv == null) {
        break missingId;
      }

      id = R.id.item_exchange_dates_tv;
      TextView itemExchangeDatesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeDatesTv == null) {
        break missingId;
      }

      id = R.id.item_exchange_destination_tv;
      TextView itemExchangeDestinationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeDestinationTv == null) {
        break missingId;
      }

      id = R.id.item_exchange_write_review_btn;
      Button itemExchangeWriteReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeWriteReviewBtn == null) {
        break missingId;
      }

      // The root cast requires item_exchange's root to be a FrameLayout; it runs only after all
      // nine children have been found.
      return new ItemExchangeBinding((FrameLayout) rootView, itemExchangeAddressTv,
          itemExchangeArrowIv, itemExchangeContactCiv, itemExchangeContactTitleTv,
          itemExchangeContactTv, itemExchangeCv, itemExchangeDatesTv, itemExchangeDestinationTv,
          itemExchangeWriteReviewBtn);
    }
    // Failure path: a layout that has the six earlier ids but lacks item_exchange_dates_tv breaks
    // out at that lookup, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
