/*
 * Binds layout partial_subscription_plan, exposing a header TextView and a benefits TextView from
 * a ConstraintLayout root. The inflate overloads build the tree detached, add it to the parent
 * only when asked, and then call bind. bind resolves both text views by id before the private
 * constructor stores them in final fields.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class PartialSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subscriptionAdvantageHeader;

  @NonNull
  public final TextView subscriptionPlanBenefitsTv;

  private PartialSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscriptionAdvantageHeader, @NonNull TextView subscriptionPlanBenefitsTv) {
    this.rootView = rootView;
    this.subscriptionAdvantageHeader = subscriptionAdvantageHeader;
    this.subscriptionPlanBenefitsTv = subscriptionPlanBenefitsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; the parent, if given, only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.partial_subscription_plan, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSubscriptionPlanBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The header is looked up first, so if both views are absent the message names
    // subscription_advantage_header.
    missingId: {
      id = R.id.subscription_advantage_header;
      TextView subscriptionAdvantageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAdvantageHeader == null) {
        break missingId;
      }

      id = R.id.subscription_plan_benefits_tv;
      TextView subscriptionPlanBenefitsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanBenefitsTv == null) {
        break missingId;
      }

      return new PartialSubscriptionPlanBinding((ConstraintLayout) rootView,
          subscriptionAdvantageHeader, subscriptionPlanBenefitsTv);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, for
    // example the entry subscription_plan_benefits_tv when only the benefits view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
