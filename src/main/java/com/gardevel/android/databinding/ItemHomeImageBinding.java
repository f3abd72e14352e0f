/*
 * Binds the item_home_image layout, a RelativeLayout root holding a progress bar and a PhotoView
 * for the image. inflate builds the tree and calls bind, which resolves both children by id. It
 * fails with a NullPointerException naming the first id it cannot find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar galleryProgress;

  @NonNull
  public final PhotoView imageContainer;

  private ItemHomeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar galleryProgress, @NonNull PhotoView imageContainer) {
    this.rootView = rootView;
    this.galleryProgress = galleryProgress;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and false makes inflate return the item root.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The progress bar is checked before the image container, so if both are missing the message
    // names gallery_progress.
    missingId: {
      id = R.id.gallery_progress;
      ProgressBar galleryProgress = ViewBindings.findChildViewById(rootView, id);
      if (galleryProgress == null) {
        break missingId;
      }

      id = R.id.image_container;
      PhotoView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHomeImageBinding((RelativeLayout) rootView, galleryProgress, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
