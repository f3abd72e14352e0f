/*
 * Binds the menu_item_new_home_help layout, whose root is itself a TextView with no child views
 * bound, so the binding only exposes that root.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevel.android.R;

public final class MenuItemNewHomeHelpBinding {
  @NonNull
  private final TextView rootView;

  private MenuItemNewHomeHelpBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemNewHomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemNewHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_new_home_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemNewHomeHelpBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is that a root was given; a null root fails here with
    // the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new MenuItemNewHomeHelpBinding((TextView) rootView);
  }
}
