/*
 * Binds the dashboard placeholder layout, whose root is a LinearLayout with no child fields, so
 * the binding holds only the root returned by getRoot.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class PartialDashboardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PartialDashboardPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDashboardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDashboardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_dashboard_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDashboardPlaceholderBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id block; the only check is this explicit
    // null test, whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails this cast with ClassCastException.
    return new PartialDashboardPlaceholderBinding((LinearLayout) rootView);
  }
}
