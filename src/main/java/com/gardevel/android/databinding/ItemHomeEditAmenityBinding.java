/*
 * Binds the item_home_edit_amenity layout, an icon, an outline view and a label inside a
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves the children by
 * id. bind also exposes the root a second time as itemHomeEditAmenityRoot. A missing child throws
 * a NullPointerException naming its resource.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeEditAmenityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemHomeEditAmenityIv;

  @NonNull
  public final View itemHomeEditAmenityOutlineView;

  @NonNull
  public final ConstraintLayout itemHomeEditAmenityRoot;

  @NonNull
  public final TextView itemHomeEditAmenityTv;

  private ItemHomeEditAmenityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemHomeEditAmenityIv, @NonNull View itemHomeEditAmenityOutlineView,
      @NonNull ConstraintLayout itemHomeEditAmenityRoot, @NonNull TextView itemHomeEditAmenityTv) {
    this.rootView = rootView;
    this.itemHomeEditAmenityIv = itemHomeEditAmenityIv;
    this.itemHomeEditAmenityOutlineView = itemHomeEditAmenityOutlineView;
    this.itemHomeEditAmenityRoot = itemHomeEditAmenityRoot;
    this.itemHomeEditAmenityTv = itemHomeEditAmenityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEditAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEditAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new item detached so inflate returns it rather than parent. parent still
    // provides layout parameters, and attaching by hand requires it to be non-null.
    View root = inflater.inflate(R.layout.item_home_edit_amenity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEditAmenityBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The icon is checked before the outline view and the label, so when several are absent the
    // message names the icon id first.
    missingId: {
      id = R.id.item_home_edit_amenity_iv;
      ImageView itemHomeEditAmenityIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeEditAmenityIv == null) {
        break missingId;
      }

      id = R.id.item_home_edit_amenity_outline_view;
      View itemHomeEditAmenityOutlineView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeEditAmenityOutlineView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which only searches beneath the given view,
      // so it is taken directly by cast and needs no null check.
      ConstraintLayout itemHomeEditAmenityRoot = (ConstraintLayout) rootView;

      id = R.id.item_home_edit_amenity_tv;
      TextView itemHomeEditAmenityTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeEditAmenityTv == null) {
        break missingId;
      }

      // The same root object fills both the private rootView and the public
      // itemHomeEditAmenityRoot.
      return new ItemHomeEditAmenityBinding((ConstraintLayout) rootView, itemHomeEditAmenityIv,
          itemHomeEditAmenityOutlineView, itemHomeEditAmenityRoot, itemHomeEditAmenityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
