/*
 * Holds direct references to the nine child views of a subscription plan card, plus its root, so
 * callers need no repeated id lookups. inflate places the layout's views straight into a required
 * parent and then binds against that parent, so the parent itself becomes the root. bind looks up
 * each child id in a fixed order and stops at the first one that is absent, turning that id into a
 * resource name for the error. The constructor is private, so instances come only from bind,
 * directly or through inflate, and each field is non-null once built.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewSubscriptionPlanCardBinding {
  /**
   * The view passed to bind. After inflate this is the parent group, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View subscriptionPlanCardBackgroundView;

  @NonNull
  public final View subscriptionPlanCardBenefitsClickView;

  @NonNull
  public final ImageView subscriptionPlanCardBenefitsIv;

  @NonNull
  public final RecyclerView subscriptionPlanCardBenefitsRv;

  @NonNull
  public final TextView subscriptionPlanCardBenefitsTv;

  @NonNull
  public final TextView subscriptionPlanCardContentTv;

  @NonNull
  public final Button subscriptionPlanCardCtaBtn;

  @NonNull
  public final TextView subscriptionPlanCardStatusTv;

  @NonNull
  public final TextView subscriptionPlanCardTitleTv;

  private ViewSubscriptionPlanCardBinding(@NonNull View rootView,
      @NonNull View subscriptionPlanCardBackgroundView,
      @NonNull View subscriptionPlanCardBenefitsClickView,
      @NonNull ImageView subscriptionPlanCardBenefitsIv,
      @NonNull RecyclerView subscriptionPlanCardBenefitsRv,
      @NonNull TextView subscriptionPlanCardBenefitsTv,
      @NonNull TextView subscriptionPlanCardContentTv, @NonNull Button subscriptionPlanCardCtaBtn,
      @NonNull TextView subscriptionPlanCardStatusTv,
      @NonNull TextView subscriptionPlanCardTitleTv) {
    this.rootView = rootView;
    this.subscriptionPlanCardBackgroundView = subscriptionPlanCardBackgroundView;
    this.subscriptionPlanCardBenefitsClickView = subscriptionPlanCardBenefitsClickView;
    this.subscriptionPlanCardBenefitsIv = subscriptionPlanCardBenefitsIv;
    this.subscriptionPlanCardBenefitsRv = subscriptionPlanCardBenefitsRv;
    this.subscriptionPlanCardBenefitsTv = subscriptionPlanCardBenefitsTv;
    this.subscriptionPlanCardContentTv = subscriptionPlanCardContentTv;
    this.subscriptionPlanCardCtaBtn = subscriptionPlanCardCtaBtn;
    this.subscriptionPlanCardStatusTv = subscriptionPlanCardStatusTv;
    this.subscriptionPlanCardTitleTv = subscriptionPlanCardTitleTv;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflating.
    // This layout can only be inflated into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed and the returned view is ignored.
    inflater.inflate(R.layout.view_subscription_plan_card, parent);
    // Binding against parent works because the card's views are now inside it.
    return bind(parent);
  }

  @NonNull
  public static ViewSubscriptionPlanCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. Only a full
    // set of nine found views reaches the return.
    missingId: {
      id = R.id.subscription_plan_card_background_view;
      View subscriptionPlanCardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCardBackgroundView == null) {
        break missingId;
      }

      id = R.id.subscription_plan_card_benefits_click_view;
      View subscriptionPlanCardBenefitsClickView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCardBenefitsClickView == null) {
        break missingId;
      }

      id = R.id.subscription_plan_card_benefits_iv;
      ImageView subscriptionPlanCardBenefitsIv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCardBenefitsIv == null) {
        break missingId;
      }

      id = R.id.subscription_plan_card_benefits_rv;
      RecyclerView subscriptionPlanCardBenefitsRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCardBenefitsRv == null) {
        break missingId;
      }

      id = R.id.subscription_plan_card_benefits_tv;
      TextView subscriptionPlanCardBenefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCardBenefitsTv == null) {
        break missingId;
      }

      id = R.id.subscription_plan_card_content_tv;
      TextView subscriptionPlanCardContentTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCardContentTv == null) {
        break missingId;
      }

      id = R.id.subscription_plan_card_cta_btn;
      Button subscriptionPlanCardCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCardCtaBtn == null) {
        break missingId;
      }

      id = R.id.subscription_plan_card_status_tv;
      TextView subscriptionPlanCardStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCardStatusTv == null) {
        break missingId;
      }

      id = R.id.subscription_plan_card_title_tv;
      TextView subscriptionPlanCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCardTitleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so the constructor receives no null
      // argument.
      return new ViewSubscriptionPlanCardBinding(rootView, subscriptionPlanCardBackgroundView,
          subscriptionPlanCardBenefitsClickView, subscriptionPlanCardBenefitsIv,
          subscriptionPlanCardBenefitsRv, subscriptionPlanCardBenefitsTv, subscriptionPlanCardContentTv,
          subscriptionPlanCardCtaBtn, subscriptionPlanCardStatusTv, subscriptionPlanCardTitleTv);
    }
    // id still holds the lookup that failed. For example, if the button is absent, the first six
    // lookups succeed and the reported name is the full resource name of
    // subscription_plan_card_cta_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
