/*
 * Gives typed access to the item_payment_selection layout: an arrow ImageView, an icon ImageView
 * and a label TextView inside a ConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind, which looks up all three children by id. It returns a holder only when each is
 * present, and otherwise throws naming the first missing one.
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

public final class ItemPaymentSelectionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentSelectionArrowIv;

  @NonNull
  public final ImageView paymentSelectionIv;

  @NonNull
  public final TextView paymentSelectionTv;

  private ItemPaymentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentSelectionArrowIv, @NonNull ImageView paymentSelectionIv,
      @NonNull TextView paymentSelectionTv) {
    this.rootView = rootView;
    this.paymentSelectionArrowIv = paymentSelectionArrowIv;
    this.paymentSelectionIv = paymentSelectionIv;
    this.paymentSelectionTv = paymentSelectionTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params, so a
    // caller that needs them should use the three-argument overload with its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, icon, label; when several are missing, only the first in this order is
    // named in the exception.
    missingId: {
      id = R.id.payment_selection_arrow_iv;
      ImageView paymentSelectionArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionArrowIv == null) {
        break missingId;
      }
      id = R.id.payment_selection_iv;
      ImageView paymentSelectionIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionIv == null) {
        break missingId;
      }
      id = R.id.payment_selection_tv;
      TextView paymentSelectionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionTv == null) {
        break missingId;
      }
      // The root is cast only after all three children are found, so a root that holds them but is
      // not a ConstraintLayout fails here with ClassCastException.
      return new ItemPaymentSelectionBinding((ConstraintLayout) rootView, paymentSelectionArrowIv,
          paymentSelectionIv, paymentSelectionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
