/*
 * Wraps one inflated image item layout: a ConstraintLayout holding a cover label, a shaped image
 * and a remove button, each exposed as a final field. Callers either go through an inflate
 * overload, which ends in bind, or pass an already inflated root to bind. bind resolves each child
 * by id and builds the instance only when all three are found, so a constructed binding never
 * holds a null view.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeImageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNewHomeImageCoverTv;

  @NonNull
  public final ShapeableImageView itemNewHomeImageIv;

  @NonNull
  public final MaterialButton itemNewHomeImageRemoveBtn;

  private ItemNewHomeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNewHomeImageCoverTv, @NonNull ShapeableImageView itemNewHomeImageIv,
      @NonNull MaterialButton itemNewHomeImageRemoveBtn) {
    this.rootView = rootView;
    this.itemNewHomeImageCoverTv = itemNewHomeImageCoverTv;
    this.itemNewHomeImageIv = itemNewHomeImageIv;
    this.itemNewHomeImageRemoveBtn = itemNewHomeImageRemoveBtn;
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
  public static ItemNewHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that fit that parent.
    // Attaching is done by hand afterwards, so bind always receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_new_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of the labelled block to the shared error path. id always holds
    // the id of the lookup just tried: if the image is absent, id is item_new_home_image_iv and
    // the message names that view.
    missingId: {
      id = R.id.item_new_home_image_cover_tv;
      TextView itemNewHomeImageCoverTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeImageCoverTv == null) {
        break missingId;
      }

      id = R.id.item_new_home_image_iv;
      ShapeableImageView itemNewHomeImageIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeImageIv == null) {
        break missingId;
      }

      id = R.id.item_new_home_image_remove_btn;
      MaterialButton itemNewHomeImageRemoveBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeImageRemoveBtn == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if a view of another type
      // is passed in.
      return new ItemNewHomeImageBinding((ConstraintLayout) rootView, itemNewHomeImageCoverTv,
          itemNewHomeImageIv, itemNewHomeImageRemoveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
