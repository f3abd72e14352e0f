/*
 * Holds typed references to the splash screen layout's views, made either by inflating that layout
 * or by binding a view tree that already exists. Both inflate overloads end in bind, which looks
 * up each required child by id in a fixed order. It either builds the binding or throws, naming
 * the first id it could not find. The root must be a ConstraintLayout and is exposed both by
 * getRoot and by splashScreenLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView splashScreenContainer;

  @NonNull
  public final ImageView splashScreenImage;

  @NonNull
  public final ConstraintLayout splashScreenLayout;

  @NonNull
  public final ImageView splashscreenBackground;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView splashScreenContainer, @NonNull ImageView splashScreenImage,
      @NonNull ConstraintLayout splashScreenLayout, @NonNull ImageView splashscreenBackground) {
    this.rootView = rootView;
    this.splashScreenContainer = splashScreenContainer;
    this.splashScreenImage = splashScreenImage;
    this.splashScreenLayout = splashScreenLayout;
    this.splashscreenBackground = splashscreenBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is done below, and a null parent
    // with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.splash_screen_container;
      FragmentContainerView splashScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenContainer == null) {
        break missingId;
      }

      id = R.id.splash_screen_image;
      ImageView splashScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenImage == null) {
        break missingId;
      }

      // Taken as the root itself because findChildViewById searches only below the root; this cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout splashScreenLayout = (ConstraintLayout) rootView;

      id = R.id.splashscreen_background;
      ImageView splashscreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashscreenBackground == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, splashScreenContainer,
          splashScreenImage, splashScreenLayout, splashscreenBackground);
    }
    // If both the image and the background are absent, the message names only splash_screen_image,
    // the first of them checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
