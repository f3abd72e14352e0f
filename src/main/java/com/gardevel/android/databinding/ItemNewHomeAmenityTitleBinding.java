/*
 * Holds typed references to the item_new_home_amenity_title layout: a ConstraintLayout root with a
 * TextSwitcher, a plain divider View, an ImageView and a TextView below it. Both inflate overloads
 * end in bind, which returns a binding with all four views set or throws naming the first one it
 * cannot find. The fields are final, so a binding stays tied to the tree it was built from.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeAmenityTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextSwitcher, so its text is set through the switcher's own methods; no inner
   * TextView is bound.
   */
  @NonNull
  public final TextSwitcher itemNewHomeAmenityCountTs;

  /**
   * Typed as plain View, so only View methods are usable without a cast.
   */
  @NonNull
  public final View itemNewHomeAmenityTitleDivider;

  @NonNull
  public final ImageView itemNewHomeAmenityTitleToggleIv;

  @NonNull
  public final TextView itemNewHomeAmenityTitleTv;

  private ItemNewHomeAmenityTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextSwitcher itemNewHomeAmenityCountTs, @NonNull View itemNewHomeAmenityTitleDivider,
      @NonNull ImageView itemNewHomeAmenityTitleToggleIv,
      @NonNull TextView itemNewHomeAmenityTitleTv) {
    this.rootView = rootView;
    this.itemNewHomeAmenityCountTs = itemNewHomeAmenityCountTs;
    this.itemNewHomeAmenityTitleDivider = itemNewHomeAmenityTitleDivider;
    this.itemNewHomeAmenityTitleToggleIv = itemNewHomeAmenityTitleToggleIv;
    this.itemNewHomeAmenityTitleTv = itemNewHomeAmenityTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeAmenityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeAmenityTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; addView then runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_home_amenity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeAmenityTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Order is count switcher, divider, toggle image, title; when several are missing, only the
      // earliest is reported.
      id = R.id.item_new_home_amenity_count_ts;
      // A view with this ID that is not a TextSwitcher throws ClassCastException on this
      // assignment rather than the missing-view error.
      TextSwitcher itemNewHomeAmenityCountTs = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityCountTs == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_title_divider;
      View itemNewHomeAmenityTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityTitleDivider == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_title_toggle_iv;
      ImageView itemNewHomeAmenityTitleToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityTitleToggleIv == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_title_tv;
      TextView itemNewHomeAmenityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityTitleTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing view is reported before
      // a wrong root type.
      return new ItemNewHomeAmenityTitleBinding((ConstraintLayout) rootView,
          itemNewHomeAmenityCountTs, itemNewHomeAmenityTitleDivider,
          itemNewHomeAmenityTitleToggleIv, itemNewHomeAmenityTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
