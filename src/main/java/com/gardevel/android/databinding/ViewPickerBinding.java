/*
 * Binds a picker layout made of three text views exposed as itemNb, minusBtn and plusBtn. inflate
 * adds the layout's views straight into the given parent and binds parent, so parent becomes the
 * binding's root and the children are searched there. bind throws with the resource name of the
 * first child not found, checked in the order item_nb, minus_btn, plus_btn.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemNb;

  @NonNull
  public final TextView minusBtn;

  @NonNull
  public final TextView plusBtn;

  private ViewPickerBinding(@NonNull View rootView, @NonNull TextView itemNb,
      @NonNull TextView minusBtn, @NonNull TextView plusBtn) {
    this.rootView = rootView;
    this.itemNb = itemNb;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_nb;
      TextView itemNb = ViewBindings.findChildViewById(rootView, id);
      if (itemNb == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      TextView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      TextView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      // rootView is stored without a cast, so the root can be any view that contains all three
      // ids.
      return new ViewPickerBinding(rootView, itemNb, minusBtn, plusBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here before inflation, since both attaching and binding need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The views are attached to parent; the returned view is not kept because bind is run on
    // parent.
    inflater.inflate(R.layout.view_picker, parent);
    return bind(parent);
  }
}
