/*
 * Holds typed references to the views of the collection-blocker dialog, whose root is a
 * FrameLayout. The child views are two Buttons, two TextViews, an ImageView and a plain View. The
 * inflate overloads produce the tree and forward it to bind. bind looks up the six children one by
 * one, builds the holder only when every one is present, and otherwise throws with the resource
 * name of the first absent id. After construction the fields never change, and getRoot returns the
 * same root view that bind was given.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentDialogCollectionBlockerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button collectionDialogBlockerCtaBtn;

  @NonNull
  public final TextView collectionDialogBlockerDescriptionTv;

  /**
   * Typed only as View, so the layout may use any widget class for this element without the
   * binding failing.
   */
  @NonNull
  public final View collectionDialogBlockerDragIndicator;

  @NonNull
  public final Button collectionDialogBlockerExitBtn;

  @NonNull
  public final ImageView collectionDialogBlockerLogoIv;

  @NonNull
  public final TextView collectionDialogBlockerTitleTv;

  private FragmentDialogCollectionBlockerBinding(@NonNull FrameLayout rootView,
      @NonNull Button collectionDialogBlockerCtaBtn,
      @NonNull TextView collectionDialogBlockerDescriptionTv,
      @NonNull View collectionDialogBlockerDragIndicator,
      @NonNull Button collectionDialogBlockerExitBtn,
      @NonNull ImageView collectionDialogBlockerLogoIv,
      @NonNull TextView collectionDialogBlockerTitleTv) {
    this.rootView = rootView;
    this.collectionDialogBlockerCtaBtn = collectionDialogBlockerCtaBtn;
    this.collectionDialogBlockerDescriptionTv = collectionDialogBlockerDescriptionTv;
    this.collectionDialogBlockerDragIndicator = collectionDialogBlockerDragIndicator;
    this.collectionDialogBlockerExitBtn = collectionDialogBlockerExitBtn;
    this.collectionDialogBlockerLogoIv = collectionDialogBlockerLogoIv;
    this.collectionDialogBlockerTitleTv = collectionDialogBlockerTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCollectionBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCollectionBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, when given, only shapes the layout
    // params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_collection_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCollectionBlockerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // The six lookups follow the field order, cta, description, drag indicator, exit, logo,
      // title. If both the exit button and the logo are absent, the error reports the exit button,
      // because it is checked first.
      id = R.id.collection_dialog_blocker_cta_btn;
      Button collectionDialogBlockerCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogBlockerCtaBtn == null) {
        break missingId;
      }

      id = R.id.collection_dialog_blocker_description_tv;
      TextView collectionDialogBlockerDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogBlockerDescriptionTv == null) {
        break missingId;
      }

      id = R.id.collection_dialog_blocker_drag_indicator;
      View collectionDialogBlockerDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogBlockerDragIndicator == null) {
        break missingId;
      }

      id = R.id.collection_dialog_blocker_exit_btn;
      Button collectionDialogBlockerExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogBlockerExitBtn == null) {
        break missingId;
      }

      id = R.id.collection_dialog_blocker_logo_iv;
      ImageView collectionDialogBlockerLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogBlockerLogoIv == null) {
        break missingId;
      }

      id = R.id.collection_dialog_blocker_title_tv;
      TextView collectionDialogBlockerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogBlockerTitleTv == null) {
        break missingId;
      }

      // The root must really be a FrameLayout. A layout whose root is another type passes every
      // lookup and then fails on this cast.
      return new FragmentDialogCollectionBlockerBinding((FrameLayout) rootView,
          collectionDialogBlockerCtaBtn, collectionDialogBlockerDescriptionTv,
          collectionDialogBlockerDragIndicator, collectionDialogBlockerExitBtn,
          collectionDialogBlockerLogoIv, collectionDialogBlockerTitleTv);
    }
    // Only reached by a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
