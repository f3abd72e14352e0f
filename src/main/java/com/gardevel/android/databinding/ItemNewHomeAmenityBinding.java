/*
 * Holds typed references to the item_new_home_amenity layout: a ConstraintLayout root with an
 * ImageView, a plain View and a TextView below it. Both inflate overloads end in bind, which can
 * also wrap an existing view from this layout and throws naming the first view it cannot find. The
 * root is exposed twice, through getRoot() and the itemNewHomeAmenityRoot field, and both are the
 * same object.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeAmenityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemNewHomeAmenityIv;

  @NonNull
  public final View itemNewHomeAmenityOutlineView;

  /**
   * Not looked up by ID; bind fills it with rootView itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout itemNewHomeAmenityRoot;

  @NonNull
  public final TextView itemNewHomeAmenityTv;

  private ItemNewHomeAmenityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemNewHomeAmenityIv, @NonNull View itemNewHomeAmenityOutlineView,
      @NonNull ConstraintLayout itemNewHomeAmenityRoot, @NonNull TextView itemNewHomeAmenityTv) {
    this.rootView = rootView;
    this.itemNewHomeAmenityIv = itemNewHomeAmenityIv;
    this.itemNewHomeAmenityOutlineView = itemNewHomeAmenityOutlineView;
    this.itemNewHomeAmenityRoot = itemNewHomeAmenityRoot;
    this.itemNewHomeAmenityTv = itemNewHomeAmenityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeAmenityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_new_home_amenity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeAmenityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checked in the order image, outline view, text; the error reports the first of these that
      // is absent.
      id = R.id.item_new_home_amenity_iv;
      ImageView itemNewHomeAmenityIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityIv == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_outline_view;
      View itemNewHomeAmenityOutlineView = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityOutlineView == null) {
        break missingId;
      }

      // This cast runs before the text lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the text view is present.
      ConstraintLayout itemNewHomeAmenityRoot = (ConstraintLayout) rootView;

      id = R.id.item_new_home_amenity_tv;
      TextView itemNewHomeAmenityTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityTv == null) {
        break missingId;
      }

      return new ItemNewHomeAmenityBinding((ConstraintLayout) rootView, itemNewHomeAmenityIv,
          itemNewHomeAmenityOutlineView, itemNewHomeAmenityRoot, itemNewHomeAmenityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
