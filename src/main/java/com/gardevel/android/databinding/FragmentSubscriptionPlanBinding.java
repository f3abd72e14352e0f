/*
 * Binds the subscription-plan layout to typed view references. inflate builds the tree from
 * R.layout.fragment_subscription_plan and passes its root to bind. bind fetches each required
 * child by ID in a fixed order and then fills an immutable holder through the private constructor,
 * or it throws as soon as one child is absent. Callers keep the returned object and read its
 * public final fields instead of searching the tree themselves, and getRoot returns the top of the
 * tree. The root is held twice, as rootView and as subscriptionDetailsLayout, so both names reach
 * one ConstraintLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references, with no other state; each field is final and is assigned once in the
 * constructor.
 */
public final class FragmentSubscriptionPlanBinding {
  /**
   * The top of the inflated tree, read only through getRoot; it is the same instance as
   * subscriptionDetailsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although it has the same name as the root field of the details binding, here too it is the
   * root view itself, cast in bind, and not a separate child.
   */
  @NonNull
  public final ConstraintLayout subscriptionDetailsLayout;

  /**
   * This is one of two RecyclerView fields, the other being subscriptionPlanRv. Nothing in this
   * class gives either one an adapter or a layout manager, so the caller must set both before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView subscriptionPlanBenefitsRv;

  @NonNull
  public final TextView subscriptionPlanBenefitsSubtitleTv;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing itself; holding a reference lets
   * code move it through its layout params.
   */
  @NonNull
  public final Guideline subscriptionPlanCenterGuideline;

  @NonNull
  public final View subscriptionPlanClassicBackgroundView;

  @NonNull
  public final ImageView subscriptionPlanClassicIv;

  @NonNull
  public final TextView subscriptionPlanClassicPriceTv;

  @NonNull
  public final TextView subscriptionPlanClassicTitleTv;

  @NonNull
  public final View subscriptionPlanCollectionBackgroundView;

  @NonNull
  public final ImageView subscriptionPlanCollectionHomeIv;

  @NonNull
  public final TextView subscriptionPlanCollectionHomeTv;

  @NonNull
  public final ImageView subscriptionPlanCollectionHomeVerifiedIv;

  @NonNull
  public final ImageView subscriptionPlanCollectionIv;

  @NonNull
  public final TextView subscriptionPlanCollectionPriceTv;

  @NonNull
  public final Button subscriptionPlanCollectionPushBtn;

  @NonNull
  public final TextView subscriptionPlanCollectionPushContentTv;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide all its members. Which views are its members is not set in this class.
   */
  @NonNull
  public final Group subscriptionPlanCollectionPushGroup;

  @NonNull
  public final ImageView subscriptionPlanCollectionPushImgIv;

  @NonNull
  public final ImageView subscriptionPlanCollectionPushLogoIv;

  @NonNull
  public final TextView subscriptionPlanCollectionRecommendedTv;

  @NonNull
  public final TextView subscriptionPlanCollectionTitleTv;

  @NonNull
  public final ConstraintLayout subscriptionPlanContentLayout;

  @NonNull
  public final Button subscriptionPlanCtaBtn;

  @NonNull
  public final ImageView subscriptionPlanHeaderIv;

  @NonNull
  public final TextView subscriptionPlanHeaderSubtitleTv;

  @NonNull
  public final TextView subscriptionPlanHeaderTitleTv;

  /**
   * Typed as ProgressBarDelay, so the cast in bind fails with ClassCastException if the view at
   * subscription_plan_loader is of another class.
   */
  @NonNull
  public final ProgressBarDelay subscriptionPlanLoader;

  @NonNull
  public final TextView subscriptionPlanOptionDescriptionTv;

  /**
   * A second Group, separate from subscriptionPlanCollectionPushGroup, so the two sets of views
   * can be shown or hidden independently.
   */
  @NonNull
  public final Group subscriptionPlanOptionsGroup;

  @NonNull
  public final RecyclerView subscriptionPlanRv;

  /**
   * Looked up last in bind, so a missing view here is reported only when every earlier ID was
   * found.
   */
  @NonNull
  public final NestedScrollView subscriptionPlanSv;

