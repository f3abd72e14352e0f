/*
 * Gives typed access to the four views in the item_exchange_sos layout: a button, two TextViews
 * and a MaterialCardView, all under a FrameLayout root. Rows are made by inflate, which passes the
 * new root to bind, or by calling bind on an existing view. bind resolves each child in order. It
 * either returns a binding with every field filled or throws NullPointerException naming the first
 * id it could not find, so no field is ever null.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

public final class ItemExchangeSosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button exchangeSosBtn;

  @NonNull
  public final TextView exchangeSosSubtitleTv;

  @NonNull
  public final TextView exchangeSosTitleTv;

  @NonNull
  public final MaterialCardView itemExchangeSosCv;

  private ItemExchangeSosBinding(@NonNull FrameLayout rootView, @NonNull Button exchangeSosBtn,
      @NonNull TextView exchangeSosSubtitleTv, @NonNull TextView exchangeSosTitleTv,
      @NonNull MaterialCardView itemExchangeSosCv) {
    this.rootView = rootView;
    this.exchangeSosBtn = exchangeSosBtn;
    this.exchangeSosSubtitleTv = exchangeSosSubtitleTv;
    this.exchangeSosTitleTv = exchangeSosTitleTv;
    this.itemExchangeSosCv = itemExchangeSosCv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping attach false gives the root layout params suited to that
    // parent. The single-argument inflate passes null, so its root gets none until a container
    // adds it.
    View root = inflater.inflate(R.layout.item_exchange_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeSosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run button, subtitle, title, then card. For example, if only the title is missing,
    // the first two succeed and id is left at exchange_sos_title_tv when the break leaves the
    // block.
    missingId: {
      id = R.id.exchange_sos_btn;
      Button exchangeSosBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSosBtn == null) {
        break missingId;
      }

      id = R.id.exchange_sos_subtitle_tv;
      TextView exchangeSosSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSosSubtitleTv == null) {
        break missingId;
      }

      id = R.id.exchange_sos_title_tv;
      TextView exchangeSosTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSosTitleTv == null) {
        break missingId;
      }

      id = R.id.item_exchange_sos_cv;
      MaterialCardView itemExchangeSosCv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeSosCv == null) {
        break missingId;
      }

      return new ItemExchangeSosBinding((FrameLayout) rootView, exchangeSosBtn,
          exchangeSosSubtitleTv, exchangeSosTitleTv, itemExchangeSosCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
