/*
 * Binds the item_new_home_amenity_header layout, which consists of one TextView as its root; bind
 * checks the given view for null, casts it and stores it in both fields.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class ItemNewHomeAmenityHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root TextView itself, so it and getRoot() always return the same view.
   */
  @NonNull
  public final TextView itemNewHomeAmenityHeaderTitleTv;

  private ItemNewHomeAmenityHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView itemNewHomeAmenityHeaderTitleTv) {
    this.rootView = rootView;
    this.itemNewHomeAmenityHeaderTitleTv = itemNewHomeAmenityHeaderTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeAmenityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeAmenityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the result is the TextView; attaching happens only if
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_new_home_amenity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeAmenityHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type throws ClassCastException here.
    TextView itemNewHomeAmenityHeaderTitleTv = (TextView) rootView;
    return new ItemNewHomeAmenityHeaderBinding((TextView) rootView, itemNewHomeAmenityHeaderTitleTv);
  }
}
