/*
 * Gives typed access to the item_payment_card layout under a ConstraintLayout root: date, number
 * and status TextViews, a card ImageView, a selection ImageView and a constraint Barrier. inflate
 * hands the new tree to bind, which looks up six children by id in a fixed order and throws on the
 * first one it cannot find. The root doubles as itemPaymentCardLayout, so that field and getRoot()
 * return the same object.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymentCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPaymentCardDateTv;

  @NonNull
  public final ImageView itemPaymentCardIv;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the root by name as
   * well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout itemPaymentCardLayout;

  @NonNull
  public final TextView itemPaymentCardNumberTv;

  @NonNull
  public final ImageView itemPaymentCardSelectedIv;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing itself; it
   * must still exist and is looked up like any other child.
   */
  @NonNull
  public final Barrier itemPaymentStatusStart;

  @NonNull
  public final TextView itemPaymentStatusTv;

  private ItemPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPaymentCardDateTv, @NonNull ImageView itemPaymentCardIv,
      @NonNull ConstraintLayout itemPaymentCardLayout, @NonNull TextView itemPaymentCardNumberTv,
      @NonNull ImageView itemPaymentCardSelectedIv, @NonNull Barrier itemPaymentStatusStart,
      @NonNull TextView itemPaymentStatusTv) {
    this.rootView = rootView;
    this.itemPaymentCardDateTv = itemPaymentCardDateTv;
    this.itemPaymentCardIv = itemPaymentCardIv;
    this.itemPaymentCardLayout = itemPaymentCardLayout;
    this.itemPaymentCardNumberTv = itemPaymentCardNumberTv;
    this.itemPaymentCardSelectedIv = itemPaymentCardSelectedIv;
    this.itemPaymentStatusStart = itemPaymentStatusStart;
    this.itemPaymentStatusTv = itemPaymentStatusTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself, which bind needs;
    // attaching afterwards via addView keeps that return value.
    View root = inflater.inflate(R.layout.item_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. itemPaymentCardLayout is taken from the root with no
    // lookup, so id is not changed for it and it can never be reported missing.
    int id;
    missingId: {
      id = R.id.item_payment_card_date_tv;
      TextView itemPaymentCardDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentCardDateTv == null) {
        break missingId;
      }
      id = R.id.item_payment_card_iv;
      ImageView itemPaymentCardIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentCardIv == null) {
        break missingId;
      }
      // Takes the root itself instead of searching its descendants; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout itemPaymentCardLayout = (ConstraintLayout) rootView;

      id = R.id.item_payment_card_number_tv;
      TextView itemPaymentCardNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentCardNumberTv == null) {
        break missingId;
      }
      id = R.id.item_payment_card_selected_iv;
      ImageView itemPaymentCardSelectedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentCardSelectedIv == null) {
        break missingId;
      }
      id = R.id.item_payment_status_start;
      Barrier itemPaymentStatusStart = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStatusStart == null) {
        break missingId;
      }
      id = R.id.item_payment_status_tv;
      TextView itemPaymentStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStatusTv == null) {
        break missingId;
      }
      return new ItemPaymentCardBinding((ConstraintLayout) rootView, itemPaymentCardDateTv,
          itemPaymentCardIv, itemPaymentCardLayout, itemPaymentCardNumberTv,
          itemPaymentCardSelectedIv, itemPaymentStatusStart, itemPaymentStatusTv);
    }
    // Reached only by a break from the block above. getResourceName turns the numeric id into a
    // package:type/name string, so a missing status text gives a message ending in
    // id/item_payment_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
