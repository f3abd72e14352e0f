/*
 * Binds the dashboard placeholder layout and exposes its left, right and title views as plain View
 * fields. inflate creates the layout and hands its root to bind. bind calls the private
 * constructor only when all three children exist and the root is a ConstraintLayout, so every
 * returned binding is complete.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialPlaceholderDashboardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dashboardPlaceholderHomeLeft;

  @NonNull
  public final View dashboardPlaceholderHomeRight;

  @NonNull
  public final View dashboardPlaceholderTitle;

  private PartialPlaceholderDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dashboardPlaceholderHomeLeft, @NonNull View dashboardPlaceholderHomeRight,
      @NonNull View dashboardPlaceholderTitle) {
    this.rootView = rootView;
    this.dashboardPlaceholderHomeLeft = dashboardPlaceholderHomeLeft;
    this.dashboardPlaceholderHomeRight = dashboardPlaceholderHomeRight;
    this.dashboardPlaceholderTitle = dashboardPlaceholderTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPlaceholderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so layout parameters on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPlaceholderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind receives the layout root rather than
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_placeholder_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPlaceholderDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run left, right, then title, and id is set before each one so the failure path
      // reports the first missing view. A layout lacking both left and title reports only left.
      id = R.id.dashboard_placeholder_home_left;
      View dashboardPlaceholderHomeLeft = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPlaceholderHomeLeft == null) {
        break missingId;
      }

      id = R.id.dashboard_placeholder_home_right;
      View dashboardPlaceholderHomeRight = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPlaceholderHomeRight == null) {
        break missingId;
      }

      id = R.id.dashboard_placeholder_title;
      View dashboardPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPlaceholderTitle == null) {
        break missingId;
      }

      return new PartialPlaceholderDashboardBinding((ConstraintLayout) rootView,
          dashboardPlaceholderHomeLeft, dashboardPlaceholderHomeRight, dashboardPlaceholderTitle);
    }
    // Turns the failing numeric id into its resource name, so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
