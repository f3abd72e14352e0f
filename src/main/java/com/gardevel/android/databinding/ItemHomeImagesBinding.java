/*
 * Binds the item_home_images layout: an image, a delete image and a selection view under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind checks home_image,
 * home_image_delete and home_images_selection_view in that order and builds the binding only when
 * all three exist.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView homeImageDelete;

  @NonNull
  public final View homeImagesSelectionView;

  private ItemHomeImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeImage,
      @NonNull ImageView homeImageDelete, @NonNull View homeImagesSelectionView) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.homeImageDelete = homeImageDelete;
    this.homeImagesSelectionView = homeImagesSelectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item itself while still applying the parent's layout
    // parameters. Adding it to parent by hand needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImagesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.home_image_delete;
      ImageView homeImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (homeImageDelete == null) {
        break missingId;
      }

      id = R.id.home_images_selection_view;
      // Declared as a plain View, so only View members are available on this field without a
      // further cast.
      View homeImagesSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (homeImagesSelectionView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomeImagesBinding((ConstraintLayout) rootView, homeImage, homeImageDelete,
          homeImagesSelectionView);
    }
    // The numeric id of the first failed lookup becomes its full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
