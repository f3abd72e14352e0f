/*
 * Binds the item_search_home layout to typed fields so callers reach its fourteen public views
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up thirteen children by id in a fixed order and stops at the first one absent.
 * The root itself is a MaterialCardView and is held twice: as the private root returned by getRoot
 * and as the public searchHomeRootCv. All references are fixed at construction, and the class
 * holds no other state.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.MultiTouchViewPager;
import com.gardevel.android.ui.global.views.FavoriteButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; each one pairs with exactly one
 * view tree.
 */
public final class ItemSearchHomeBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot; it is the same object as
   * searchHomeRootCv.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout searchDashboardLayout;

  @NonNull
  public final TextView searchHomeContactedTv;

  @NonNull
  public final ConstraintLayout searchHomeDescriptionLayout;

  @NonNull
  public final FavoriteButton searchHomeFavoriteIconIv;

  @NonNull
  public final TextView searchHomeGuestPointsTv;

  @NonNull
  public final TextView searchHomeLocationTv;

  @NonNull
  public final IndefinitePagerIndicator searchHomePicturePagerIndicator;

  @NonNull
  public final MultiTouchViewPager searchHomePictureVp;

  @NonNull
  public final TextView searchHomeRateResponseTv;

  /**
   * Not looked up by id: bind fills it by casting the root view, so this field and getRoot return
   * the same card.
   */
  @NonNull
  public final MaterialCardView searchHomeRootCv;

  @NonNull
  public final TextView searchHomeTitleTv;

  @NonNull
  public final ImageView searchHomeUserBadgeIv;

  @NonNull
  public final ImageView searchHomeUserIconIv;

  @NonNull
  public final ImageView searchHomeVerifiedIv;

  private ItemSearchHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout searchDashboardLayout, @NonNull TextView searchHomeContactedTv,
      @NonNull ConstraintLayout searchHomeDescriptionLayout,
      @NonNull FavoriteButton searchHomeFavoriteIconIv, @NonNull TextView searchHomeGuestPointsTv,
      @NonNull TextView searchHomeLocationTv,
      @NonNull IndefinitePagerIndicator searchHomePicturePagerIndicator,
      @NonNull MultiTouchViewPager searchHomePictureVp, @NonNull TextView searchHomeRateResponseTv,
      @NonNull MaterialCardView searchHomeRootCv, @NonNull TextView searchHomeTitleTv,
      @NonNull ImageView searchHomeUserBadgeIv, @NonNull ImageView searchHomeUserIconIv,
      @NonNull ImageView searchHomeVerifiedIv) {
    this.rootView = rootView;
    this.searchDashboardLayout = searchDashboardLayout;
    this.searchHomeContactedTv = searchHomeContactedTv;
    this.searchHomeDescriptionLayout = searchHomeDescriptionLayout;
    this.searchHomeFavoriteIconIv = searchHomeFavoriteIconIv;
    this.searchHomeGuestPointsTv = searchHomeGuestPointsTv;
    this.searchHomeLocationTv = searchHomeLocationTv;
    this.searchHomePicturePagerIndicator = searchHomePicturePagerIndicator;
    this.searchHomePictureVp = searchHomePictureVp;
    this.searchHomeRateResponseTv = searchHomeRateResponseTv;
    this.searchHomeRootCv = searchHomeRootCv;
    this.searchHomeTitleTv = searchHomeTitleTv;
    this.searchHomeUserBadgeIv = searchHomeUserBadgeIv;
    this.searchHomeUserIconIv = searchHomeUserIconIv;
    this.searchHomeVerifiedIv = searchHomeVerifiedIv;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the item root, not the parent, is
    // returned and passed to bind, while the parent still supplies layout params. attachToParent
    // true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the root is already in the parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemSearchHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view. For
    // example, if search_home_location_tv is missing, the five earlier lookups succeed and the
    // error names that id. findChildViewById returns null when no descendant of rootView carries
    // the id.
    missingId: {
      id = R.id.search_dashboard_layout;
      ConstraintLayout searchDashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchDashboardLayout == null) {
        break missingId;
      }

      id = R.id.search_home_contacted_tv;
      TextView searchHomeContactedTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeContactedTv == null) {
        break missingId;
      }

      id = R.id.search_home_description_layout;
      ConstraintLayout searchHomeDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.search_home_favorite_icon_iv;
      FavoriteButton searchHomeFavoriteIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeFavoriteIconIv == null) {
        break missingId;
      }

      id = R.id.search_home_guest_points_tv;
      TextView searchHomeGuestPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeGuestPointsTv == null) {
        break missingId;
      }

      id = R.id.search_home_location_tv;
      TextView searchHomeLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeLocationTv == null) {
        break missingId;
      }

      id = R.id.search_home_picture_pager_indicator;
      IndefinitePagerIndicator searchHomePicturePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (searchHomePicturePagerIndicator == null) {
        break missingId;
      }

      id = R.id.search_home_picture_vp;
      MultiTouchViewPager searchHomePictureVp = ViewBindings.findChildViewById(rootView, id);
      if (searchHomePictureVp == null) {
        break missingId;
      }

      id = R.id.search_home_rate_response_tv;
      TextView searchHomeRateResponseTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeRateResponseTv == null) {
        break missingId;
      }

      // Casts rather than looks up, and leaves id unchanged; a root that is not a MaterialCardView
      // fails here with ClassCastException instead of the missing-view error.
      MaterialCardView searchHomeRootCv = (MaterialCardView) rootView;

      id = R.id.search_home_title_tv;
      TextView searchHomeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeTitleTv == null) {
        break missingId;
      }

      id = R.id.search_home_user_badge_iv;
      ImageView searchHomeUserBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeUserBadgeIv == null) {
        break missingId;
      }

      id = R.id.search_home_user_icon_iv;
      ImageView searchHomeUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeUserIconIv == null) {
        break missingId;
      }

      id = R.id.search_home_verified_iv;
      ImageView searchHomeVerifiedIv = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeVerifiedIv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast root is passed twice, once
      // as the root and once as searchHomeRootCv.
      return new ItemSearchHomeBinding((MaterialCardView) rootView, searchDashboardLayout,
          searchHomeContactedTv, searchHomeDescriptionLayout, searchHomeFavoriteIconIv,
          searchHomeGuestPointsTv, searchHomeLocationTv, searchHomePicturePagerIndicator,
          searchHomePictureVp, searchHomeRateResponseTv, searchHomeRootCv, searchHomeTitleTv,
          searchHomeUserBadgeIv, searchHomeUserIconIv, searchHomeVerifiedIv);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
