/*
 * Binds the item_new_home_amenity_more layout, a lone TextView root that serves as both getRoot()
 * and itemNewHomeAmenityMoreTv; both inflate overloads end in bind.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class ItemNewHomeAmenityMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemNewHomeAmenityMoreTv;

  private ItemNewHomeAmenityMoreBinding(@NonNull TextView rootView,
      @NonNull TextView itemNewHomeAmenityMoreTv) {
    this.rootView = rootView;
    this.itemNewHomeAmenityMoreTv = itemNewHomeAmenityMoreTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeAmenityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the TextView is created detached and left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeAmenityMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_home_amenity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeAmenityMoreBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the message rootView, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the only check that the view came from this layout; any TextView passes
    // it.
    TextView itemNewHomeAmenityMoreTv = (TextView) rootView;
    return new ItemNewHomeAmenityMoreBinding((TextView) rootView, itemNewHomeAmenityMoreTv);
  }
}
