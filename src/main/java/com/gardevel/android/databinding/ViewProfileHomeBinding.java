/*
 * Wraps the profile home layout in typed references to its four children. The inflate methods
 * build the tree from R.layout.view_profile_home and pass its root to bind. bind looks up each
 * child by id in a fixed order and, only if all are found, passes them with the root to the
 * private constructor. Otherwise it throws, naming the first id it could not find.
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

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewProfileHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileHomeGp;

  @NonNull
  public final ImageView profileHomeImage;

  @NonNull
  public final TextView profileHomeInfo;

  @NonNull
  public final TextView profileHomeTitle;

  private ViewProfileHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileHomeGp, @NonNull ImageView profileHomeImage,
      @NonNull TextView profileHomeInfo, @NonNull TextView profileHomeTitle) {
    this.rootView = rootView;
    this.profileHomeGp = profileHomeGp;
    this.profileHomeImage = profileHomeImage;
    this.profileHomeInfo = profileHomeInfo;
    this.profileHomeTitle = profileHomeTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated root rather than the parent.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.profile_home_gp;
      TextView profileHomeGp = ViewBindings.findChildViewById(rootView, id);
      if (profileHomeGp == null) {
        break missingId;
      }

      id = R.id.profile_home_image;
      ImageView profileHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (profileHomeImage == null) {
        break missingId;
      }

      id = R.id.profile_home_info;
      TextView profileHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileHomeInfo == null) {
        break missingId;
      }

      id = R.id.profile_home_title;
      TextView profileHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHomeTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A non-ConstraintLayout root that has every
      // child therefore fails with ClassCastException at this point, not with a missing-view
      // error.
      return new ViewProfileHomeBinding((ConstraintLayout) rootView, profileHomeGp, profileHomeImage,
          profileHomeInfo, profileHomeTitle);
    }
    // id still holds the failed lookup. For example, if profile_home_info is missing, the gp and
    // image views were found and the title was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
