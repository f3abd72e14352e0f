/*
 * Binds the search-reset menu item layout, a ConstraintLayout root with one TextView. inflate
 * produces an unattached view, adds it to parent only when asked, and passes it to bind. bind
 * looks up the text view by id and throws a NullPointerException carrying the id's resource name
 * if it is absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class MenuItemSearchResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuItemSearchContentTv;

  private MenuItemSearchResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuItemSearchContentTv) {
    this.rootView = rootView;
    this.menuItemSearchContentTv = menuItemSearchContentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSearchResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSearchResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here when attachToParent is false; the one-argument overload relies on
    // that by passing null and false.
    View root = inflater.inflate(R.layout.menu_item_search_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSearchResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_item_search_content_tv;
      TextView menuItemSearchContentTv = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSearchContentTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException even when the text view exists.
      return new MenuItemSearchResetBinding((ConstraintLayout) rootView, menuItemSearchContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
