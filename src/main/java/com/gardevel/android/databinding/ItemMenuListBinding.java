/*
 * Binds the item_menu_list layout, a ConstraintLayout with an icon, a name and a warning text, to
 * typed fields. inflate builds the tree and calls bind, which casts the root first and then
 * requires each of the three children by ID, stopping at the first one that is absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMenuListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself rather than a child, so it is the same object that getRootView returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemWarning;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private ItemMenuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView itemIcon,
      @NonNull TextView itemName, @NonNull TextView itemWarning) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemWarning = itemWarning;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; when attachToParent is true the
   * tree is added to it by hand, so parent must then be non-null.
   */
  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Casting the root before any lookup makes a root of the wrong type fail before any child
    // search runs.
    ConstraintLayout itemContainer = (ConstraintLayout) rootView;
    id = R.id.item_icon;
    ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (itemIcon == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_name;
    TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.item_warning;
    TextView itemWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (itemWarning == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast again here; it fills both rootView and itemContainer, so the two fields
    // always hold the same layout.
    return new ItemMenuListBinding((ConstraintLayout) rootView, itemContainer, itemIcon, itemName,
        itemWarning);
  }
}
