/*
 * Ties the item_currency layout to typed view references. inflate builds the view tree and passes
 * its root to bind, which looks up four required children by id and wraps them with the root in
 * one immutable binding. Callers either inflate a fresh row or bind one that is already inflated.
 * They then read the public fields and call getRoot to place the row.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton currencyCheckBox;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencySymbol;

  private ItemCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton currencyCheckBox, @NonNull TextView currencyCode,
      @NonNull TextView currencyName, @NonNull TextView currencySymbol) {
    this.rootView = rootView;
    this.currencyCheckBox = currencyCheckBox;
    this.currencyCode = currencyCode;
    this.currencyName = currencyName;
    this.currencySymbol = currencySymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout parameters, while
    // false keeps the root detached so the call returns the row itself. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Children are checked in a fixed order, and the first null breaks out of the block. The error
    // therefore names only the earliest missing id: with both currencyName and currencySymbol
    // absent, it reports currencyName.
    missingId: {
      id = R.id.currencyCheckBox;
      RadioButton currencyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (currencyCheckBox == null) {
        break missingId;
      }

      id = R.id.currencyCode;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.currencyName;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ItemCurrencyBinding((ConstraintLayout) rootView, currencyCheckBox, currencyCode,
          currencyName, currencySymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
