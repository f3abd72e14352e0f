/*
 * Binds the search map home layout to typed fields: a ProgressBar, an ImageView and four
 * TextViews. The inflate overloads create the tree and call bind. bind finds each child by id in
 * field order and throws a NullPointerException naming the first missing id. Otherwise it builds
 * an immutable binding over a ConstraintLayout root.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSearchMapHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding never changes this progress bar's visibility or the image's content; both stay as
   * the layout defines them until the caller acts.
   */
  @NonNull
  public final ProgressBar homePicLoader;

  @NonNull
  public final TextView searchMapHomeContactedTv;

  @NonNull
  public final TextView searchMapHomeGpNb;

  @NonNull
  public final ImageView searchMapHomeImage;

  @NonNull
  public final TextView searchMapHomeRating;

  @NonNull
  public final TextView searchMapHomeTitle;

  private ViewSearchMapHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar homePicLoader, @NonNull TextView searchMapHomeContactedTv,
      @NonNull TextView searchMapHomeGpNb, @NonNull ImageView searchMapHomeImage,
      @NonNull TextView searchMapHomeRating, @NonNull TextView searchMapHomeTitle) {
    this.rootView = rootView;
    this.homePicLoader = homePicLoader;
    this.searchMapHomeContactedTv = searchMapHomeContactedTv;
    this.searchMapHomeGpNb = searchMapHomeGpNb;
    this.searchMapHomeImage = searchMapHomeImage;
    this.searchMapHomeRating = searchMapHomeRating;
    this.searchMapHomeTitle = searchMapHomeTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchMapHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchMapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching, if asked, happens by addView
    // below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.view_search_map_home, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchMapHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the id of the missing view. If only
      // the rating view were missing, the first four lookups pass and id holds
      // R.id.search_map_home_rating.
      id = R.id.home_pic_loader;
      ProgressBar homePicLoader = ViewBindings.findChildViewById(rootView, id);
      if (homePicLoader == null) {
        break missingId;
      }

      id = R.id.search_map_home_contacted_tv;
      TextView searchMapHomeContactedTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMapHomeContactedTv == null) {
        break missingId;
      }

      id = R.id.search_map_home_gp_nb;
      TextView searchMapHomeGpNb = ViewBindings.findChildViewById(rootView, id);
      if (searchMapHomeGpNb == null) {
        break missingId;
      }

      id = R.id.search_map_home_image;
      ImageView searchMapHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (searchMapHomeImage == null) {
        break missingId;
      }

      id = R.id.search_map_home_rating;
      TextView searchMapHomeRating = ViewBindings.findChildViewById(rootView, id);
      if (searchMapHomeRating == null) {
        break missingId;
      }

      id = R.id.search_map_home_title;
      TextView searchMapHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchMapHomeTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new ViewSearchMapHomeBinding((ConstraintLayout) rootView, homePicLoader,
          searchMapHomeContactedTv, searchMapHomeGpNb, searchMapHomeImage, searchMapHomeRating,
          searchMapHomeTitle);
    }
    // Reached only through a break, never after the return; the id left in place becomes its full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
