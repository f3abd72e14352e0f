/*
 * Collects the views of the activity_profile layout into final fields so profile screens can reach
 * them directly. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, and finish in bind. bind checks sixteen ids in a fixed sequence and turns the
 * included content layout into its own binding as soon as it is found. It then passes everything
 * to the private constructor; the first id that cannot be found ends the process with an exception
 * carrying its resource name. Nothing is reassigned after construction, and getRoot exposes the
 * root as a CoordinatorLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

public final class ActivityProfileBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout in the final constructor call, after every
   * lookup has passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileActivityAppBar;

  /**
   * Binding of the included content layout; its inner views are reached through it rather than as
   * fields of this class.
   */
  @NonNull
  public final PartialContentProfileBinding profileActivityContent;

  @NonNull
  public final MaterialToolbar profileActivityToolbar;

  @NonNull
  public final ImageView profileBadgeIv;

  /**
   * Found by id like every other view here and held only as a reference; this binding never shows
   * or hides it.
   */
  @NonNull
  public final ProgressBarDelay profileContentLoader;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout profileImageFilter;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profileNameLayout;

  @NonNull
  public final TextView profileNbExchanges;

  @NonNull
  public final RatingBar profileRatingBar;

  @NonNull
  public final LinearLayout profileRatingExchangesLayout;

  @NonNull
  public final TextView profileSignUpDate;

  @NonNull
  public final TextView profileUpdatePhotos;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Takes seventeen arguments, the root plus sixteen looked-up views, in the order bind supplies
   * them. Only bind calls it, after every lookup succeeded.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileActivityAppBar,
      @NonNull PartialContentProfileBinding profileActivityContent,
      @NonNull MaterialToolbar profileActivityToolbar, @NonNull ImageView profileBadgeIv,
      @NonNull ProgressBarDelay profileContentLoader, @NonNull ImageView profileImage,
      @NonNull FrameLayout profileImageFilter, @NonNull TextView profileName,
      @NonNull LinearLayout profileNameLayout, @NonNull TextView profileNbExchanges,
      @NonNull RatingBar profileRatingBar, @NonNull LinearLayout profileRatingExchangesLayout,
      @NonNull TextView profileSignUpDate, @NonNull TextView profileUpdatePhotos,
      @NonNull ConstraintLayout relativeLayout, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.profileActivityAppBar = profileActivityAppBar;
    this.profileActivityContent = profileActivityContent;
    this.profileActivityToolbar = profileActivityToolbar;
    this.profileBadgeIv = profileBadgeIv;
    this.profileContentLoader = profileContentLoader;
    this.profileImage = profileImage;
    this.profileImageFilter = profileImageFilter;
    this.profileName = profileName;
    this.profileNameLayout = profileNameLayout;
    this.profileNbExchanges = profileNbExchanges;
    this.profileRatingBar = profileRatingBar;
    this.profileRatingExchangesLayout = profileRatingExchangesLayout;
    this.profileSignUpDate = profileSignUpDate;
    this.profileUpdatePhotos = profileUpdatePhotos;
    this.relativeLayout = relativeLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    // Same object bind received; this is the view to install when the whole tree is needed.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. With attachToParent true it is
    // added manually, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the block can name the missing one.
    int id;
    // Labelled block: any failed lookup breaks out to the shared throw, skipping the constructor
    // entirely.
    missingId: {
      id = R.id.profile_activity_app_bar;
      // Assigning to AppBarLayout casts the generic result, so a view of another class under this
      // id throws ClassCastException, not the missing-view error.
      AppBarLayout profileActivityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityAppBar == null) {
        break missingId;
      }

      id = R.id.profile_activity_content;
      View profileActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityContent == null) {
        break missingId;
      }
      // Wrapped at once, so the included layout's own lookups run before the ids that follow are
      // checked. The raw view is kept only inside the nested binding.
      PartialContentProfileBinding binding_profileActivityContent = PartialContentProfileBinding.bind(profileActivityContent);

      id = R.id.profile_activity_toolbar;
      MaterialToolbar profileActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityToolbar == null) {
        break missingId;
      }

      id = R.id.profile_badge_iv;
      ImageView profileBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (profileBadgeIv == null) {
        break missingId;
      }

      id = R.id.profile_content_loader;
      // The lookup itself does not depend on the custom class; only the cast on assignment ties
      // this id to ProgressBarDelay.
      ProgressBarDelay profileContentLoader = ViewBindings.findChildViewById(rootView, id);
      if (profileContentLoader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_filter;
      FrameLayout profileImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (profileImageFilter == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent. For example, if both
      // profile_name and toolbar_layout are missing, only profile_name is named, because it is
      // checked first.
      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_name_layout;
      LinearLayout profileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNameLayout == null) {
        break missingId;
      }

      id = R.id.profile_nb_exchanges;
      TextView profileNbExchanges = ViewBindings.findChildViewById(rootView, id);
      if (profileNbExchanges == null) {
        break missingId;
      }

      id = R.id.profile_rating_bar;
      RatingBar profileRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingBar == null) {
        break missingId;
      }

      id = R.id.profile_rating_exchanges_layout;
      LinearLayout profileRatingExchangesLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileRatingExchangesLayout == null) {
        break missingId;
      }

      id = R.id.profile_sign_up_date;
      TextView profileSignUpDate = ViewBindings.findChildViewById(rootView, id);
      if (profileSignUpDate == null) {
        break missingId;
      }

      id = R.id.profile_update_photos;
      TextView profileUpdatePhotos = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdatePhotos == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast of the root to
      // CoordinatorLayout runs last.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, profileActivityAppBar,
          binding_profileActivityContent, profileActivityToolbar, profileBadgeIv,
          profileContentLoader, profileImage, profileImageFilter, profileName, profileNameLayout,
          profileNbExchanges, profileRatingBar, profileRatingExchangesLayout, profileSignUpDate,
          profileUpdatePhotos, relativeLayout, toolbarLayout);
    }
    // id still holds the value of the failed lookup. getResourceName converts it into a readable
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
