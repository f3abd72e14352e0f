/*
 * Binds the item_new_home_amenity_count layout, whose root is a single TextView, so there are no
 * child views to look up and bind only checks and casts the root.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class ItemNewHomeAmenityCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView and getRoot(); the layout has no other view.
   */
  @NonNull
  public final TextView itemNewHomeAmenityCountTitleTv;

  private ItemNewHomeAmenityCountBinding(@NonNull TextView rootView,
      @NonNull TextView itemNewHomeAmenityCountTitleTv) {
    this.rootView = rootView;
    this.itemNewHomeAmenityCountTitleTv = itemNewHomeAmenityCountTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeAmenityCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeAmenityCountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_home_amenity_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeAmenityCountBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is caught here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView, for example when given a view from
    // another layout.
    TextView itemNewHomeAmenityCountTitleTv = (TextView) rootView;
    return new ItemNewHomeAmenityCountBinding((TextView) rootView, itemNewHomeAmenityCountTitleTv);
  }
}
