/*
 * Holds typed references to the five required views of the app rating dislike layout (two Buttons,
 * two TextViews and an ImageView) along with its ConstraintLayout root. Both inflate overloads
 * produce a tree and pass it to bind, the only place a binding is built. bind fetches each view by
 * id in a fixed order and throws a NullPointerException with the resource name of the first one it
 * cannot find.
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

public final class FragmentAppRatingDislikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appRatingDislikeClose;

  @NonNull
  public final Button appRatingDislikeContact;

  @NonNull
  public final TextView appRatingDislikeDescription;

  @NonNull
  public final TextView appRatingDislikeTitle;

  @NonNull
  public final ImageView imageView4;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FragmentAppRatingDislikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button appRatingDislikeClose, @NonNull Button appRatingDislikeContact,
      @NonNull TextView appRatingDislikeDescription, @NonNull TextView appRatingDislikeTitle,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.appRatingDislikeClose = appRatingDislikeClose;
    this.appRatingDislikeContact = appRatingDislikeContact;
    this.appRatingDislikeDescription = appRatingDislikeDescription;
    this.appRatingDislikeTitle = appRatingDislikeTitle;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRatingDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRatingDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when passed, only supplies layout params, and it must
    // be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_app_rating_dislike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRatingDislikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_rating_dislike_close;
      // findChildViewById searches below the root, so a view with this id on the root itself would
      // not count.
      Button appRatingDislikeClose = ViewBindings.findChildViewById(rootView, id);
      if (appRatingDislikeClose == null) {
        break missingId;
      }

      id = R.id.app_rating_dislike_contact;
      Button appRatingDislikeContact = ViewBindings.findChildViewById(rootView, id);
      if (appRatingDislikeContact == null) {
        break missingId;
      }

      id = R.id.app_rating_dislike_description;
      TextView appRatingDislikeDescription = ViewBindings.findChildViewById(rootView, id);
      if (appRatingDislikeDescription == null) {
        break missingId;
      }

      id = R.id.app_rating_dislike_title;
      TextView appRatingDislikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (appRatingDislikeTitle == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAppRatingDislikeBinding((ConstraintLayout) rootView,
          appRatingDislikeClose, appRatingDislikeContact, appRatingDislikeDescription,
          appRatingDislikeTitle, imageView4);
    }
    // If only imageView4 is missing, all four earlier lookups succeed and the message names
    // imageView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
