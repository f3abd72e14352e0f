/*
 * Gives typed access to the item_search_history_header layout, a ConstraintLayout root with one
 * header TextView. inflate creates the tree and passes it to bind, which looks the TextView up by
 * id. It returns a holder, or throws NullPointerException naming the id when the view is absent.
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

public final class ItemSearchHistoryHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSearchHistoryHeaderTv;

  private ItemSearchHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSearchHistoryHeaderTv) {
    this.rootView = rootView;
    this.itemSearchHistoryHeaderTv = itemSearchHistoryHeaderTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup. A view with this id that is not a TextView fails at the cast with
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.item_search_history_header_tv;
      TextView itemSearchHistoryHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistoryHeaderTv == null) {
        break missingId;
      }
      return new ItemSearchHistoryHeaderBinding((ConstraintLayout) rootView,
          itemSearchHistoryHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
