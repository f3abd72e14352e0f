/*
 * Holds typed references to the icon ImageView and the TextView inside the item_exchange_rule
 * layout, together with its ConstraintLayout root. A row comes either from inflate, which runs
 * through the three-argument overload and then bind, or from bind on a view already inflated from
 * that layout. bind looks the children up in a fixed order and builds the instance only when both
 * are found. The fields are final, so a binding stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ItemExchangeRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemExchangeRuleIconIv;

  @NonNull
  public final TextView itemExchangeRuleTv;

  private ItemExchangeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemExchangeRuleIconIv, @NonNull TextView itemExchangeRuleTv) {
    this.rootView = rootView;
    this.itemExchangeRuleIconIv = itemExchangeRuleIconIv;
    this.itemExchangeRuleTv = itemExchangeRuleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRuleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The icon is checked first, so if both children are absent the error names the icon id. Each
    // later assignment to id moves the reported name forward.
    missingId: {
      id = R.id.item_exchange_rule_icon_iv;
      ImageView itemExchangeRuleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeRuleIconIv == null) {
        break missingId;
      }

      id = R.id.item_exchange_rule_tv;
      TextView itemExchangeRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeRuleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemExchangeRuleBinding((ConstraintLayout) rootView, itemExchangeRuleIconIv,
          itemExchangeRuleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
