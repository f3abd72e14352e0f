/*
 * Wraps the header of the image section: a MotionLayout root holding title, description, tips and
 * upload labels, an add icon with its label, an outline view and two barriers. Both inflate
 * overloads end in bind, which resolves nine children by id in a fixed order. It stops at the
 * first one missing and reports that view's resource name in a NullPointerException. The
 * content-layout field is not looked up; it is the root itself, so newHomeImagesContentLayout and
 * getRootView return the same MotionLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeImagesHeaderBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier newHomeImagesAddBottomBarrier;

  @NonNull
  public final ImageView newHomeImagesAddIv;

  /**
   * Held as a plain View; bind stores the lookup result without a cast.
   */
  @NonNull
  public final View newHomeImagesAddOutlineView;

  @NonNull
  public final Barrier newHomeImagesAddTopBarrier;

  @NonNull
  public final TextView newHomeImagesAddTv;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final MotionLayout newHomeImagesContentLayout;

  @NonNull
  public final TextView newHomeImagesDescriptionTv;

  @NonNull
  public final TextView newHomeImagesTipsTv;

  @NonNull
  public final TextView newHomeImagesTitleTv;

  @NonNull
  public final TextView newHomeImagesUploadTv;

  private ItemNewHomeImagesHeaderBinding(@NonNull MotionLayout rootView,
      @NonNull Barrier newHomeImagesAddBottomBarrier, @NonNull ImageView newHomeImagesAddIv,
      @NonNull View newHomeImagesAddOutlineView, @NonNull Barrier newHomeImagesAddTopBarrier,
      @NonNull TextView newHomeImagesAddTv, @NonNull MotionLayout newHomeImagesContentLayout,
      @NonNull TextView newHomeImagesDescriptionTv, @NonNull TextView newHomeImagesTipsTv,
      @NonNull TextView newHomeImagesTitleTv, @NonNull TextView newHomeImagesUploadTv) {
    this.rootView = rootView;
    this.newHomeImagesAddBottomBarrier = newHomeImagesAddBottomBarrier;
    this.newHomeImagesAddIv = newHomeImagesAddIv;
    this.newHomeImagesAddOutlineView = newHomeImagesAddOutlineView;
    this.newHomeImagesAddTopBarrier = newHomeImagesAddTopBarrier;
    this.newHomeImagesAddTv = newHomeImagesAddTv;
    this.newHomeImagesContentLayout = newHomeImagesContentLayout;
    this.newHomeImagesDescriptionTv = newHomeImagesDescriptionTv;
    this.newHomeImagesTipsTv = newHomeImagesTipsTv;
    this.newHomeImagesTitleTv = newHomeImagesTitleTv;
    this.newHomeImagesUploadTv = newHomeImagesUploadTv;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public MotionLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeImagesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeImagesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params for that
    // parent. When attachToParent is true, the root is added by hand, and bind still receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_new_home_images_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeImagesHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing. For
    // example, if the title label is absent after every earlier lookup succeeded, the message ends
    // with the resource name of new_home_images_title_tv.
    missingId: {
      id = R.id.new_home_images_add_bottom_barrier;
      Barrier newHomeImagesAddBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesAddBottomBarrier == null) {
        break missingId;
      }

      id = R.id.new_home_images_add_iv;
      ImageView newHomeImagesAddIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesAddIv == null) {
        break missingId;
      }

      id = R.id.new_home_images_add_outline_view;
      // No cast here, so a view of any type with this id is accepted.
      View newHomeImagesAddOutlineView = ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesAddOutlineView == null) {
        break missingId;
      }

      id = R.id.new_home_images_add_top_barrier;
      Barrier newHomeImagesAddTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesAddTopBarrier == null) {
        break missingId;
      }

      id = R.id.new_home_images_add_tv;
      TextView newHomeImagesAddTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesAddTv == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot miss a view. A root that
      // is not a MotionLayout still throws ClassCastException.
      MotionLayout newHomeImagesContentLayout = (MotionLayout) rootView;

      id = R.id.new_home_images_description_tv;
      TextView newHomeImagesDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.new_home_images_tips_tv;
      TextView newHomeImagesTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesTipsTv == null) {
        break missingId;
      }

      id = R.id.new_home_images_title_tv;
      TextView newHomeImagesTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesTitleTv == null) {
        break missingId;
      }

      id = R.id.new_home_images_upload_tv;
      TextView newHomeImagesUploadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesUploadTv == null) {
        break missingId;
      }

      return new ItemNewHomeImagesHeaderBinding((MotionLayout) rootView,
          newHomeImagesAddBottomBarrier, newHomeImagesAddIv, newHomeImagesAddOutlineView,
          newHomeImagesAddTopBarrier, newHomeImagesAddTv, newHomeImagesContentLayout,
          newHomeImagesDescriptionTv, newHomeImagesTipsTv, newHomeImagesTitleTv,
          newHomeImagesUploadTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
