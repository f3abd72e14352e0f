/*
 * Wraps an autocomplete row whose whole layout is one TextView, exposed both as the root and as
 * locationAutocompleteTv. inflate creates R.layout.item_location_autocomplete, and bind only
 * checks and casts the root; no children are searched.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class ItemLocationAutocompleteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView locationAutocompleteTv;

  private ItemLocationAutocompleteBinding(@NonNull TextView rootView,
      @NonNull TextView locationAutocompleteTv) {
    this.rootView = rootView;
    this.locationAutocompleteTv = locationAutocompleteTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is attached only through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_location_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationAutocompleteBinding bind(@NonNull View rootView) {
    // This check is what keeps a null root from producing a binding with null fields, since the
    // casts below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView locationAutocompleteTv = (TextView) rootView;

    return new ItemLocationAutocompleteBinding((TextView) rootView, locationAutocompleteTv);
  }
}
