/*
 * Wraps the separator layout, whose root is the only view it exposes. inflate creates
 * R.layout.item_default_separator, and bind just checks the root for null because there are no
 * child views to look up.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class ItemDefaultSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemDefaultSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_default_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultSeparatorBinding bind(@NonNull View rootView) {
    // Nothing else in bind dereferences rootView, so without this check a null would yield a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDefaultSeparatorBinding(rootView);
  }
}
