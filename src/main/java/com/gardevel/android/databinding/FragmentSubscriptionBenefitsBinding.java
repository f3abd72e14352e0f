/*
 * Binds the two text views of the fragment_subscription_benefits layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind, which finds both
 * views by id or throws, naming the first one missing.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubscriptionBenefitsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subscriptionBenefitsHeaderTv;

  @NonNull
  public final TextView subscriptionPlanBenefitsTv;

  private FragmentSubscriptionBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscriptionBenefitsHeaderTv, @NonNull TextView subscriptionPlanBenefitsTv) {
    this.rootView = rootView;
    this.subscriptionBenefitsHeaderTv = subscriptionBenefitsHeaderTv;
    this.subscriptionPlanBenefitsTv = subscriptionPlanBenefitsTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that the inflated root, not parent, is what bind receives;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return with id still naming the failed lookup; the header view is
    // checked before the plan view.
    missingId: {
      id = R.id.subscription_benefits_header_tv;
      TextView subscriptionBenefitsHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitsHeaderTv == null) {
        break missingId;
      }

      id = R.id.subscription_plan_benefits_tv;
      TextView subscriptionPlanBenefitsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanBenefitsTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new FragmentSubscriptionBenefitsBinding((ConstraintLayout) rootView,
          subscriptionBenefitsHeaderTv, subscriptionPlanBenefitsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
