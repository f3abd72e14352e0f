/*
 * Holds typed references to the views of activity_map_fullscreen: a floating back button, a
 * fragment container for the map, and the root layout. inflate creates the layout unattached,
 * optionally adds it to the parent, and calls bind. bind looks up back and then
 * map_fullscreen_fragment, and throws with the resource name of whichever one is missing first.
 * fullscreenContent is not looked up; it is the root itself, so both it and getRoot return the
 * same ConstraintLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gardevel.android.R;

public final class ActivityMapFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton back;

  @NonNull
  public final ConstraintLayout fullscreenContent;

  @NonNull
  public final FragmentContainerView mapFullscreenFragment;

  private ActivityMapFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton back, @NonNull ConstraintLayout fullscreenContent,
      @NonNull FragmentContainerView mapFullscreenFragment) {
    this.rootView = rootView;
    this.back = back;
    this.fullscreenContent = fullscreenContent;
    this.mapFullscreenFragment = mapFullscreenFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the result as the inflated
    // root. A null parent combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_map_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapFullscreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.back;
      FloatingActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // fullscreenContent is the root itself, cast rather than looked up, so a root that is not a
      // ConstraintLayout fails here.
      ConstraintLayout fullscreenContent = (ConstraintLayout) rootView;

      id = R.id.map_fullscreen_fragment;
      FragmentContainerView mapFullscreenFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFullscreenFragment == null) {
        break missingId;
      }

      return new ActivityMapFullscreenBinding((ConstraintLayout) rootView, back, fullscreenContent,
          mapFullscreenFragment);
    }
    // If back is present but map_fullscreen_fragment is not, id still holds
    // R.id.map_fullscreen_fragment when the break happens. That resource name is the one reported
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
