/*
 * Holds typed references to the views of the activity_back layout. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and then hands the root to bind. bind
 * looks up each required child by id and wraps the toolbar include in a PartialToolbarBinding. It
 * returns the binding, or throws naming the first id it could not find. The root LinearLayout
 * serves both as rootView and as activityBack.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ActivityBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBack;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final PartialToolbarBinding toolbarAppBarLayout;

  private ActivityBackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityBack,
      @NonNull FragmentContainerView container,
      @NonNull PartialToolbarBinding toolbarAppBarLayout) {
    this.rootView = rootView;
    this.activityBack = activityBack;
    this.container = container;
    this.toolbarAppBarLayout = toolbarAppBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view manually keeps the returned view
    // as the inflated root rather than the parent. If attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // before any id check.
      LinearLayout activityBack = (LinearLayout) rootView;

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_app_bar_layout;
      View toolbarAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppBarLayout == null) {
        break missingId;
      }
      PartialToolbarBinding binding_toolbarAppBarLayout = PartialToolbarBinding.bind(toolbarAppBarLayout);

      return new ActivityBackBinding((LinearLayout) rootView, activityBack, container,
          binding_toolbarAppBarLayout);
    }
    // Reached only by a break, so id still holds the id that was looked up last, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
