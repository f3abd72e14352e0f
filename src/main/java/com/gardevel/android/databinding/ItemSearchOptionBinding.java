/*
 * Binds the item_search_option layout, whose ConstraintLayout root holds a text view and a
 * MaterialCardView, to typed fields. inflate builds the tree and passes the root to bind. bind
 * finds both children by id and throws, naming the first one it cannot find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchOptionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchOptionContentTv;

  @NonNull
  public final MaterialCardView searchOptionCv;

  private ItemSearchOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchOptionContentTv, @NonNull MaterialCardView searchOptionCv) {
    this.rootView = rootView;
    this.searchOptionContentTv = searchOptionContentTv;
    this.searchOptionCv = searchOptionCv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflate call and done by hand, so the returned root is the
    // item's own view and not the parent.
    View root = inflater.inflate(R.layout.item_search_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // The text view is looked up before the card, so if both are absent the error names
    // search_option_content_tv.
    missingId: {
      id = R.id.search_option_content_tv;
      TextView searchOptionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (searchOptionContentTv == null) {
        break missingId;
      }

      id = R.id.search_option_cv;
      MaterialCardView searchOptionCv = ViewBindings.findChildViewById(rootView, id);
      if (searchOptionCv == null) {
        break missingId;
      }

      // The card here is a child found by id, not the root; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ItemSearchOptionBinding((ConstraintLayout) rootView, searchOptionContentTv,
          searchOptionCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
