/*
 * Binds the subscription-details layout to typed view references. inflate builds the tree from
 * R.layout.fragment_subscription_details and passes its root to bind. bind looks up each required
 * child and either returns a holder with every reference set or throws, naming the first view it
 * could not find. The advantages area is wrapped in a PartialSubscriptionPlanBinding of its own,
 * and the root also serves as subscriptionDetailsLayout.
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

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubscriptionDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding that PartialSubscriptionPlanBinding.bind builds from the child with ID
   * subscription_advantages_layout, so the views inside that area are reached through this object.
   */
  @NonNull
  public final PartialSubscriptionPlanBinding subscriptionAdvantagesLayout;

  @NonNull
  public final View subscriptionDetailsDivider;

  @NonNull
  public final ImageView subscriptionDetailsImage;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout subscriptionDetailsLayout;

  @NonNull
  public final Button subscriptionDetailsSubscribe;

  @NonNull
  public final TextView subscriptionDetailsSubtitle;

  @NonNull
  public final TextView subscriptionDetailsTitle;

  /**
   * Private, so instances come only from bind, which passes each argument in only after its null
   * check.
   */
  private FragmentSubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialSubscriptionPlanBinding subscriptionAdvantagesLayout,
      @NonNull View subscriptionDetailsDivider, @NonNull ImageView subscriptionDetailsImage,
      @NonNull ConstraintLayout subscriptionDetailsLayout,
      @NonNull Button subscriptionDetailsSubscribe, @NonNull TextView subscriptionDetailsSubtitle,
      @NonNull TextView subscriptionDetailsTitle) {
    this.rootView = rootView;
    this.subscriptionAdvantagesLayout = subscriptionAdvantagesLayout;
    this.subscriptionDetailsDivider = subscriptionDetailsDivider;
    this.subscriptionDetailsImage = subscriptionDetailsImage;
    this.subscriptionDetailsLayout = subscriptionDetailsLayout;
    this.subscriptionDetailsSubscribe = subscriptionDetailsSubscribe;
    this.subscriptionDetailsSubtitle = subscriptionDetailsSubtitle;
    this.subscriptionDetailsTitle = subscriptionDetailsTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout's own root instead of parent.
    // A non-null parent still supplies the layout params, and the attach, if asked for, is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_subscription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout or if a view with a listed ID
   * has another class. A lookup that finds nothing ends in the NullPointerException below instead.
   */
  @NonNull
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, a missing image leaves id at subscription_details_image for the message.
      id = com.gardevel.android.R.id.subscription_advantages_layout;
      final View subscriptionAdvantagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAdvantagesLayout == null) {
        break missingId;
      }
      final PartialSubscriptionPlanBinding subscriptionAdvantagesLayoutBinding = PartialSubscriptionPlanBinding.bind(subscriptionAdvantagesLayout);

      id = com.gardevel.android.R.id.subscription_details_divider;
      final View subscriptionDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsDivider == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_details_image;
      final ImageView subscriptionDetailsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsImage == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for, so this step has no null check and
      // cannot break out.
      final ConstraintLayout subscriptionDetailsLayout = (ConstraintLayout) rootView;

      id = com.gardevel.android.R.id.subscription_details_subscribe;
      final Button subscriptionDetailsSubscribe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsSubscribe == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_details_subtitle;
      final TextView subscriptionDetailsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsSubtitle == null) {
        break missingId;
      }

      id = com.gardevel.android.R.id.subscription_details_title;
      final TextView subscriptionDetailsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsTitle == null) {
        break missingId;
      }

      return new FragmentSubscriptionDetailsBinding((ConstraintLayout) rootView,
          subscriptionAdvantagesLayoutBinding, subscriptionDetailsDivider,
          subscriptionDetailsImage, subscriptionDetailsLayout, subscriptionDetailsSubscribe,
          subscriptionDetailsSubtitle, subscriptionDetailsTitle);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.gardevel.android:id/subscription_details_title.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
