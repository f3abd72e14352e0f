/*
 * Wraps the LinearLayout root of partial_search_placeholder, which has no children bound by id, so
 * bind does no lookups and the holder exposes only getRoot.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class PartialSearchPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PartialSearchPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSearchPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_search_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSearchPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This explicit check throws a NullPointerException naming rootView, even though the
      // parameter is annotated non-null.
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException.
    return new PartialSearchPlaceholderBinding((LinearLayout) rootView);
  }
}
