/*
 * Binds the item_exchange_details_infos_type layout, exposing its root ConstraintLayout and four
 * children as final fields: an ImageView, a plain View and two MultilinesTextView instances.
 * inflate creates the tree and calls bind. bind finds each child by id in order and builds the
 * binding only when all four exist; otherwise it throws with the first missing id's name.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.MultilinesTextView;

public final class ItemExchangeDetailsInfosTypeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exchangeDetailsTypeArrowIv;

  @NonNull
  public final View exchangeDetailsTypeDivider;

  @NonNull
  public final MultilinesTextView exchangeDetailsTypeTv;

  /**
   * Shares its type with exchangeDetailsTypeTv, so swapping the two in the constructor call
   * compiles; keep the argument order aligned.
   */
  @NonNull
  public final MultilinesTextView exchangeDetailsTypeValueTv;

  private ItemExchangeDetailsInfosTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exchangeDetailsTypeArrowIv, @NonNull View exchangeDetailsTypeDivider,
      @NonNull MultilinesTextView exchangeDetailsTypeTv,
      @NonNull MultilinesTextView exchangeDetailsTypeValueTv) {
    this.rootView = rootView;
    this.exchangeDetailsTypeArrowIv = exchangeDetailsTypeArrowIv;
    this.exchangeDetailsTypeDivider = exchangeDetailsTypeDivider;
    this.exchangeDetailsTypeTv = exchangeDetailsTypeTv;
    this.exchangeDetailsTypeValueTv = exchangeDetailsTypeValueTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeDetailsInfosTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeDetailsInfosTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent when one is
    // given; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_exchange_details_infos_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeDetailsInfosTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.exchange_details_type_arrow_iv;
      ImageView exchangeDetailsTypeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsTypeArrowIv == null) {
        break missingId;
      }

      id = R.id.exchange_details_type_divider;
      // Any View subclass satisfies this lookup, so only an absent id makes it fail.
      View exchangeDetailsTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsTypeDivider == null) {
        break missingId;
      }

      id = R.id.exchange_details_type_tv;
      MultilinesTextView exchangeDetailsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsTypeTv == null) {
        break missingId;
      }

      id = R.id.exchange_details_type_value_tv;
      MultilinesTextView exchangeDetailsTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDetailsTypeValueTv == null) {
        break missingId;
      }

      // The root cast comes only after all four children are found and throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemExchangeDetailsInfosTypeBinding((ConstraintLayout) rootView,
          exchangeDetailsTypeArrowIv, exchangeDetailsTypeDivider, exchangeDetailsTypeTv,
          exchangeDetailsTypeValueTv);
    }
    // id still holds the failing lookup; with only exchange_details_type_tv absent, for example,
    // the message ends in that id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
