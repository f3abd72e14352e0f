/*
 * Wraps the drag hint layout, whose root is itself a single TextView. The binding therefore makes
 * no child lookups, and the exposed label and the root are the same view.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevel.android.R;

public final class ItemNewHomeImagesDragBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView newHomeImagesDragTv;

  private ItemNewHomeImagesDragBinding(@NonNull TextView rootView,
      @NonNull TextView newHomeImagesDragTv) {
    this.rootView = rootView;
    this.newHomeImagesDragTv = newHomeImagesDragTv;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public TextView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeImagesDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeImagesDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_home_images_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeImagesDragBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, a null root fails at once with a NullPointerException whose
    // message is rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label, so both constructor arguments receive the same object; a root that is
    // not a TextView throws ClassCastException.
    TextView view = (TextView) rootView;

    return new ItemNewHomeImagesDragBinding((TextView) rootView, view);
  }
}
