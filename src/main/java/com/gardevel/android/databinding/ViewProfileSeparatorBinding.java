/*
 * Wraps a separator layout that references no child views, so the binding holds only the root
 * view. bind rejects null and stores the view as is, with no cast. inflate builds the view,
 * optionally adds it to parent and binds it.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class ViewProfileSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewProfileSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProfileSeparatorBinding(rootView);
  }

  @NonNull
  public static ViewProfileSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true, in which case it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_profile_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
