/*
 * Binds the item_home_pic layout, a FrameLayout root holding an image and a ShimmerFrameLayout.
 * inflate creates the tree and passes it to bind, which requires both children. bind throws a
 * NullPointerException naming the first missing id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homePic;

  @NonNull
  public final ShimmerFrameLayout homePicShimmerLayout;

  private ItemHomePicBinding(@NonNull FrameLayout rootView, @NonNull ImageView homePic,
      @NonNull ShimmerFrameLayout homePicShimmerLayout) {
    this.rootView = rootView;
    this.homePic = homePic;
    this.homePicShimmerLayout = homePicShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root while parent only contributes layout parameters.
    // Attaching by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePicBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The image is looked up before the shimmer layout, so with both missing the exception names
    // home_pic.
    missingId: {
      id = R.id.home_pic;
      ImageView homePic = ViewBindings.findChildViewById(rootView, id);
      if (homePic == null) {
        break missingId;
      }

      id = R.id.home_pic_shimmer_layout;
      ShimmerFrameLayout homePicShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homePicShimmerLayout == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type throws ClassCastException here.
      return new ItemHomePicBinding((FrameLayout) rootView, homePic, homePicShimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
