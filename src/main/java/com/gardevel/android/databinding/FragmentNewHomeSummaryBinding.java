/*
 * Binds the fragment_new_home_summary layout to typed references for its eighteen required
 * children: nine TextViews, four ImageViews, three constraint Groups, one MaterialCardView and one
 * plain View. Both inflate methods end in bind, which looks up every id in a fixed order and
 * builds the binding only once all are found; otherwise it throws, naming the first missing id.
 * The root must be a ScrollView and is kept for getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNewHomeSummaryBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind, narrowed to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so bind accepts any view carrying this id, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View newHomeSummaryGpBackgroundView;

  @NonNull
  public final TextView newHomeSummaryGpDescriptionTv;

  /**
   * A ConstraintLayout Group is a helper, not a container: setting its visibility sets that of
   * every view it references, so hiding it can hide views held in other fields of this binding.
   */
  @NonNull
  public final Group newHomeSummaryGpGroup;

  @NonNull
  public final ImageView newHomeSummaryGpIv;

  @NonNull
  public final TextView newHomeSummaryGpTitleTv;

  @NonNull
  public final TextView newHomeSummaryIncompleteCtaTv;

  @NonNull
  public final TextView newHomeSummaryIncompleteDescriptionTv;

  /**
   * Another Group; its visibility likewise carries over to whatever views it references.
   */
  @NonNull
  public final Group newHomeSummaryIncompleteGroup;

  @NonNull
  public final ImageView newHomeSummaryIncompleteIv;

  /**
   * Lookups search down from the root, so the listing views are found by id whether or not they
   * are nested inside this card.
   */
  @NonNull
  public final MaterialCardView newHomeSummaryListingCv;

  @NonNull
  public final ImageView newHomeSummaryListingIv;

  @NonNull
  public final ImageView newHomeSummaryListingLocationIv;

  @NonNull
  public final TextView newHomeSummaryListingLocationTv;

  @NonNull
  public final TextView newHomeSummaryListingTitleTv;

  @NonNull
  public final TextView newHomeSummaryOnlineStatusDescriptionTv;

  @NonNull
  public final Group newHomeSummaryOnlineStatusGroup;

  @NonNull
  public final TextView newHomeSummaryOnlineStatusTitleTv;

  @NonNull
  public final TextView newHomeSummaryTitleTv;

  /**
   * Only bind calls this, passing the nineteen arguments in field declaration order after checking
   * each is non-null. Many parameters share the type TextView, so a mistake in that order would
   * still compile; keep the two lists aligned.
   */
  private FragmentNewHomeSummaryBinding(@NonNull ScrollView rootView,
      @NonNull View newHomeSummaryGpBackgroundView,
      @NonNull TextView newHomeSummaryGpDescriptionTv, @NonNull Group newHomeSummaryGpGroup,
      @NonNull ImageView newHomeSummaryGpIv, @NonNull TextView newHomeSummaryGpTitleTv,
      @NonNull TextView newHomeSummaryIncompleteCtaTv,
      @NonNull TextView newHomeSummaryIncompleteDescriptionTv,
      @NonNull Group newHomeSummaryIncompleteGroup, @NonNull ImageView newHomeSummaryIncompleteIv,
      @NonNull MaterialCardView newHomeSummaryListingCv,
      @NonNull ImageView newHomeSummaryListingIv,
      @NonNull ImageView newHomeSummaryListingLocationIv,
      @NonNull TextView newHomeSummaryListingLocationTv,
      @NonNull TextView newHomeSummaryListingTitleTv,
      @NonNull TextView newHomeSummaryOnlineStatusDescriptionTv,
      @NonNull Group newHomeSummaryOnlineStatusGroup,
      @NonNull TextView newHomeSummaryOnlineStatusTitleTv,
      @NonNull TextView newHomeSummaryTitleTv) {
    this.rootView = rootView;
    this.newHomeSummaryGpBackgroundView = newHomeSummaryGpBackgroundView;
    this.newHomeSummaryGpDescriptionTv = newHomeSummaryGpDescriptionTv;
    this.newHomeSummaryGpGroup = newHomeSummaryGpGroup;
    this.newHomeSummaryGpIv = newHomeSummaryGpIv;
    this.newHomeSummaryGpTitleTv = newHomeSummaryGpTitleTv;
    this.newHomeSummaryIncompleteCtaTv = newHomeSummaryIncompleteCtaTv;
    this.newHomeSummaryIncompleteDescriptionTv = newHomeSummaryIncompleteDescriptionTv;
    this.newHomeSummaryIncompleteGroup = newHomeSummaryIncompleteGroup;
    this.newHomeSummaryIncompleteIv = newHomeSummaryIncompleteIv;
    this.newHomeSummaryListingCv = newHomeSummaryListingCv;
    this.newHomeSummaryListingIv = newHomeSummaryListingIv;
    this.newHomeSummaryListingLocationIv = newHomeSummaryListingLocationIv;
    this.newHomeSummaryListingLocationTv = newHomeSummaryListingLocationTv;
    this.newHomeSummaryListingTitleTv = newHomeSummaryListingTitleTv;
    this.newHomeSummaryOnlineStatusDescriptionTv = newHomeSummaryOnlineStatusDescriptionTv;
    this.newHomeSummaryOnlineStatusGroup = newHomeSummaryOnlineStatusGroup;
    this.newHomeSummaryOnlineStatusTitleTv = newHomeSummaryOnlineStatusTitleTv;
    this.newHomeSummaryTitleTv = newHomeSummaryTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false keeps inflate returning the inflated
    // ScrollView rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_new_home_summary, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in the same order as the fields and the first null wins. For example, if both
    // gp_iv and title_tv are missing, the message names gp_iv.
    missingId: {
      id = R.id.new_home_summary_gp_background_view;
      View newHomeSummaryGpBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryGpBackgroundView == null) {
        break missingId;
      }

      id = R.id.new_home_summary_gp_description_tv;
      TextView newHomeSummaryGpDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryGpDescriptionTv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_gp_group;
      // The assignment casts to the declared type, so a view with this id that is not a Group
      // fails here with ClassCastException rather than being reported as missing.
      Group newHomeSummaryGpGroup = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryGpGroup == null) {
        break missingId;
      }

      id = R.id.new_home_summary_gp_iv;
      ImageView newHomeSummaryGpIv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryGpIv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_gp_title_tv;
      TextView newHomeSummaryGpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryGpTitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_incomplete_cta_tv;
      TextView newHomeSummaryIncompleteCtaTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryIncompleteCtaTv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_incomplete_description_tv;
      TextView newHomeSummaryIncompleteDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryIncompleteDescriptionTv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_incomplete_group;
      Group newHomeSummaryIncompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryIncompleteGroup == null) {
        break missingId;
      }

      id = R.id.new_home_summary_incomplete_iv;
      ImageView newHomeSummaryIncompleteIv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryIncompleteIv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_listing_cv;
      MaterialCardView newHomeSummaryListingCv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryListingCv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_listing_iv;
      ImageView newHomeSummaryListingIv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryListingIv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_listing_location_iv;
      ImageView newHomeSummaryListingLocationIv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryListingLocationIv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_listing_location_tv;
      TextView newHomeSummaryListingLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryListingLocationTv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_listing_title_tv;
      TextView newHomeSummaryListingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryListingTitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_online_status_description_tv;
      TextView newHomeSummaryOnlineStatusDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryOnlineStatusDescriptionTv == null) {
        break missingId;
      }

      id = R.id.new_home_summary_online_status_group;
      Group newHomeSummaryOnlineStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryOnlineStatusGroup == null) {
        break missingId;
      }

      id = R.id.new_home_summary_online_status_title_tv;
      TextView newHomeSummaryOnlineStatusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryOnlineStatusTitleTv == null) {
        break missingId;
      }

      // Last check; passing it means all eighteen children were found and the constructor can run.
      id = R.id.new_home_summary_title_tv;
      TextView newHomeSummaryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSummaryTitleTv == null) {
        break missingId;
      }

      // The ScrollView cast comes after all child checks, so a wrong root type surfaces only when
      // every child is present.
      return new FragmentNewHomeSummaryBinding((ScrollView) rootView,
          newHomeSummaryGpBackgroundView, newHomeSummaryGpDescriptionTv, newHomeSummaryGpGroup,
          newHomeSummaryGpIv, newHomeSummaryGpTitleTv, newHomeSummaryIncompleteCtaTv,
          newHomeSummaryIncompleteDescriptionTv, newHomeSummaryIncompleteGroup,
          newHomeSummaryIncompleteIv, newHomeSummaryListingCv, newHomeSummaryListingIv,
          newHomeSummaryListingLocationIv, newHomeSummaryListingLocationTv,
          newHomeSummaryListingTitleTv, newHomeSummaryOnlineStatusDescriptionTv,
          newHomeSummaryOnlineStatusGroup, newHomeSummaryOnlineStatusTitleTv,
          newHomeSummaryTitleTv);
    }
    // id still holds the value from the failed lookup, so getResourceName yields that child's
    // name, for example one ending in id/new_home_summary_listing_cv.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; code that handles a
    // missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
