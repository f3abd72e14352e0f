/*
 * Wraps the space section header, a ConstraintLayout whose only exposed child is a title label.
 * The inflate overloads end in bind, which resolves that label by id and throws a
 * NullPointerException naming the id when it is absent. A constructed binding therefore always
 * holds a non-null title.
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

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeSpaceHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNewHomeSpaceHeaderTitleTv;

  private ItemNewHomeSpaceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNewHomeSpaceHeaderTitleTv) {
    this.rootView = rootView;
    this.itemNewHomeSpaceHeaderTitleTv = itemNewHomeSpaceHeaderTitleTv;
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
  public static ItemNewHomeSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeSpaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it is done explicitly below, so bind
    // gets the header root.
    View root = inflater.inflate(R.layout.item_new_home_space_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeSpaceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block has a single exit: either the title is found and the
    // binding returned, or the break leads to the error below.
    missingId: {
      id = R.id.item_new_home_space_header_title_tv;
      TextView itemNewHomeSpaceHeaderTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeSpaceHeaderTitleTv == null) {
        break missingId;
      }

      return new ItemNewHomeSpaceHeaderBinding((ConstraintLayout) rootView,
          itemNewHomeSpaceHeaderTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
