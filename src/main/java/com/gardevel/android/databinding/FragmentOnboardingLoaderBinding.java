/*
 * Wraps the inflated onboarding loader layout, whose root is a ConstraintLayout, and exposes its
 * two images and two text views as final fields. Both inflate overloads inflate the layout
 * resource and pass the root to bind. bind looks up each child by id, fails fast with the name of
 * the first missing one, and otherwise calls the private constructor. No other path builds an
 * instance, so every field is non-null once an object exists.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentOnboardingLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout onboardingFirstSlideLayout;

  @NonNull
  public final ImageView onboardingLoaderBackgroundIv;

  @NonNull
  public final ImageView onboardingLoaderIv;

  @NonNull
  public final TextView onboardingLoaderSubtitleTv;

  @NonNull
  public final TextView onboardingLoaderTitleTv;

  private FragmentOnboardingLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout onboardingFirstSlideLayout,
      @NonNull ImageView onboardingLoaderBackgroundIv, @NonNull ImageView onboardingLoaderIv,
      @NonNull TextView onboardingLoaderSubtitleTv, @NonNull TextView onboardingLoaderTitleTv) {
    this.rootView = rootView;
    this.onboardingFirstSlideLayout = onboardingFirstSlideLayout;
    this.onboardingLoaderBackgroundIv = onboardingLoaderBackgroundIv;
    this.onboardingLoaderIv = onboardingLoaderIv;
    this.onboardingLoaderSubtitleTv = onboardingLoaderSubtitleTv;
    this.onboardingLoaderTitleTv = onboardingLoaderTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLoaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added afterwards with
    // addView, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout onboardingFirstSlideLayout = (ConstraintLayout) rootView;

      id = R.id.onboarding_loader_background_iv;
      // findChildViewById searches under the root and returns null when no view carries the id,
      // which sends control to the throw below the block.
      ImageView onboardingLoaderBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoaderBackgroundIv == null) {
        break missingId;
      }

      id = R.id.onboarding_loader_iv;
      ImageView onboardingLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoaderIv == null) {
        break missingId;
      }

      id = R.id.onboarding_loader_subtitle_tv;
      TextView onboardingLoaderSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoaderSubtitleTv == null) {
        break missingId;
      }

      id = R.id.onboarding_loader_title_tv;
      TextView onboardingLoaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoaderTitleTv == null) {
        break missingId;
      }

      return new FragmentOnboardingLoaderBinding((ConstraintLayout) rootView,
          onboardingFirstSlideLayout, onboardingLoaderBackgroundIv, onboardingLoaderIv,
          onboardingLoaderSubtitleTv, onboardingLoaderTitleTv);
    }
    // id still holds the value assigned just before the failed lookup, for example
    // onboarding_loader_iv when only that image is absent, and getResourceName turns it into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
