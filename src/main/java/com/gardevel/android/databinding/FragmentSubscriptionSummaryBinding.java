/*
 * Wraps the views of the subscription summary layout in one object, so callers reach each child
 * through a typed field instead of repeated lookups. Callers start from a static entry point:
 * inflate builds the view tree from R.layout.fragment_subscription_summary and hands it to bind,
 * while bind alone accepts a tree that already exists. bind resolves all nine child ids and stops
 * at the first absent one. Only when every id is found does it call the private constructor, so a
 * constructed instance always holds every view.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_subscription_summary.xml layout
 */
public final class FragmentSubscriptionSummaryBinding {
  /**
   * Root of the tree passed to bind; bind casts the root to ConstraintLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Each public view field is assigned once in the constructor and is non-null, because bind
   * rejects the tree before construction if any id is absent.
   */
  @NonNull
  public final Button subscriptionSummaryCta;
  @NonNull
  public final TextView subscriptionSummaryProductDescription;
  @NonNull
  public final TextView subscriptionSummaryProductPrice;
  @NonNull
  public final TextView subscriptionSummaryProductTitle;
  @NonNull
  public final TextView subscriptionSummaryPromoTv;
  @NonNull
  public final View subscriptionSummarySeparator;
  @NonNull
  public final TextView subscriptionSummaryTitle;
  @NonNull
  public final TextView subscriptionSummaryTotalPrice;
  @NonNull
  public final TextView subscriptionSummaryTotalTitle;

  private FragmentSubscriptionSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button subscriptionSummaryCta, @NonNull TextView subscriptionSummaryProductDescription,
      @NonNull TextView subscriptionSummaryProductPrice,
      @NonNull TextView subscriptionSummaryProductTitle,
      @NonNull TextView subscriptionSummaryPromoTv, @NonNull View subscriptionSummarySeparator,
      @NonNull TextView subscriptionSummaryTitle, @NonNull TextView subscriptionSummaryTotalPrice,
      @NonNull TextView subscriptionSummaryTotalTitle) {
    this.rootView = rootView;
    this.subscriptionSummaryCta = subscriptionSummaryCta;
    this.subscriptionSummaryProductDescription = subscriptionSummaryProductDescription;
    this.subscriptionSummaryProductPrice = subscriptionSummaryProductPrice;
    this.subscriptionSummaryProductTitle = subscriptionSummaryProductTitle;
    this.subscriptionSummaryPromoTv = subscriptionSummaryPromoTv;
    this.subscriptionSummarySeparator = subscriptionSummarySeparator;
    this.subscriptionSummaryTitle = subscriptionSummaryTitle;
    this.subscriptionSummaryTotalPrice = subscriptionSummaryTotalPrice;
    this.subscriptionSummaryTotalTitle = subscriptionSummaryTotalTitle;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout for callers that need
   * layout-specific methods.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static FragmentSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always refused here and done separately below, which lets one path serve both the attached
    // and detached cases.
    View root = inflater.inflate(R.layout.fragment_subscription_summary, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSummaryBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; after a break it still names the first view that was
    // not found, which the error path turns into a message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several ids are absent
      // only the first in this order is reported.
      id = R.id.subscription_summary_cta;
      Button subscriptionSummaryCta = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryCta == null) {
        break missingId;
      }

      id = R.id.subscription_summary_product_description;
      TextView subscriptionSummaryProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryProductDescription == null) {
        break missingId;
      }

      id = R.id.subscription_summary_product_price;
      TextView subscriptionSummaryProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryProductPrice == null) {
        break missingId;
      }

      id = R.id.subscription_summary_product_title;
      TextView subscriptionSummaryProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryProductTitle == null) {
        break missingId;
      }

      id = R.id.subscription_summary_promo_tv;
      TextView subscriptionSummaryPromoTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryPromoTv == null) {
        break missingId;
      }

      id = R.id.subscription_summary_separator;
      View subscriptionSummarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummarySeparator == null) {
        break missingId;
      }

      id = R.id.subscription_summary_title;
      TextView subscriptionSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryTitle == null) {
        break missingId;
      }

      id = R.id.subscription_summary_total_price;
      TextView subscriptionSummaryTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryTotalPrice == null) {
        break missingId;
      }

      id = R.id.subscription_summary_total_title;
      TextView subscriptionSummaryTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryTotalTitle == null) {
        break missingId;
      }

      return new FragmentSubscriptionSummaryBinding((ConstraintLayout) rootView,
          subscriptionSummaryCta, subscriptionSummaryProductDescription,
          subscriptionSummaryProductPrice, subscriptionSummaryProductTitle,
          subscriptionSummaryPromoTv, subscriptionSummarySeparator, subscriptionSummaryTitle,
          subscriptionSummaryTotalPrice, subscriptionSummaryTotalTitle);
    }
    // getResourceName yields the full resource name of the missing id, in the form
    // package:id/subscription_summary_cta, so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
