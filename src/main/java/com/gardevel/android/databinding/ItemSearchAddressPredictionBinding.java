/*
 * Gives typed access to the item_search_address_prediction layout, a ConstraintLayout root holding
 * one content TextView. inflate builds the tree and calls bind, which finds that single child by
 * id and either returns the holder or throws NullPointerException naming the missing id.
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

public final class ItemSearchAddressPredictionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchAddressPredictionContentTv;

  private ItemSearchAddressPredictionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchAddressPredictionContentTv) {
    this.rootView = rootView;
    this.searchAddressPredictionContentTv = searchAddressPredictionContentTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root that bind expects; attaching is
    // done by addView only on request.
    View root = inflater.inflate(R.layout.item_search_address_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressPredictionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so whenever the error path is reached, id names
      // search_address_prediction_content_tv.
      id = R.id.search_address_prediction_content_tv;
      TextView searchAddressPredictionContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchAddressPredictionContentTv == null) {
        break missingId;
      }
      return new ItemSearchAddressPredictionBinding((ConstraintLayout) rootView,
          searchAddressPredictionContentTv);
    }
    // The message ends in the entry name, e.g. id/search_address_prediction_content_tv, which
    // tells a maintainer which layout id must exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
