/*
 * Binds the item_menu_home_add layout, whose root is itself a MaterialCardView holding an
 * ImageView and a TextView. bind reuses the root as the card field and looks up only the two
 * children, so getRoot and itemMenuHomeAddCv refer to the same object.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

public final class ItemMenuHomeAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as the one getRoot returns.
   */
  @NonNull
  public final MaterialCardView itemMenuHomeAddCv;

  @NonNull
  public final ImageView itemMenuHomeAddIv;

  @NonNull
  public final TextView itemMenuHomeAddTv;

  private ItemMenuHomeAddBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemMenuHomeAddCv, @NonNull ImageView itemMenuHomeAddIv,
      @NonNull TextView itemMenuHomeAddTv) {
    this.rootView = rootView;
    this.itemMenuHomeAddCv = itemMenuHomeAddCv;
    this.itemMenuHomeAddIv = itemMenuHomeAddIv;
    this.itemMenuHomeAddTv = itemMenuHomeAddTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_home_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHomeAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The card is the root view itself, so it is obtained by cast rather than by a child lookup
      // and needs no missing-id check. A root that is not a card throws ClassCastException here,
      // before any lookup runs.
      MaterialCardView itemMenuHomeAddCv = (MaterialCardView) rootView;

      id = R.id.item_menu_home_add_iv;
      ImageView itemMenuHomeAddIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuHomeAddIv == null) {
        break missingId;
      }

      id = R.id.item_menu_home_add_tv;
      TextView itemMenuHomeAddTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuHomeAddTv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and both casts yield the same
      // instance.
      return new ItemMenuHomeAddBinding((MaterialCardView) rootView, itemMenuHomeAddCv,
          itemMenuHomeAddIv, itemMenuHomeAddTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
