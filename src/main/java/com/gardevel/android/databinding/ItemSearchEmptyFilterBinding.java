/*
 * Wraps the item_search_empty_filter layout, whose root is itself the TextView. bind checks the
 * root for null, casts it and stores it twice, so getRoot() and itemSearchEmptyFilterTv return one
 * object.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevel.android.R;

public final class ItemSearchEmptyFilterBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView, so text set through this field changes the view returned by
   * getRoot.
   */
  @NonNull
  public final TextView itemSearchEmptyFilterTv;

  private ItemSearchEmptyFilterBinding(@NonNull TextView rootView,
      @NonNull TextView itemSearchEmptyFilterTv) {
    this.rootView = rootView;
    this.itemSearchEmptyFilterTv = itemSearchEmptyFilterTv;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_empty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException; no child lookup is done,
    // so no missing-view error can occur.
    TextView textView = (TextView) rootView;

    return new ItemSearchEmptyFilterBinding(textView, textView);
  }
}
