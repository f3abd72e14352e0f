/*
 * Gives typed access to the item_search_address_history layout under a ConstraintLayout root: an
 * info TextView, a location ImageView, a place TextView and a further plain View. inflate creates
 * the tree and passes it to bind, which resolves the four children by id in order. It throws
 * NullPointerException with the resource name of the first one missing, and otherwise returns a
 * holder with fixed references for callers to fill with data.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchAddressHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSearchInfosTv;

  @NonNull
  public final ImageView itemSearchLocationIv;

  @NonNull
  public final TextView itemSearchPlaceTv;

  /**
   * Typed as a plain View, so whatever widget carries this id is accepted without a cast.
   */
  @NonNull
  public final View searchAddressPredictionHistoryView;

  private ItemSearchAddressHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSearchInfosTv, @NonNull ImageView itemSearchLocationIv,
      @NonNull TextView itemSearchPlaceTv,
      @NonNull View searchAddressPredictionHistoryView) {
    this.rootView = rootView;
    this.itemSearchInfosTv = itemSearchInfosTv;
    this.itemSearchLocationIv = itemSearchLocationIv;
    this.itemSearchPlaceTv = itemSearchPlaceTv;
    this.searchAddressPredictionHistoryView = searchAddressPredictionHistoryView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params. The root joins the parent only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_address_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the labeled block knows which view failed.
    // For example, if only search_address_prediction_history_view is absent, the first three
    // lookups pass and id still holds that view's id.
    int id;
    missingId: {
      id = R.id.item_search_infos_tv;
      TextView itemSearchInfosTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchInfosTv == null) {
        break missingId;
      }
      id = R.id.item_search_location_iv;
      ImageView itemSearchLocationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchLocationIv == null) {
        break missingId;
      }
      id = R.id.item_search_place_tv;
      TextView itemSearchPlaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSearchPlaceTv == null) {
        break missingId;
      }
      id = R.id.search_address_prediction_history_view;
      View searchAddressPredictionHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressPredictionHistoryView == null) {
        break missingId;
      }
      return new ItemSearchAddressHistoryBinding((ConstraintLayout) rootView, itemSearchInfosTv,
          itemSearchLocationIv, itemSearchPlaceTv, searchAddressPredictionHistoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
