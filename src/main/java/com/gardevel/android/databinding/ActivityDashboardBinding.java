/*
 * Holds typed references to the views of activity_dashboard: a custom bottom navigation, a
 * fragment container, and two includes, each bound through its own binding class. inflate creates
 * the layout unattached, optionally adds it to the parent, and delegates to bind. bind resolves
 * ids in a fixed order and throws on the first missing one. Both the private rootView_, which
 * getRoot returns, and the public rootView end up pointing at the same ConstraintLayout.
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

import com.gardevel.android.R;
import com.gardevel.android.ui.navigation.widgets.CustomBottomNavView;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CustomBottomNavView bottomNavigation;

  @NonNull
  public final FragmentContainerView contentFrame;

  @NonNull
  public final PartialGtgProgressBinding include;

  /**
   * This is the same ConstraintLayout as rootView_; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewTermsOfUseBinding termsOfUseView;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CustomBottomNavView bottomNavigation, @NonNull FragmentContainerView contentFrame,
      @NonNull PartialGtgProgressBinding include, @NonNull ConstraintLayout rootView,
      @NonNull ViewTermsOfUseBinding termsOfUseView) {
    this.rootView_ = rootView_;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.include = include;
    this.rootView = rootView;
    this.termsOfUseView = termsOfUseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and adding the view afterward means bind always receives the
    // inflated root. With attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      CustomBottomNavView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FragmentContainerView contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The found view is passed to PartialGtgProgressBinding.bind, and the resulting binding, not
      // the raw view, is stored in include.
      PartialGtgProgressBinding binding_include = PartialGtgProgressBinding.bind(include);

      // The root is cast without a lookup, so it must be a ConstraintLayout or a
      // ClassCastException is thrown here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.termsOfUseView;
      View termsOfUseView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseView == null) {
        break missingId;
      }
      ViewTermsOfUseBinding binding_termsOfUseView = ViewTermsOfUseBinding.bind(termsOfUseView);

      return new ActivityDashboardBinding((ConstraintLayout) rootView, bottomNavigation,
          contentFrame, binding_include, rootLayout, binding_termsOfUseView);
    }
    // Reached only through a break. id holds the last id assigned, so a missing termsOfUseView
    // reports R.id.termsOfUseView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
