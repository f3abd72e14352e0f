/*
 * Binds the exchange pack layout: a ConstraintLayout root with a title, subtitle, image, divider,
 * group, scroll view, delayed loader, a loading subscribe button and an included subscription plan
 * section. inflate inflates the layout and hands the root to bind. bind looks up each child by ID,
 * stops at the first missing one, and wraps the included section in its own
 * PartialSubscriptionPlanBinding by calling that class's bind. subscriptionExchangeLayout is not
 * looked up at all: it is the root itself, so it and getRoot() return the same object.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

public final class FragmentExchangePackBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView, because bind passes the cast root for both; changes made
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout subscriptionExchangeLayout;

  @NonNull
  public final View exchangePackDivider;

  @NonNull
  public final Group exchangePackGroup;

  @NonNull
  public final ImageView exchangePackImage;

  @NonNull
  public final ProgressBarDelay exchangePackLoader;

  /**
   * A nested binding rather than a view: its inner views are reached through this object's own
   * fields, and its root is the view found under exchange_pack_service_plus_layout.
   */
  @NonNull
  public final PartialSubscriptionPlanBinding exchangePackServicePlusLayout;

  @NonNull
  public final LoadingButton exchangePackSubscribeBtn;

  @NonNull
  public final TextView exchangePackSubtitle;

  @NonNull
  public final ScrollView exchangePackSv;

  @NonNull
  public final TextView exchangePackTitle;

  private FragmentExchangePackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View exchangePackDivider, @NonNull Group exchangePackGroup,
      @NonNull ImageView exchangePackImage, @NonNull ProgressBarDelay exchangePackLoader,
      @NonNull PartialSubscriptionPlanBinding exchangePackServicePlusLayout,
      @NonNull LoadingButton exchangePackSubscribeBtn, @NonNull TextView exchangePackSubtitle,
      @NonNull ScrollView exchangePackSv, @NonNull TextView exchangePackTitle,
      @NonNull ConstraintLayout subscriptionExchangeLayout) {
    this.rootView = rootView;
    this.exchangePackDivider = exchangePackDivider;
    this.exchangePackGroup = exchangePackGroup;
    this.exchangePackImage = exchangePackImage;
    this.exchangePackLoader = exchangePackLoader;
    this.exchangePackServicePlusLayout = exchangePackServicePlusLayout;
    this.exchangePackSubscribeBtn = exchangePackSubscribeBtn;
    this.exchangePackSubtitle = exchangePackSubtitle;
    this.exchangePackSv = exchangePackSv;
    this.exchangePackTitle = exchangePackTitle;
    this.subscriptionExchangeLayout = subscriptionExchangeLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangePackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangePackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so the inflater only uses parent for layout params;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_exchange_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangePackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id names the first missing view in this order:
    // divider, group, image, loader, plan section, subscribe button, subtitle, scroll view, title.
    missingId: {
      id = com.gardevel.android.R.id.exchange_pack_divider;
      View exchangePackDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangePackDivider == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_pack_group;
      Group exchangePackGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangePackGroup == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_pack_image;
      ImageView exchangePackImage = ViewBindings.findChildViewById(rootView, id);
      if (exchangePackImage == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_pack_loader;
      ProgressBarDelay exchangePackLoader = ViewBindings.findChildViewById(rootView, id);
      if (exchangePackLoader == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_pack_service_plus_layout;
      // Only the included section's root is looked up here; its inner views are resolved by the
      // nested bind call below.
      View exchangePackServicePlusLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangePackServicePlusLayout == null) {
        break missingId;
      }
      // PartialSubscriptionPlanBinding.bind runs before the remaining lookups, so any exception it
      // throws leaves the button, subtitle, scroll view and title unchecked.
      PartialSubscriptionPlanBinding binding_exchangePackServicePlusLayout = PartialSubscriptionPlanBinding.bind(exchangePackServicePlusLayout);

      id = com.gardevel.android.R.id.exchange_pack_subscribe_btn;
      LoadingButton exchangePackSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangePackSubscribeBtn == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_pack_subtitle;
      TextView exchangePackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangePackSubtitle == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_pack_sv;
      ScrollView exchangePackSv = ViewBindings.findChildViewById(rootView, id);
      if (exchangePackSv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.exchange_pack_title;
      TextView exchangePackTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangePackTitle == null) {
        break missingId;
      }

      // Taken from the root instead of from a lookup; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout subscriptionExchangeLayout1 = (ConstraintLayout) rootView;

      // The arguments follow the constructor's parameter order, which differs from the field
      // order: the root-derived subscriptionExchangeLayout comes last.
      return new FragmentExchangePackBinding((ConstraintLayout) rootView, exchangePackDivider,
          exchangePackGroup, exchangePackImage, exchangePackLoader,
          binding_exchangePackServicePlusLayout, exchangePackSubscribeBtn, exchangePackSubtitle,
          exchangePackSv, exchangePackTitle, subscriptionExchangeLayout1);
    }
    // Reached only after a break; id holds the failing ID, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
