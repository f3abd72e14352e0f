/*
 * Binds the menu_item_favorite layout, a FrameLayout wrapping a single FavoriteButton, so callers
 * get the button as a typed field. inflate hands its root to bind, which finds the button by id or
 * throws, naming the missing id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.FavoriteButton;

import androidx.viewbinding.ViewBindings;

public final class MenuItemFavoriteBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FavoriteButton menuItemFavoriteButton;

  private MenuItemFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull FavoriteButton menuItemFavoriteButton) {
    this.rootView = rootView;
    this.menuItemFavoriteButton = menuItemFavoriteButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by addView afterwards, so the FrameLayout root is what bind
    // receives.
    View root = inflater.inflate(R.layout.menu_item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemFavoriteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // With one lookup, id can only hold menu_item_favorite_button when the error path runs.
    missingId: {
      id = R.id.menu_item_favorite_button;
      FavoriteButton menuItemFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (menuItemFavoriteButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new MenuItemFavoriteBinding((FrameLayout) rootView, menuItemFavoriteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