  private FragmentSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subscriptionDetailsLayout,
      @NonNull RecyclerView subscriptionPlanBenefitsRv,
      @NonNull TextView subscriptionPlanBenefitsSubtitleTv,
      @NonNull Guideline subscriptionPlanCenterGuideline,
      @NonNull View subscriptionPlanClassicBackgroundView,
      @NonNull ImageView subscriptionPlanClassicIv,
      @NonNull TextView subscriptionPlanClassicPriceTv,
      @NonNull TextView subscriptionPlanClassicTitleTv,
      @NonNull View subscriptionPlanCollectionBackgroundView,
      @NonNull ImageView subscriptionPlanCollectionHomeIv,
      @NonNull TextView subscriptionPlanCollectionHomeTv,
      @NonNull ImageView subscriptionPlanCollectionHomeVerifiedIv,
      @NonNull ImageView subscriptionPlanCollectionIv,
      @NonNull TextView subscriptionPlanCollectionPriceTv,
      @NonNull Button subscriptionPlanCollectionPushBtn,
      @NonNull TextView subscriptionPlanCollectionPushContentTv,
      @NonNull Group subscriptionPlanCollectionPushGroup,
      @NonNull ImageView subscriptionPlanCollectionPushImgIv,
      @NonNull ImageView subscriptionPlanCollectionPushLogoIv,
      @NonNull TextView subscriptionPlanCollectionRecommendedTv,
      @NonNull TextView subscriptionPlanCollectionTitleTv,
      @NonNull ConstraintLayout subscriptionPlanContentLayout,
      @NonNull Button subscriptionPlanCtaBtn, @NonNull ImageView subscriptionPlanHeaderIv,
      @NonNull TextView subscriptionPlanHeaderSubtitleTv,
      @NonNull TextView subscriptionPlanHeaderTitleTv,
      @NonNull ProgressBarDelay subscriptionPlanLoader,
      @NonNull TextView subscriptionPlanOptionDescriptionTv,
      @NonNull Group subscriptionPlanOptionsGroup, @NonNull RecyclerView subscriptionPlanRv,
      @NonNull NestedScrollView subscriptionPlanSv) {
    this.rootView = rootView;
    this.subscriptionDetailsLayout = subscriptionDetailsLayout;
    this.subscriptionPlanBenefitsRv = subscriptionPlanBenefitsRv;
    this.subscriptionPlanBenefitsSubtitleTv = subscriptionPlanBenefitsSubtitleTv;
    this.subscriptionPlanCenterGuideline = subscriptionPlanCenterGuideline;
    this.subscriptionPlanClassicBackgroundView = subscriptionPlanClassicBackgroundView;
    this.subscriptionPlanClassicIv = subscriptionPlanClassicIv;
    this.subscriptionPlanClassicPriceTv = subscriptionPlanClassicPriceTv;
    this.subscriptionPlanClassicTitleTv = subscriptionPlanClassicTitleTv;
    this.subscriptionPlanCollectionBackgroundView = subscriptionPlanCollectionBackgroundView;
    this.subscriptionPlanCollectionHomeIv = subscriptionPlanCollectionHomeIv;
    this.subscriptionPlanCollectionHomeTv = subscriptionPlanCollectionHomeTv;
    this.subscriptionPlanCollectionHomeVerifiedIv = subscriptionPlanCollectionHomeVerifiedIv;
    this.subscriptionPlanCollectionIv = subscriptionPlanCollectionIv;
    this.subscriptionPlanCollectionPriceTv = subscriptionPlanCollectionPriceTv;
    this.subscriptionPlanCollectionPushBtn = subscriptionPlanCollectionPushBtn;
    this.subscriptionPlanCollectionPushContentTv = subscriptionPlanCollectionPushContentTv;
    this.subscriptionPlanCollectionPushGroup = subscriptionPlanCollectionPushGroup;
    this.subscriptionPlanCollectionPushImgIv = subscriptionPlanCollectionPushImgIv;
    this.subscriptionPlanCollectionPushLogoIv = subscriptionPlanCollectionPushLogoIv;
    this.subscriptionPlanCollectionRecommendedTv = subscriptionPlanCollectionRecommendedTv;
    this.subscriptionPlanCollectionTitleTv = subscriptionPlanCollectionTitleTv;
    this.subscriptionPlanContentLayout = subscriptionPlanContentLayout;
    this.subscriptionPlanCtaBtn = subscriptionPlanCtaBtn;
    this.subscriptionPlanHeaderIv = subscriptionPlanHeaderIv;
    this.subscriptionPlanHeaderSubtitleTv = subscriptionPlanHeaderSubtitleTv;
    this.subscriptionPlanHeaderTitleTv = subscriptionPlanHeaderTitleTv;
    this.subscriptionPlanLoader = subscriptionPlanLoader;
    this.subscriptionPlanOptionDescriptionTv = subscriptionPlanOptionDescriptionTv;
    this.subscriptionPlanOptionsGroup = subscriptionPlanOptionsGroup;
    this.subscriptionPlanRv = subscriptionPlanRv;
    this.subscriptionPlanSv = subscriptionPlanSv;
  }

  /**
   * Returns the same ConstraintLayout as subscriptionDetailsLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it wherever it is needed.
   */
  @NonNull
  public static FragmentSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root for bind. A
    // non-null parent still supplies the layout params, and the optional attach follows.
    View root = inflater.inflate(R.layout.fragment_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View whose tree matches the layout, not only one from inflate. rootView must be a
   * ConstraintLayout, and each listed ID must map to a view of the declared class, or the casts
   * throw ClassCastException. A lookup that returns null instead breaks out to the
   * NullPointerException at the end.
   */
  @NonNull
  public static FragmentSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break is the only way to reach the throw after this block; a full pass returns from inside
    // it.
    missingId: {
      // The cast comes before any lookup, so a root of another class fails at once with
      // ClassCastException, before the first ID is tried.
      final ConstraintLayout subscriptionDetailsLayout = (ConstraintLayout) rootView;

      // IDs are tried in this fixed order, which is alphabetical by ID name. For example, if both
      // subscription_plan_cta_btn and subscription_plan_loader are absent, cta_btn is reached
      // first, so only cta_btn is named in the message.
      id = com.gardevel.android.R.id.subscription_plan_benefits_rv;
      final RecyclerView subscriptionPlanBenefitsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanBenefitsRv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_benefits_subtitle_tv;
      final TextView subscriptionPlanBenefitsSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanBenefitsSubtitleTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_center_guideline;
      // The cast comes before the null check. A null result passes the cast and is then caught by
      // the check, while a view of the wrong class throws at the cast instead.
      final Guideline subscriptionPlanCenterGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCenterGuideline == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_classic_background_view;
      final View subscriptionPlanClassicBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanClassicBackgroundView == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_classic_iv;
      final ImageView subscriptionPlanClassicIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanClassicIv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_classic_price_tv;
      final TextView subscriptionPlanClassicPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanClassicPriceTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_classic_title_tv;
      final TextView subscriptionPlanClassicTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanClassicTitleTv == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class is accepted for this ID and no cast is
      // applied.
      id = com.gardevel.android.R.id.subscription_plan_collection_background_view;
      final View subscriptionPlanCollectionBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionBackgroundView == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_home_iv;
      final ImageView subscriptionPlanCollectionHomeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionHomeIv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_home_tv;
      final TextView subscriptionPlanCollectionHomeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionHomeTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_home_verified_iv;
      final ImageView subscriptionPlanCollectionHomeVerifiedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionHomeVerifiedIv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_iv;
      final ImageView subscriptionPlanCollectionIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionIv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_price_tv;
      final TextView subscriptionPlanCollectionPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionPriceTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_push_btn;
      final Button subscriptionPlanCollectionPushBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionPushBtn == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_push_content_tv;
      final TextView subscriptionPlanCollectionPushContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionPushContentTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_push_group;
      final Group subscriptionPlanCollectionPushGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionPushGroup == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_push_img_iv;
      final ImageView subscriptionPlanCollectionPushImgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionPushImgIv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_push_logo_iv;
      final ImageView subscriptionPlanCollectionPushLogoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionPushLogoIv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_recommended_tv;
      final TextView subscriptionPlanCollectionRecommendedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionRecommendedTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_collection_title_tv;
      final TextView subscriptionPlanCollectionTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCollectionTitleTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_content_layout;
      // This inner ConstraintLayout is separate from the root: it is found by its own ID, unlike
      // subscriptionDetailsLayout above.
      final ConstraintLayout subscriptionPlanContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanContentLayout == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_cta_btn;
      final Button subscriptionPlanCtaBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanCtaBtn == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_header_iv;
      final ImageView subscriptionPlanHeaderIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanHeaderIv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_header_subtitle_tv;
      final TextView subscriptionPlanHeaderSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanHeaderSubtitleTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_header_title_tv;
      final TextView subscriptionPlanHeaderTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanHeaderTitleTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_loader;
      final ProgressBarDelay subscriptionPlanLoader = (ProgressBarDelay) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanLoader == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_option_description_tv;
      final TextView subscriptionPlanOptionDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanOptionDescriptionTv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_options_group;
      final Group subscriptionPlanOptionsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanOptionsGroup == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_rv;
      final RecyclerView subscriptionPlanRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanRv == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_plan_sv;
      // This is the last lookup, so reaching the return below means every child lookup found a
      // view.
      final NestedScrollView subscriptionPlanSv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanSv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and rootView and
      // subscriptionDetailsLayout receive the same object.
      return new FragmentSubscriptionPlanBinding((ConstraintLayout) rootView,
          subscriptionDetailsLayout, subscriptionPlanBenefitsRv, subscriptionPlanBenefitsSubtitleTv,
          subscriptionPlanCenterGuideline, subscriptionPlanClassicBackgroundView,
          subscriptionPlanClassicIv, subscriptionPlanClassicPriceTv, subscriptionPlanClassicTitleTv,
          subscriptionPlanCollectionBackgroundView, subscriptionPlanCollectionHomeIv,
          subscriptionPlanCollectionHomeTv, subscriptionPlanCollectionHomeVerifiedIv,
          subscriptionPlanCollectionIv, subscriptionPlanCollectionPriceTv,
          subscriptionPlanCollectionPushBtn, subscriptionPlanCollectionPushContentTv,
          subscriptionPlanCollectionPushGroup, subscriptionPlanCollectionPushImgIv,
          subscriptionPlanCollectionPushLogoIv, subscriptionPlanCollectionRecommendedTv,
          subscriptionPlanCollectionTitleTv, subscriptionPlanContentLayout, subscriptionPlanCtaBtn,
          subscriptionPlanHeaderIv, subscriptionPlanHeaderSubtitleTv, subscriptionPlanHeaderTitleTv,
          subscriptionPlanLoader, subscriptionPlanOptionDescriptionTv, subscriptionPlanOptionsGroup,
          subscriptionPlanRv, subscriptionPlanSv);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching. getResourceName turns that ID into a name such as
    // com.gardevel.android:id/subscription_plan_rv.
    final String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name appended to the message. No holder is returned on
    // this path, so callers never get an object with some fields set and others null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
