/*
 * Gives typed access to the image gallery layout, whose root is a FrameLayout holding one required
 * pager. inflate creates the layout and passes its root to bind. bind returns an instance if the
 * pager is found, or throws a NullPointerException naming the missing ID.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.gardevel.android.R;
import com.gardevel.android.ui.home.ui.views.HomeBlockerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImageGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeBlockerViewPager galleryPager;

  private FragmentImageGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull HomeBlockerViewPager galleryPager) {
    this.rootView = rootView;
    this.galleryPager = galleryPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root that bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.gallery_pager;
      // The app's own HomeBlockerViewPager type is required; findChildViewById returns null when
      // gallery_pager is absent below the root or the root is not a ViewGroup.
      HomeBlockerViewPager galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a FrameLayout.
      return new FragmentImageGalleryBinding((FrameLayout) rootView, galleryPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
