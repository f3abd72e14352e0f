/*
 * Wraps the tip row layout, a ConstraintLayout holding an icon and a text label. Both inflate
 * overloads end in bind, which looks up the icon and then the label by id and builds the binding
 * only when both exist. The first missing one is named in a NullPointerException.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeImagesTipBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemNewHomeImagesTipIv;

  @NonNull
  public final TextView itemNewHomeImagesTipTv;

  private ItemNewHomeImagesTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemNewHomeImagesTipIv, @NonNull TextView itemNewHomeImagesTipTv) {
    this.rootView = rootView;
    this.itemNewHomeImagesTipIv = itemNewHomeImagesTipIv;
    this.itemNewHomeImagesTipTv = itemNewHomeImagesTipTv;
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
  public static ItemNewHomeImagesTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeImagesTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, so the
    // returned binding always wraps the inflated row.
    View root = inflater.inflate(R.layout.item_new_home_images_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeImagesTipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last lookup tried, so if the icon is found but the label is not, the error
    // names item_new_home_images_tip_tv.
    missingId: {
      id = R.id.item_new_home_images_tip_iv;
      ImageView itemNewHomeImagesTipIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeImagesTipIv == null) {
        break missingId;
      }

      id = R.id.item_new_home_images_tip_tv;
      TextView itemNewHomeImagesTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeImagesTipTv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a root of another type.
      return new ItemNewHomeImagesTipBinding((ConstraintLayout) rootView, itemNewHomeImagesTipIv,
          itemNewHomeImagesTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
