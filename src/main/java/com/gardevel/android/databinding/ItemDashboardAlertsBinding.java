/*
 * Binds the dashboard alerts section, a ConstraintLayout root holding a title text view and a
 * RecyclerView, to typed final fields. Inflate creates the tree and bind resolves both children by
 * id, throwing with the missing resource's name if either is absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only the list container and its title; the rows shown inside the RecyclerView are not
 * looked up by this binding.
 */
public final class ItemDashboardAlertsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemDashboardAlertsContentRv;

  @NonNull
  public final TextView itemDashboardAlertsTitleTv;

  private ItemDashboardAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemDashboardAlertsContentRv,
      @NonNull TextView itemDashboardAlertsTitleTv) {
    this.rootView = rootView;
    this.itemDashboardAlertsContentRv = itemDashboardAlertsContentRv;
    this.itemDashboardAlertsTitleTv = itemDashboardAlertsTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; the root is added to it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardAlertsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing the message names this
      // id.
      id = R.id.item_dashboard_alerts_content_rv;
      RecyclerView itemDashboardAlertsContentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAlertsContentRv == null) {
        break missingId;
      }

      id = R.id.item_dashboard_alerts_title_tv;
      TextView itemDashboardAlertsTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAlertsTitleTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemDashboardAlertsBinding((ConstraintLayout) rootView,
          itemDashboardAlertsContentRv, itemDashboardAlertsTitleTv);
    }
    // Reached only after a break, with id still holding the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
