/*
 * Wraps the profile homes layout in typed references to three children and a view named view3. The
 * inflate methods build the tree from R.layout.view_profile_homes and pass its root to bind. bind
 * requires all four ids to be found under the root before it builds the binding. The first id that
 * is missing is reported in a NullPointerException, and the rest are not checked.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewProfileHomesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout profileHomesLayout;

  @NonNull
  public final TextView profileHomesSubtitle;

  @NonNull
  public final TextView profileHomesTitle;

  /**
   * Typed only as View, so bind accepts any view class under the id view3.
   */
  @NonNull
  public final View view3;

  private ViewProfileHomesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout profileHomesLayout, @NonNull TextView profileHomesSubtitle,
      @NonNull TextView profileHomesTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.profileHomesLayout = profileHomesLayout;
    this.profileHomesSubtitle = profileHomesSubtitle;
    this.profileHomesTitle = profileHomesTitle;
    this.view3 = view3;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileHomesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching; the caller must add the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; addView attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileHomesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.profile_homes_layout;
      LinearLayout profileHomesLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileHomesLayout == null) {
        break missingId;
      }

      id = R.id.profile_homes_subtitle;
      TextView profileHomesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHomesSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_homes_title;
      TextView profileHomesTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileHomesTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is first cast to ConstraintLayout here, after every lookup has passed. A root of
      // another type with all children present fails only at this point.
      return new ViewProfileHomesBinding((ConstraintLayout) rootView, profileHomesLayout,
          profileHomesSubtitle, profileHomesTitle, view3);
    }
    // The break leaves id at the first failed lookup, e.g. profile_homes_title when the layout and
    // subtitle were found; view3 was then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
