/*
 * Holds typed references to the twelve child views of the profile menu item, whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. Both inflate overloads end
 * in bind, and bind can also be called on a view that is already inflated. bind resolves each
 * required id in a fixed order. It returns a populated instance only when every lookup succeeds,
 * and otherwise throws an exception naming the first id it could not find. Every reference is
 * final and is set once by the private constructor, so an instance always reflects one inflated
 * hierarchy.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.MultilinesTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemMenuProfileBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuProfileAmbassadorIv;

  @NonNull
  public final ImageView menuProfileBadgeIv;

  @NonNull
  public final ProgressBar menuProfileCompletionProgressBar;

  @NonNull
  public final TextView menuProfileEditTv;

  @NonNull
  public final TextView menuProfileExchangesTv;

  @NonNull
  public final TextView menuProfileGpTv;

  /**
   * The view at this id must be a MultilinesTextView. Any other class there makes the assignment
   * in bind fail with a ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final MultilinesTextView menuProfileNameTv;

  @NonNull
  public final ImageView menuProfilePictureIv;

  @NonNull
  public final ImageView menuProfileRatingIv;

  @NonNull
  public final TextView menuProfileRatingTv;

  /**
   * Even though this is a layout helper rather than a visible widget, bind still requires it, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final Barrier menuProfileStatsBarrier;

  @NonNull
  public final View menuProfileStatsTouchView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ItemMenuProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuProfileAmbassadorIv, @NonNull ImageView menuProfileBadgeIv,
      @NonNull ProgressBar menuProfileCompletionProgressBar, @NonNull TextView menuProfileEditTv,
      @NonNull TextView menuProfileExchangesTv, @NonNull TextView menuProfileGpTv,
      @NonNull MultilinesTextView menuProfileNameTv, @NonNull ImageView menuProfilePictureIv,
      @NonNull ImageView menuProfileRatingIv, @NonNull TextView menuProfileRatingTv,
      @NonNull Barrier menuProfileStatsBarrier, @NonNull View menuProfileStatsTouchView) {
    this.rootView = rootView;
    this.menuProfileAmbassadorIv = menuProfileAmbassadorIv;
    this.menuProfileBadgeIv = menuProfileBadgeIv;
    this.menuProfileCompletionProgressBar = menuProfileCompletionProgressBar;
    this.menuProfileEditTv = menuProfileEditTv;
    this.menuProfileExchangesTv = menuProfileExchangesTv;
    this.menuProfileGpTv = menuProfileGpTv;
    this.menuProfileNameTv = menuProfileNameTv;
    this.menuProfilePictureIv = menuProfilePictureIv;
    this.menuProfileRatingIv = menuProfileRatingIv;
    this.menuProfileRatingTv = menuProfileRatingTv;
    this.menuProfileStatsBarrier = menuProfileStatsBarrier;
    this.menuProfileStatsTouchView = menuProfileStatsTouchView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams. The caller
   * must attach the returned root to a container itself.
   */
  @NonNull
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false so the inflater builds LayoutParams that
    // match the parent. The call then returns the inflated root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.item_menu_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order, writing the id into id just before its lookup, so
   * after a break id holds exactly the view that was absent. For example, if the ambassador and
   * badge views are found but the progress bar is not, the block exits with id equal to
   * R.id.menu_profile_completion_progress_bar and nothing is constructed.
   */
  @NonNull
  public static ItemMenuProfileBinding bind(@NonNull View rootView) {
    int id;
    // The block can only run off its end through a break, because its last statement returns. The
    // code after the block therefore runs only on failure.
    missingId: {
      id = R.id.menu_profile_ambassador_iv;
      ImageView menuProfileAmbassadorIv = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileAmbassadorIv == null) {
        break missingId;
      }

      id = R.id.menu_profile_badge_iv;
      ImageView menuProfileBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileBadgeIv == null) {
        break missingId;
      }

      id = R.id.menu_profile_completion_progress_bar;
      ProgressBar menuProfileCompletionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileCompletionProgressBar == null) {
        break missingId;
      }

      id = R.id.menu_profile_edit_tv;
      TextView menuProfileEditTv = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileEditTv == null) {
        break missingId;
      }

      id = R.id.menu_profile_exchanges_tv;
      TextView menuProfileExchangesTv = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileExchangesTv == null) {
        break missingId;
      }

      id = R.id.menu_profile_gp_tv;
      TextView menuProfileGpTv = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileGpTv == null) {
        break missingId;
      }

      id = R.id.menu_profile_name_tv;
      MultilinesTextView menuProfileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileNameTv == null) {
        break missingId;
      }

      id = R.id.menu_profile_picture_iv;
      ImageView menuProfilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (menuProfilePictureIv == null) {
        break missingId;
      }

      id = R.id.menu_profile_rating_iv;
      ImageView menuProfileRatingIv = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileRatingIv == null) {
        break missingId;
      }

      id = R.id.menu_profile_rating_tv;
      TextView menuProfileRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileRatingTv == null) {
        break missingId;
      }

      id = R.id.menu_profile_stats_barrier;
      Barrier menuProfileStatsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileStatsBarrier == null) {
        break missingId;
      }

      id = R.id.menu_profile_stats_touch_view;
      View menuProfileStatsTouchView = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileStatsTouchView == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed. A root that is not a ConstraintLayout
      // therefore passes the id checks and then fails with a ClassCastException.
      return new ItemMenuProfileBinding((ConstraintLayout) rootView, menuProfileAmbassadorIv,
          menuProfileBadgeIv, menuProfileCompletionProgressBar, menuProfileEditTv,
          menuProfileExchangesTv, menuProfileGpTv, menuProfileNameTv, menuProfilePictureIv,
          menuProfileRatingIv, menuProfileRatingTv, menuProfileStatsBarrier,
          menuProfileStatsTouchView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. In the
    // example above it ends in id/menu_profile_completion_progress_bar, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
