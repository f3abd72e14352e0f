/*
 * Gives typed access to a loader layout that references no child views, so the binding holds only
 * its LinearLayout root. bind rejects a null view and casts it. inflate builds the view,
 * optionally adds it to parent, then binds it.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class ViewLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLoaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewLoaderBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
