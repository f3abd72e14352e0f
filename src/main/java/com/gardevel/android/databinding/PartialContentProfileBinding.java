/*
 * Binds the profile content layout, whose root is a NestedScrollView, to seventeen typed fields: a
 * content ConstraintLayout and the custom profile section views. The inflate overloads load the
 * layout and pass its root to bind. bind searches the tree for each id in turn, casts each match
 * to its declared view class, and constructs the binding only when all of them were found. A
 * single missing id aborts the whole bind with an exception naming that id, so callers never
 * receive a partly filled instance.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.profile.ui.description.ProfileDescriptionView;
import com.gardevel.android.ui.profile.ui.destinations.ProfilePreferredDestinationView;
import com.gardevel.android.ui.profile.ui.generic.ProfileEditCompletionCellView;
import com.gardevel.android.ui.profile.ui.generic.ProfileGenericCellView;
import com.gardevel.android.ui.profile.ui.homes.ProfileHomesView;
import com.gardevel.android.ui.profile.ui.languages.ProfileLanguagesView;
import com.gardevel.android.ui.profile.ui.loyalty.ProfileLoyaltyView;
import com.gardevel.android.ui.profile.ui.ratings.ProfileRatingsView;
import com.gardevel.android.ui.profile.ui.statistics.ProfileStatisticView;
import com.gardevel.android.ui.profile.ui.verification.ProfileVerificationView;

import androidx.viewbinding.ViewBindings;

public final class PartialContentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Six fields share the ProfileGenericCellView class: ambassador badge, clubs, groups, ratings
   * cell, sponsorship badges and sponsorship. They differ only by the id that bind resolved them
   * from.
   */
  @NonNull
  public final ProfileGenericCellView profileAmbassadorBadgeView;

  @NonNull
  public final ProfileGenericCellView profileClubsView;

  /**
   * This field and profileEditVerificationView are the two ProfileEditCompletionCellView
   * instances, each found under its own id.
   */
  @NonNull
  public final ProfileEditCompletionCellView profileConfidentialInformationView;

  /**
   * Unlike the root, this ConstraintLayout is a descendant found by id, so a layout that drops or
   * renames it makes bind fail.
   */
  @NonNull
  public final ConstraintLayout profileContentLayout;

  @NonNull
  public final ProfileDescriptionView profileDescriptionView;

  @NonNull
  public final ProfileEditCompletionCellView profileEditVerificationView;

  @NonNull
  public final ProfileGenericCellView profileGroupsView;

  @NonNull
  public final ProfileHomesView profileHomesView;

  @NonNull
  public final ProfileLanguagesView profileLanguagesView;

  @NonNull
  public final ProfileLoyaltyView profileLoyaltyView;

  @NonNull
  public final ProfilePreferredDestinationView profilePreferredDestinationsView;

  /**
   * Separate from profileRatingsCell: this one is a ProfileRatingsView while the cell is a
   * ProfileGenericCellView, and each comes from its own id.
   */
  @NonNull
  public final ProfileRatingsView profileRatingView;

  @NonNull
  public final ProfileGenericCellView profileRatingsCell;

  @NonNull
  public final ProfileGenericCellView profileSponsorshipBadgesView;

  @NonNull
  public final ProfileGenericCellView profileSponsorshipView;

  @NonNull
  public final ProfileStatisticView profileStatsView;

  @NonNull
  public final ProfileVerificationView profileVerificationView;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so a
   * swap would still compile and silently bind the wrong view to a field.
   */
  private PartialContentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ProfileGenericCellView profileAmbassadorBadgeView,
      @NonNull ProfileGenericCellView profileClubsView,
      @NonNull ProfileEditCompletionCellView profileConfidentialInformationView,
      @NonNull ConstraintLayout profileContentLayout,
      @NonNull ProfileDescriptionView profileDescriptionView,
      @NonNull ProfileEditCompletionCellView profileEditVerificationView,
      @NonNull ProfileGenericCellView profileGroupsView,
      @NonNull ProfileHomesView profileHomesView,
      @NonNull ProfileLanguagesView profileLanguagesView,
      @NonNull ProfileLoyaltyView profileLoyaltyView,
      @NonNull ProfilePreferredDestinationView profilePreferredDestinationsView,
      @NonNull ProfileRatingsView profileRatingView,
      @NonNull ProfileGenericCellView profileRatingsCell,
      @NonNull ProfileGenericCellView profileSponsorshipBadgesView,
      @NonNull ProfileGenericCellView profileSponsorshipView,
      @NonNull ProfileStatisticView profileStatsView,
      @NonNull ProfileVerificationView profileVerificationView) {
    this.rootView = rootView;
    this.profileAmbassadorBadgeView = profileAmbassadorBadgeView;
    this.profileClubsView = profileClubsView;
    this.profileConfidentialInformationView = profileConfidentialInformationView;
    this.profileContentLayout = profileContentLayout;
    this.profileDescriptionView = profileDescriptionView;
    this.profileEditVerificationView = profileEditVerificationView;
    this.profileGroupsView = profileGroupsView;
    this.profileHomesView = profileHomesView;
    this.profileLanguagesView = profileLanguagesView;
    this.profileLoyaltyView = profileLoyaltyView;
    this.profilePreferredDestinationsView = profilePreferredDestinationsView;
    this.profileRatingView = profileRatingView;
    this.profileRatingsCell = profileRatingsCell;
    this.profileSponsorshipBadgesView = profileSponsorshipBadgesView;
    this.profileSponsorshipView = profileSponsorshipView;
    this.profileStatsView = profileStatsView;
    this.profileVerificationView = profileVerificationView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the returned root
   * is detached and has no container layout params.
   */
  @NonNull
  public static PartialContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the scroll view itself; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.partial_content_profile, parent, false);
    // A true flag with a null parent throws at addView, because the parent is used without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialContentProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in alphabetical order of id name, which is also the order in which missing views
    // are detected. If both profile_clubs_view and profile_stats_view are absent, id stops at
    // profile_clubs_view and only that one is reported.
    missingId: {
      id = R.id.profile_ambassador_badge_view;
      // The cast throws ClassCastException if the view under this id is of another class; that
      // case is not turned into the missing-view message.
      ProfileGenericCellView profileAmbassadorBadgeView = (ProfileGenericCellView) ViewBindings.findChildViewById(rootView, id);
      if (profileAmbassadorBadgeView == null) {
        break missingId;
      }

      id = R.id.profile_clubs_view;
      ProfileGenericCellView profileClubsView = (ProfileGenericCellView) ViewBindings.findChildViewById(rootView, id);
      if (profileClubsView == null) {
        break missingId;
      }

      id = R.id.profile_confidential_information_view;
      ProfileEditCompletionCellView profileConfidentialInformationView = (ProfileEditCompletionCellView) ViewBindings.findChildViewById(rootView, id);
      if (profileConfidentialInformationView == null) {
        break missingId;
      }

      // Found like the section views, so its failure is reported in the same way, through the
      // missing-id path.
      id = R.id.profile_content_layout;
      ConstraintLayout profileContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileContentLayout == null) {
        break missingId;
      }

      id = R.id.profile_description_view;
      ProfileDescriptionView profileDescriptionView = (ProfileDescriptionView) ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionView == null) {
        break missingId;
      }

      id = R.id.profile_edit_verification_view;
      ProfileEditCompletionCellView profileEditVerificationView = (ProfileEditCompletionCellView) ViewBindings.findChildViewById(rootView, id);
      if (profileEditVerificationView == null) {
        break missingId;
      }

      id = R.id.profile_groups_view;
      ProfileGenericCellView profileGroupsView = (ProfileGenericCellView) ViewBindings.findChildViewById(rootView, id);
      if (profileGroupsView == null) {
        break missingId;
      }

      id = R.id.profile_homes_view;
      ProfileHomesView profileHomesView = (ProfileHomesView) ViewBindings.findChildViewById(rootView, id);
      if (profileHomesView == null) {
        break missingId;
      }

      id = R.id.profile_languages_view;
      ProfileLanguagesView profileLanguagesView = (ProfileLanguagesView) ViewBindings.findChildViewById(rootView, id);
      if (profileLanguagesView == null) {
        break missingId;
      }

      id = R.id.profile_loyalty_view;
      ProfileLoyaltyView profileLoyaltyView = (ProfileLoyaltyView) ViewBindings.findChildViewById(rootView, id);
      if (profileLoyaltyView == null) {
        break missingId;
      }

      id = R.id.profile_preferred_destinations_view;
      ProfilePreferredDestinationView profilePreferredDestinationsView = (ProfilePreferredDestinationView) ViewBindings.findChildViewById(rootView, id);
      if (profilePreferredDestinationsView == null) {
        break missingId;
      }

      // profile_rating_view sorts before profile_ratings_cell because the underscore precedes the
      // letter s, so this view is checked first of the two.
      id = R.id.profile_rating_view;
      ProfileRatingsView profileRatingView = (ProfileRatingsView) ViewBindings.findChildViewById(rootView, id);
      if (profileRatingView == null) {
        break missingId;
      }

      id = R.id.profile_ratings_cell;
      ProfileGenericCellView profileRatingsCell = (ProfileGenericCellView) ViewBindings.findChildViewById(rootView, id);
      if (profileRatingsCell == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_badges_view;
      ProfileGenericCellView profileSponsorshipBadgesView = (ProfileGenericCellView) ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipBadgesView == null) {
        break missingId;
      }

      id = R.id.profile_sponsorship_view;
      ProfileGenericCellView profileSponsorshipView = (ProfileGenericCellView) ViewBindings.findChildViewById(rootView, id);
      if (profileSponsorshipView == null) {
        break missingId;
      }

      id = R.id.profile_stats_view;
      ProfileStatisticView profileStatsView = (ProfileStatisticView) ViewBindings.findChildViewById(rootView, id);
      if (profileStatsView == null) {
        break missingId;
      }

      id = R.id.profile_verification_view;
      ProfileVerificationView profileVerificationView = (ProfileVerificationView) ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationView == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups succeed, so a root that is not a
      // NestedScrollView raises ClassCastException rather than the missing-view error.
      return new PartialContentProfileBinding((NestedScrollView) rootView,
          profileAmbassadorBadgeView, profileClubsView, profileConfidentialInformationView,
          profileContentLayout, profileDescriptionView, profileEditVerificationView,
          profileGroupsView, profileHomesView, profileLanguagesView, profileLoyaltyView,
          profilePreferredDestinationsView, profileRatingView, profileRatingsCell,
          profileSponsorshipBadgesView, profileSponsorshipView, profileStatsView,
          profileVerificationView);
    }
    // Example: with profile_loyalty_view absent, id holds that value when the block is left.
    // getResourceName yields a name ending in id/profile_loyalty_view, and the message becomes
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
