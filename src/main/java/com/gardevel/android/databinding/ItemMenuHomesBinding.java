/*
 * Binds the item_menu_homes layout, a ConstraintLayout holding one RecyclerView, to typed fields.
 * inflate builds the tree and then calls bind, which requires that list under its ID and stops if
 * it is absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMenuHomesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found in bind under item_menu_homes_rv; it is never null after construction.
   */
  @NonNull
  public final RecyclerView itemMenuHomesRv;

  private ItemMenuHomesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemMenuHomesRv) {
    this.rootView = rootView;
    this.itemMenuHomesRv = itemMenuHomesRv;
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
  public static ItemMenuHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHomesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An absent list throws NullPointerException naming the resource ID; a view of another class
   * under that ID throws ClassCastException.
   */
  @NonNull
  public static ItemMenuHomesBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    id = R.id.item_menu_homes_rv;
    RecyclerView itemMenuHomesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (itemMenuHomesRv == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the list was found, so a root that is not a ConstraintLayout
    // fails at this point.
    return new ItemMenuHomesBinding((ConstraintLayout) rootView, itemMenuHomesRv);
  }
}
