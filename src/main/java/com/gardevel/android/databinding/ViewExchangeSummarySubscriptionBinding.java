/*
 * Binds layout view_exchange_summary_subscription, a ConstraintLayout holding a Group, one
 * ImageView and seven TextViews. inflate builds the tree without letting the inflater attach it,
 * adds it to the parent only when attachToParent is true, and passes it to bind. bind looks up the
 * nine views by id in a fixed order. It stops at the first missing one and throws a
 * NullPointerException naming its resource. Otherwise it hands all nine to the private
 * constructor, whose final fields keep them for the life of the holder.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewExchangeSummarySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references.
   * Callers can therefore show or hide those views together through this one field.
   */
  @NonNull
  public final Group summaryGpBonusGroup;

  @NonNull
  public final TextView summarySubscriptionCoverTv;

  @NonNull
  public final ImageView summarySubscriptionGpRewardIv;

  @NonNull
  public final TextView summarySubscriptionGpRewardSubtitleTv;

  @NonNull
  public final TextView summarySubscriptionGpRewardTitleTv;

  @NonNull
  public final TextView summarySubscriptionGpRewardValueTv;

  @NonNull
  public final TextView summarySubscriptionPrice;

  @NonNull
  public final TextView summarySubscriptionRenewTv;

  @NonNull
  public final TextView summarySubscriptionTitle;

  private ViewExchangeSummarySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group summaryGpBonusGroup, @NonNull TextView summarySubscriptionCoverTv,
      @NonNull ImageView summarySubscriptionGpRewardIv,
      @NonNull TextView summarySubscriptionGpRewardSubtitleTv,
      @NonNull TextView summarySubscriptionGpRewardTitleTv,
      @NonNull TextView summarySubscriptionGpRewardValueTv,
      @NonNull TextView summarySubscriptionPrice, @NonNull TextView summarySubscriptionRenewTv,
      @NonNull TextView summarySubscriptionTitle) {
    this.rootView = rootView;
    this.summaryGpBonusGroup = summaryGpBonusGroup;
    this.summarySubscriptionCoverTv = summarySubscriptionCoverTv;
    this.summarySubscriptionGpRewardIv = summarySubscriptionGpRewardIv;
    this.summarySubscriptionGpRewardSubtitleTv = summarySubscriptionGpRewardSubtitleTv;
    this.summarySubscriptionGpRewardTitleTv = summarySubscriptionGpRewardTitleTv;
    this.summarySubscriptionGpRewardValueTv = summarySubscriptionGpRewardValueTv;
    this.summarySubscriptionPrice = summarySubscriptionPrice;
    this.summarySubscriptionRenewTv = summarySubscriptionRenewTv;
    this.summarySubscriptionTitle = summarySubscriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExchangeSummarySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExchangeSummarySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent only supplies layout
    // params for the root, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_exchange_summary_subscription, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExchangeSummarySubscriptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The order only matters for the error message: the group is checked first and the title last.
    // For example, with both the price and title views absent, the message names
    // summary_subscription_price.
    missingId: {
      id = R.id.summary_gp_bonus_group;
      // If the view with this id has another type, the cast throws ClassCastException; the same
      // holds for each cast below.
      Group summaryGpBonusGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (summaryGpBonusGroup == null) {
        break missingId;
      }

      id = R.id.summary_subscription_cover_tv;
      TextView summarySubscriptionCoverTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySubscriptionCoverTv == null) {
        break missingId;
      }

      id = R.id.summary_subscription_gp_reward_iv;
      ImageView summarySubscriptionGpRewardIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (summarySubscriptionGpRewardIv == null) {
        break missingId;
      }

      id = R.id.summary_subscription_gp_reward_subtitle_tv;
      TextView summarySubscriptionGpRewardSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySubscriptionGpRewardSubtitleTv == null) {
        break missingId;
      }

      id = R.id.summary_subscription_gp_reward_title_tv;
      TextView summarySubscriptionGpRewardTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySubscriptionGpRewardTitleTv == null) {
        break missingId;
      }

      id = R.id.summary_subscription_gp_reward_value_tv;
      TextView summarySubscriptionGpRewardValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySubscriptionGpRewardValueTv == null) {
        break missingId;
      }

      id = R.id.summary_subscription_price;
      TextView summarySubscriptionPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.summary_subscription_renew_tv;
      TextView summarySubscriptionRenewTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySubscriptionRenewTv == null) {
        break missingId;
      }

      id = R.id.summary_subscription_title;
      TextView summarySubscriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summarySubscriptionTitle == null) {
        break missingId;
      }

      // Reaching this point means all nine lookups returned non-null, so no field of the holder
      // can be null. The root must still be a ConstraintLayout for this cast to succeed.
      return new ViewExchangeSummarySubscriptionBinding((ConstraintLayout) rootView,
          summaryGpBonusGroup, summarySubscriptionCoverTv, summarySubscriptionGpRewardIv,
          summarySubscriptionGpRewardSubtitleTv, summarySubscriptionGpRewardTitleTv,
          summarySubscriptionGpRewardValueTv, summarySubscriptionPrice, summarySubscriptionRenewTv,
          summarySubscriptionTitle);
    }
    // The id left by the failed lookup becomes a package:type/entry string, so the message shows
    // the layout's resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
