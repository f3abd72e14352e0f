/*
 * Binds the fragment_payment_listing layout to fields for an add button, a ProgressBarDelay, a
 * text view and a RecyclerView under a ConstraintLayout root. Callers inflate through either
 * inflate overload, both of which end in bind, or they bind an existing root. bind checks the four
 * IDs in a fixed order and throws on the first one that is absent, so every field of a returned
 * binding is set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentListingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button paymentListingAddBtn;

  @NonNull
  public final ProgressBarDelay paymentListingLoader;

  @NonNull
  public final TextView paymentListingOtherMethodTv;

  /**
   * This binding sets neither an adapter nor a layout manager on the RecyclerView; it only holds
   * the reference.
   */
  @NonNull
  public final RecyclerView paymentListingRv;

  private FragmentPaymentListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button paymentListingAddBtn, @NonNull ProgressBarDelay paymentListingLoader,
      @NonNull TextView paymentListingOtherMethodTv, @NonNull RecyclerView paymentListingRv) {
    this.rootView = rootView;
    this.paymentListingAddBtn = paymentListingAddBtn;
    this.paymentListingLoader = paymentListingLoader;
    this.paymentListingOtherMethodTv = paymentListingOtherMethodTv;
    this.paymentListingRv = paymentListingRv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no LayoutParams from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentPaymentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentListingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_listing, parent, false);
    // attachToParent is applied by addView after inflating, so a true flag needs a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentListingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The IDs are checked in this order: add button, loader, text view, RecyclerView. If both the
    // loader and the RecyclerView are missing, the message names payment_listing_loader.
    missingId: {
      id = R.id.payment_listing_add_btn;
      Button paymentListingAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentListingAddBtn == null) {
        break missingId;
      }

      id = R.id.payment_listing_loader;
      ProgressBarDelay paymentListingLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentListingLoader == null) {
        break missingId;
      }

      id = R.id.payment_listing_other_method_tv;
      TextView paymentListingOtherMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentListingOtherMethodTv == null) {
        break missingId;
      }

      id = R.id.payment_listing_rv;
      RecyclerView paymentListingRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentListingRv == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null; the root cast throws a
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentPaymentListingBinding((ConstraintLayout) rootView, paymentListingAddBtn,
          paymentListingLoader, paymentListingOtherMethodTv, paymentListingRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
