/*
 * Binds a layout whose only element is a TextView, so there are no children to look up. bind casts
 * the root and stores it both as rootView and as itemHomeEditAmenityTitleTv, so both refer to one
 * view.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeEditAmenityTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemHomeEditAmenityTitleTv;

  private ItemHomeEditAmenityTitleBinding(@NonNull TextView rootView,
      @NonNull TextView itemHomeEditAmenityTitleTv) {
    this.rootView = rootView;
    this.itemHomeEditAmenityTitleTv = itemHomeEditAmenityTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEditAmenityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEditAmenityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it is returned directly, then added to a parent by hand,
    // which must be non-null.
    View root = inflater.inflate(R.layout.item_home_edit_amenity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEditAmenityTitleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check makes a null root throw a
    // NullPointerException naming rootView instead of failing at a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    TextView itemHomeEditAmenityTitleTv = (TextView) rootView;

    return new ItemHomeEditAmenityTitleBinding((TextView) rootView, itemHomeEditAmenityTitleTv);
  }
}
