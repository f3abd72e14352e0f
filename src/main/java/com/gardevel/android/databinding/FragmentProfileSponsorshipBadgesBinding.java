/*
 * Binds the twelve child views of the fragment_profile_sponsorship_badges layout under a
 * ScrollView root, exposing each as a typed final field. The inflate overloads create the tree and
 * defer to bind, which looks up every id in a fixed order and calls the private constructor only
 * when all are found. The first absent id aborts with a NullPointerException naming its resource.
 * The instance keeps no state beyond these references; it holds no listeners and has no lifecycle
 * of its own.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

public final class FragmentProfileSponsorshipBadgesBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the supplied root to it. A layout whose root is another
   * class fails in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so callers can
   * show or hide a whole set of badge views through this one field.
   */
  @NonNull
  public final Group sponsorshipBadgesFriendsGroup;

  @NonNull
  public final Group sponsorshipBadgesGodfatherGroup;

  @NonNull
  public final TextView sponsorshipBadgesLearnMoreTv;

  @NonNull
  public final ProgressBarDelay sponsorshipBadgesLoader;

  @NonNull
  public final View sponsorshipBadgesSponsorBackgroundView;

  @NonNull
  public final ImageView sponsorshipBadgesSponsorIv;

  @NonNull
  public final TextView sponsorshipBadgesSponsorNameTv;

  @NonNull
  public final ImageView sponsorshipBadgesSponsorPictureIv;

  @NonNull
  public final TextView sponsorshipBadgesSponsorTitleTv;

  @NonNull
  public final View sponsorshipBadgesSponsoredFriendsBackgroundView;

  @NonNull
  public final ImageView sponsorshipBadgesSponsoredFriendsIv;

  @NonNull
  public final TextView sponsorshipBadgesSponsoredFriendsTv;

  /**
   * Private: reachable only from bind after all twelve lookups have succeeded. The argument order
   * must match the call at the end of bind, since several parameters share a type and a swap would
   * still compile.
   */
  private FragmentProfileSponsorshipBadgesBinding(@NonNull ScrollView rootView,
      @NonNull Group sponsorshipBadgesFriendsGroup,
      @NonNull Group sponsorshipBadgesGodfatherGroup,
      @NonNull TextView sponsorshipBadgesLearnMoreTv,
      @NonNull ProgressBarDelay sponsorshipBadgesLoader,
      @NonNull View sponsorshipBadgesSponsorBackgroundView,
      @NonNull ImageView sponsorshipBadgesSponsorIv,
      @NonNull TextView sponsorshipBadgesSponsorNameTv,
      @NonNull ImageView sponsorshipBadgesSponsorPictureIv,
      @NonNull TextView sponsorshipBadgesSponsorTitleTv,
      @NonNull View sponsorshipBadgesSponsoredFriendsBackgroundView,
      @NonNull ImageView sponsorshipBadgesSponsoredFriendsIv,
      @NonNull TextView sponsorshipBadgesSponsoredFriendsTv) {
    this.rootView = rootView;
    this.sponsorshipBadgesFriendsGroup = sponsorshipBadgesFriendsGroup;
    this.sponsorshipBadgesGodfatherGroup = sponsorshipBadgesGodfatherGroup;
    this.sponsorshipBadgesLearnMoreTv = sponsorshipBadgesLearnMoreTv;
    this.sponsorshipBadgesLoader = sponsorshipBadgesLoader;
    this.sponsorshipBadgesSponsorBackgroundView = sponsorshipBadgesSponsorBackgroundView;
    this.sponsorshipBadgesSponsorIv = sponsorshipBadgesSponsorIv;
    this.sponsorshipBadgesSponsorNameTv = sponsorshipBadgesSponsorNameTv;
    this.sponsorshipBadgesSponsorPictureIv = sponsorshipBadgesSponsorPictureIv;
    this.sponsorshipBadgesSponsorTitleTv = sponsorshipBadgesSponsorTitleTv;
    this.sponsorshipBadgesSponsoredFriendsBackgroundView = sponsorshipBadgesSponsoredFriendsBackgroundView;
    this.sponsorshipBadgesSponsoredFriendsIv = sponsorshipBadgesSponsoredFriendsIv;
    this.sponsorshipBadgesSponsoredFriendsTv = sponsorshipBadgesSponsoredFriendsTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Parentless form: the root gets no parent layout params and is left unattached for the caller
   * to place.
   */
  @NonNull
  public static FragmentProfileSponsorshipBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and passes parent only for layout params, then calls addView itself
   * when attachToParent is true. A true flag with a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentProfileSponsorshipBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_sponsorship_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when the labeled block is left early, the
   * code after it knows which view was missing.
   */
  @NonNull
  public static FragmentProfileSponsorshipBadgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sponsorship_badges_friends_group;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // that is not a Group throws ClassCastException instead of being reported as missing.
      Group sponsorshipBadgesFriendsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesFriendsGroup == null) {
        break missingId;
      }

      id = R.id.sponsorship_badges_godfather_group;
      Group sponsorshipBadgesGodfatherGroup = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesGodfatherGroup == null) {
        break missingId;
      }

      id = R.id.sponsorship_badges_learn_more_tv;
      TextView sponsorshipBadgesLearnMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesLearnMoreTv == null) {
        break missingId;
      }

      // Lookups run in a fixed order; when several ids are absent, only the first one in this
      // order appears in the exception.
      id = R.id.sponsorship_badges_loader;
      ProgressBarDelay sponsorshipBadgesLoader = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesLoader == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this id passes the type check.
      id = R.id.sponsorship_badges_sponsor_background_view;
      View sponsorshipBadgesSponsorBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesSponsorBackgroundView == null) {
        break missingId;
      }

      id = R.id.sponsorship_badges_sponsor_iv;
      ImageView sponsorshipBadgesSponsorIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesSponsorIv == null) {
        break missingId;
      }

      id = R.id.sponsorship_badges_sponsor_name_tv;
      TextView sponsorshipBadgesSponsorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesSponsorNameTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_badges_sponsor_picture_iv;
      ImageView sponsorshipBadgesSponsorPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesSponsorPictureIv == null) {
        break missingId;
      }

      id = R.id.sponsorship_badges_sponsor_title_tv;
      TextView sponsorshipBadgesSponsorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesSponsorTitleTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_badges_sponsored_friends_background_view;
      View sponsorshipBadgesSponsoredFriendsBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesSponsoredFriendsBackgroundView == null) {
        break missingId;
      }

      id = R.id.sponsorship_badges_sponsored_friends_iv;
      ImageView sponsorshipBadgesSponsoredFriendsIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesSponsoredFriendsIv == null) {
        break missingId;
      }

      id = R.id.sponsorship_badges_sponsored_friends_tv;
      TextView sponsorshipBadgesSponsoredFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipBadgesSponsoredFriendsTv == null) {
        break missingId;
      }

      // The root cast runs only after all twelve children were found, so a wrongly typed root is
      // detected after the child lookups.
      return new FragmentProfileSponsorshipBadgesBinding((ScrollView) rootView,
          sponsorshipBadgesFriendsGroup, sponsorshipBadgesGodfatherGroup,
          sponsorshipBadgesLearnMoreTv, sponsorshipBadgesLoader,
          sponsorshipBadgesSponsorBackgroundView, sponsorshipBadgesSponsorIv,
          sponsorshipBadgesSponsorNameTv, sponsorshipBadgesSponsorPictureIv,
          sponsorshipBadgesSponsorTitleTv, sponsorshipBadgesSponsoredFriendsBackgroundView,
          sponsorshipBadgesSponsoredFriendsIv, sponsorshipBadgesSponsoredFriendsTv);
    }
    // Example: if the godfather group is missing, id was last set to
    // R.id.sponsorship_badges_godfather_group, so the message ends with
    // id/sponsorship_badges_godfather_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
