/*
 * Wraps the item_new_home_space_surface_unit_listing layout, whose root is a single TextView with
 * no child views to look up; inflate builds the tree and bind only checks and casts the root.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevel.android.R;

public final class ItemNewHomeSpaceSurfaceUnitListingBinding {
  @NonNull
  private final TextView rootView;

  private ItemNewHomeSpaceSurfaceUnitListingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeSpaceSurfaceUnitListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeSpaceSurfaceUnitListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_home_space_surface_unit_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeSpaceSurfaceUnitListingBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly despite the annotation, throwing with the message rootView; a
    // root of any type other than TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNewHomeSpaceSurfaceUnitListingBinding((TextView) rootView);
  }
}
