/*
 * Wraps one space row layout: a ConstraintLayout with a caption label, a GenericPickerView and a
 * second label. inflate, with or without a parent, delegates to bind, which finds the caption,
 * then the picker, then the label. The binding is created only when all three resolve. A missing
 * child stops the search at once and is reported by resource name.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.GenericPickerView;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeSpaceBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNewHomeSpaceCaptionTv;

  @NonNull
  public final GenericPickerView itemNewHomeSpacePicker;

  @NonNull
  public final TextView itemNewHomeSpaceTv;

  private ItemNewHomeSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNewHomeSpaceCaptionTv,
      @NonNull GenericPickerView itemNewHomeSpacePicker, @NonNull TextView itemNewHomeSpaceTv) {
    this.rootView = rootView;
    this.itemNewHomeSpaceCaptionTv = itemNewHomeSpaceCaptionTv;
    this.itemNewHomeSpacePicker = itemNewHomeSpacePicker;
    this.itemNewHomeSpaceTv = itemNewHomeSpaceTv;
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
  public static ItemNewHomeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params that fit that
    // parent. The manual addView afterwards is what actually attaches it.
    View root = inflater.inflate(R.layout.item_new_home_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeSpaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so a break leaves the id
    // of the failed view. With the picker missing, the message names item_new_home_space_picker
    // and the label after it is never searched.
    missingId: {
      id = R.id.item_new_home_space_caption_tv;
      TextView itemNewHomeSpaceCaptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeSpaceCaptionTv == null) {
        break missingId;
      }

      id = R.id.item_new_home_space_picker;
      GenericPickerView itemNewHomeSpacePicker = (GenericPickerView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeSpacePicker == null) {
        break missingId;
      }

      id = R.id.item_new_home_space_tv;
      TextView itemNewHomeSpaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeSpaceTv == null) {
        break missingId;
      }

      return new ItemNewHomeSpaceBinding((ConstraintLayout) rootView, itemNewHomeSpaceCaptionTv,
          itemNewHomeSpacePicker, itemNewHomeSpaceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
