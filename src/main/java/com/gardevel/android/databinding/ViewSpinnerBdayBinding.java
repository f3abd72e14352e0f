/*
 * Wraps a layout whose root is itself a single TextView, so text1 and the root are the same
 * object. bind checks for null and casts the view. inflate builds it, optionally adds it to parent
 * and binds it.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

public final class ViewSpinnerBdayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ViewSpinnerBdayBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerBdayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the view for text1; a root that is not a
    // TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;
    return new ViewSpinnerBdayBinding((TextView) rootView, text1);
  }

  @NonNull
  public static ViewSpinnerBdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpinnerBdayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_spinner_bday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
