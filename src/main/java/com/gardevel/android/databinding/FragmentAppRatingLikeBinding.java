/*
 * Holds typed references to the five required views of the app rating like layout and its
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind, which
 * resolves each id in a fixed order. The first failed lookup stops the search and is reported as a
 * NullPointerException carrying that resource name, so a returned binding has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentAppRatingLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appRatingDescription;

  @NonNull
  public final Button appRatingLikeClose;

  @NonNull
  public final Button appRatingLikeRate;

  @NonNull
  public final TextView appRatingLikeTitle;

  @NonNull
  public final ImageView imageView4;

  /**
   * Private: only bind calls it, once all five views are found.
   */
  private FragmentAppRatingLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appRatingDescription, @NonNull Button appRatingLikeClose,
      @NonNull Button appRatingLikeRate, @NonNull TextView appRatingLikeTitle,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.appRatingDescription = appRatingDescription;
    this.appRatingLikeClose = appRatingLikeClose;
    this.appRatingLikeRate = appRatingLikeRate;
    this.appRatingLikeTitle = appRatingLikeTitle;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRatingLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRatingLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_rating_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRatingLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_rating_description;
      // Each lookup searches the root's descendants; a view of another class under the id fails
      // the implicit cast on assignment.
      TextView appRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (appRatingDescription == null) {
        break missingId;
      }

      id = R.id.app_rating_like_close;
      Button appRatingLikeClose = ViewBindings.findChildViewById(rootView, id);
      if (appRatingLikeClose == null) {
        break missingId;
      }

      id = R.id.app_rating_like_rate;
      Button appRatingLikeRate = ViewBindings.findChildViewById(rootView, id);
      if (appRatingLikeRate == null) {
        break missingId;
      }

      id = R.id.app_rating_like_title;
      TextView appRatingLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (appRatingLikeTitle == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentAppRatingLikeBinding((ConstraintLayout) rootView, appRatingDescription,
          appRatingLikeClose, appRatingLikeRate, appRatingLikeTitle, imageView4);
    }
    // Example: with app_rating_like_rate and imageView4 both absent, only app_rating_like_rate is
    // named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
