/*
 * Binds one transaction row, exposing its amount, date and reason texts, a divider view and the
 * row's root layout. inflate creates R.layout.item_gp_transaction and passes the root to bind,
 * which looks up the four children by ID and throws, naming the ID, at the first missing one. The
 * root reference appears twice: as the value getRoot returns and as relativeLayout11.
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

public final class ItemGpTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gpTransactionAmount;

  @NonNull
  public final TextView gpTransactionDate;

  @NonNull
  public final TextView gpTransactionReason;

  @NonNull
  public final View itemGpTransactionDividerView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout11;

  private ItemGpTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gpTransactionAmount, @NonNull TextView gpTransactionDate,
      @NonNull TextView gpTransactionReason, @NonNull View itemGpTransactionDividerView,
      @NonNull ConstraintLayout relativeLayout11) {
    this.rootView = rootView;
    this.gpTransactionAmount = gpTransactionAmount;
    this.gpTransactionDate = gpTransactionDate;
    this.gpTransactionReason = gpTransactionReason;
    this.itemGpTransactionDividerView = itemGpTransactionDividerView;
    this.relativeLayout11 = relativeLayout11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the row's root; attaching happens in
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gp_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits with id holding the ID just searched, e.g. a row without a divider reports
    // the name of R.id.item_gp_transaction_divider_view.
    missingId: {
      id = R.id.gp_transaction_amount;
      TextView gpTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (gpTransactionAmount == null) {
        break missingId;
      }

      id = R.id.gp_transaction_date;
      TextView gpTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (gpTransactionDate == null) {
        break missingId;
      }

      id = R.id.gp_transaction_reason;
      TextView gpTransactionReason = ViewBindings.findChildViewById(rootView, id);
      if (gpTransactionReason == null) {
        break missingId;
      }

      id = R.id.item_gp_transaction_divider_view;
      View itemGpTransactionDividerView = ViewBindings.findChildViewById(rootView, id);
      if (itemGpTransactionDividerView == null) {
        break missingId;
      }

      // The root is taken as this layout directly, so it is never searched for as a child and
      // cannot be reported missing; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout relativeLayout11 = (ConstraintLayout) rootView;

      return new ItemGpTransactionBinding((ConstraintLayout) rootView, gpTransactionAmount,
          gpTransactionDate, gpTransactionReason, itemGpTransactionDividerView, relativeLayout11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
