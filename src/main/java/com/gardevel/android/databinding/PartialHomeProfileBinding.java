/*
 * Gives typed access to the views of the home profile layout: two icons, the user image, name,
 * exchange count, rating bar and response rate. inflate creates the layout and passes its root to
 * bind. bind finds each child by id and calls the private constructor only after all of them are
 * found. A returned binding therefore never holds a missing view, and an absent child makes bind
 * throw instead.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.MultilinesTextView;

import androidx.viewbinding.ViewBindings;

public final class PartialHomeProfileBinding {
  /**
   * bind casts whatever root it receives to ConstraintLayout, so the layout's top element must be
   * one, or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeAmbassadorIv;

  @NonNull
  public final ImageView homeProfileBadgeIv;

  @NonNull
  public final ImageView homeUserImageIv;

  @NonNull
  public final MultilinesTextView homeUserNameTv;

  @NonNull
  public final TextView homeUserNbExchangesTv;

  @NonNull
  public final RatingBar homeUserRatingBar;

  @NonNull
  public final TextView homeUserResponseRateTv;

  private PartialHomeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeAmbassadorIv, @NonNull ImageView homeProfileBadgeIv,
      @NonNull ImageView homeUserImageIv, @NonNull MultilinesTextView homeUserNameTv,
      @NonNull TextView homeUserNbExchangesTv, @NonNull RatingBar homeUserRatingBar,
      @NonNull TextView homeUserResponseRateTv) {
    this.rootView = rootView;
    this.homeAmbassadorIv = homeAmbassadorIv;
    this.homeProfileBadgeIv = homeProfileBadgeIv;
    this.homeUserImageIv = homeUserImageIv;
    this.homeUserNameTv = homeUserNameTv;
    this.homeUserNbExchangesTv = homeUserNbExchangesTv;
    this.homeUserRatingBar = homeUserRatingBar;
    this.homeUserResponseRateTv = homeUserResponseRateTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout parameters for, so the
    // parameters declared on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so root stays the layout's own
    // top view, which bind needs, while parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.partial_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialHomeProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the first missing view. For example, if both icons are found but home_user_image_iv
    // is not, the break comes with id equal to R.id.home_user_image_iv, and the remaining four
    // lookups never run.
    missingId: {
      id = R.id.home_ambassador_iv;
      ImageView homeAmbassadorIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeAmbassadorIv == null) {
        break missingId;
      }

      id = R.id.home_profile_badge_iv;
      ImageView homeProfileBadgeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeProfileBadgeIv == null) {
        break missingId;
      }

      id = R.id.home_user_image_iv;
      ImageView homeUserImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeUserImageIv == null) {
        break missingId;
      }

      id = R.id.home_user_name_tv;
      MultilinesTextView homeUserNameTv =
          (MultilinesTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeUserNameTv == null) {
        break missingId;
      }

      id = R.id.home_user_nb_exchanges_tv;
      TextView homeUserNbExchangesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeUserNbExchangesTv == null) {
        break missingId;
      }

      id = R.id.home_user_rating_bar;
      RatingBar homeUserRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (homeUserRatingBar == null) {
        break missingId;
      }

      id = R.id.home_user_response_rate_tv;
      TextView homeUserResponseRateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeUserResponseRateTv == null) {
        break missingId;
      }

      return new PartialHomeProfileBinding((ConstraintLayout) rootView, homeAmbassadorIv,
          homeProfileBadgeIv, homeUserImageIv, homeUserNameTv, homeUserNbExchangesTv,
          homeUserRatingBar, homeUserResponseRateTv);
    }
    // The label and this local share a name because labels live in a separate namespace.
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
