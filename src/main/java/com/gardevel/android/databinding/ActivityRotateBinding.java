/*
 * Holds typed references to the views of activity_rotate: a close ImageButton and a FrameLayout
 * container inside a ConstraintLayout root. inflate creates the layout unattached, optionally adds
 * it to the parent, and calls bind. bind finds both children by id in order, then casts the root.
 * If a child is missing, it throws naming the first id it could not find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ActivityRotateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton rotateCloseBtn;

  @NonNull
  public final FrameLayout rotateContainer;

  private ActivityRotateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton rotateCloseBtn, @NonNull FrameLayout rotateContainer) {
    this.rootView = rootView;
    this.rotateCloseBtn = rotateCloseBtn;
    this.rotateContainer = rotateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRotateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced false and addView is done separately, so bind always gets the inflated
    // root. A null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRotateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rotate_close_btn;
      ImageButton rotateCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateCloseBtn == null) {
        break missingId;
      }

      id = R.id.rotate_container;
      FrameLayout rotateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rotateContainer == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new ActivityRotateBinding((ConstraintLayout) rootView, rotateCloseBtn, rotateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
