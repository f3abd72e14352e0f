/*
 * Wraps the messages placeholder layout, whose only bound view is its LinearLayout root. inflate
 * builds the layout, bind wraps a given root, and both end in the private constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.gardevel.android.R;

public final class PartialMessagesPlaceholderBinding {
  @NonNull
  private final LinearLayout rootView;

  private PartialMessagesPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMessagesPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMessagesPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_messages_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMessagesPlaceholderBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so this explicit check is what stops a null root from
    // being wrapped, since the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialMessagesPlaceholderBinding((LinearLayout) rootView);
  }
}
