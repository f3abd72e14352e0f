/*
 * Holds typed references to the eight required views of the app rating choice layout, plus the
 * root itself; two of these views are nested ConstraintLayouts below the root. Either inflate
 * overload creates the view tree and hands it to bind, which resolves each id in the order the
 * fields are declared. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentAppRatingChoiceBinding implements ViewBinding {
  /**
   * The root view bind was given; unlike the two nested layouts, it is not looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appRatingDislikeArrow;

  /**
   * A nested layout found by id, not the root; getRoot returns a different ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout appRatingDislikeLayout;

  @NonNull
  public final TextView appRatingDislikeText;

  @NonNull
  public final ImageView appRatingLikeArrow;

  @NonNull
  public final ConstraintLayout appRatingLikeLayout;

  @NonNull
  public final TextView appRatingLikeText;

  /**
   * Looked up by the shared id imageView4; FragmentAppRatingDislikeBinding and
   * FragmentAppRatingLikeBinding also resolve this id, each within its own layout.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView7;

  private FragmentAppRatingChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appRatingDislikeArrow,
      @NonNull ConstraintLayout appRatingDislikeLayout, @NonNull TextView appRatingDislikeText,
      @NonNull ImageView appRatingLikeArrow, @NonNull ConstraintLayout appRatingLikeLayout,
      @NonNull TextView appRatingLikeText, @NonNull ImageView imageView4,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.appRatingDislikeArrow = appRatingDislikeArrow;
    this.appRatingDislikeLayout = appRatingDislikeLayout;
    this.appRatingDislikeText = appRatingDislikeText;
    this.appRatingLikeArrow = appRatingLikeArrow;
    this.appRatingLikeLayout = appRatingLikeLayout;
    this.appRatingLikeText = appRatingLikeText;
    this.imageView4 = imageView4;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRatingChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRatingChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here, so parent only shapes layout params; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_app_rating_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRatingChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_rating_dislike_arrow;
      ImageView appRatingDislikeArrow = ViewBindings.findChildViewById(rootView, id);
      if (appRatingDislikeArrow == null) {
        break missingId;
      }

      id = R.id.app_rating_dislike_layout;
      // Same generic lookup as the others; a view under this id that is not a ConstraintLayout
      // fails the cast on assignment.
      ConstraintLayout appRatingDislikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appRatingDislikeLayout == null) {
        break missingId;
      }

      id = R.id.app_rating_dislike_text;
      TextView appRatingDislikeText = ViewBindings.findChildViewById(rootView, id);
      if (appRatingDislikeText == null) {
        break missingId;
      }

      id = R.id.app_rating_like_arrow;
      ImageView appRatingLikeArrow = ViewBindings.findChildViewById(rootView, id);
      if (appRatingLikeArrow == null) {
        break missingId;
      }

      id = R.id.app_rating_like_layout;
      ConstraintLayout appRatingLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appRatingLikeLayout == null) {
        break missingId;
      }

      id = R.id.app_rating_like_text;
      TextView appRatingLikeText = ViewBindings.findChildViewById(rootView, id);
      if (appRatingLikeText == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAppRatingChoiceBinding((ConstraintLayout) rootView,
          appRatingDislikeArrow, appRatingDislikeLayout, appRatingDislikeText, appRatingLikeArrow,
          appRatingLikeLayout, appRatingLikeText, imageView4, textView7);
    }
    // Example: a layout lacking both textView7 and app_rating_like_text reports only
    // app_rating_like_text, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
