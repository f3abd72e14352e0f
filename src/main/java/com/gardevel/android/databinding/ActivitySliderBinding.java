/*
 * Holds typed references to the views of activity_slider: a fragment container and a toolbar
 * include inside a CoordinatorLayout root. inflate creates the layout unattached, optionally adds
 * it to the parent, and calls bind. bind looks up the container and then the toolbar, wrapping the
 * toolbar in a PartialToolbarBinding. If a view is missing, it throws naming the first id it could
 * not find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ActivitySliderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final PartialToolbarBinding sliderToolbar;

  private ActivitySliderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView container, @NonNull PartialToolbarBinding sliderToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.sliderToolbar = sliderToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here and the view is added manually afterward, so the returned root
    // is the inflated view. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.slider_toolbar;
      View sliderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sliderToolbar == null) {
        break missingId;
      }
      // The found view is passed to PartialToolbarBinding.bind, so the toolbar's own views are
      // reached through sliderToolbar.
      PartialToolbarBinding binding_sliderToolbar = PartialToolbarBinding.bind(sliderToolbar);

      return new ActivitySliderBinding((CoordinatorLayout) rootView, container,
          binding_sliderToolbar);
    }
    // Reached only by a break. id still holds the id looked up last, for example
    // R.id.slider_toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
