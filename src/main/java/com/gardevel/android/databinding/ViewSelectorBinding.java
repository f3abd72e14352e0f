/*
 * Binds a selector layout holding two images, selectorMinus and selectorPlus, and a text view
 * under a ConstraintLayout root. Both inflate forms build the tree from the layout and end in
 * bind; the one-argument form passes no parent and no attach. bind checks the children in the
 * order minus, plus, text and throws with the first missing id's resource name. Only when all
 * three are found does it cast the root and build the binding.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectorMinus;

  @NonNull
  public final ImageView selectorPlus;

  @NonNull
  public final TextView selectorTextView;

  private ViewSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectorMinus, @NonNull ImageView selectorPlus,
      @NonNull TextView selectorTextView) {
    this.rootView = rootView;
    this.selectorMinus = selectorMinus;
    this.selectorPlus = selectorPlus;
    this.selectorTextView = selectorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: if selector_minus and selector_text_view are both absent, the first lookup already
    // breaks out, so only selector_minus is named in the error.
    missingId: {
      id = R.id.selector_minus;
      ImageView selectorMinus = ViewBindings.findChildViewById(rootView, id);
      if (selectorMinus == null) {
        break missingId;
      }

      id = R.id.selector_plus;
      ImageView selectorPlus = ViewBindings.findChildViewById(rootView, id);
      if (selectorPlus == null) {
        break missingId;
      }

      id = R.id.selector_text_view;
      TextView selectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectorTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so it can only fail for a root that holds all three
      // children.
      return new ViewSelectorBinding((ConstraintLayout) rootView, selectorMinus, selectorPlus,
          selectorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done with addView, so the value
    // returned is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.view_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
