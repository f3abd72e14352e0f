/*
 * Wraps a layout whose root is a single TextView, exposing it both as the root and as the named
 * field, which are the same object.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevel.android.R;

public final class ViewTabConversationFilterBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabConversationFilterTv;

  private ViewTabConversationFilterBinding(@NonNull TextView rootView,
      @NonNull TextView tabConversationFilterTv) {
    this.rootView = rootView;
    this.tabConversationFilterTv = tabConversationFilterTv;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabConversationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabConversationFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while a non-null parent still supplies
    // layout parameters. Attaching happens below only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_tab_conversation_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabConversationFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view here, so it is cast rather than looked up. A root that is not a
    // TextView fails with ClassCastException.
    TextView tabConversationFilterTv = (TextView) rootView;

    return new ViewTabConversationFilterBinding((TextView) rootView, tabConversationFilterTv);
  }
}
