/*
 * Binds the dashboard homes section, a ConstraintLayout root containing a title text view and a
 * RecyclerView, to typed final fields. Both inflate overloads route through bind, which finds the
 * two children by id and throws if either is absent.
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
 * Exposes only the section container; anything shown inside the RecyclerView is handled outside
 * this binding.
 */
public final class ItemDashboardHomesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemDashboardHomesContentRv;

  @NonNull
  public final TextView itemDashboardHomesTitleTv;

  private ItemDashboardHomesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemDashboardHomesContentRv,
      @NonNull TextView itemDashboardHomesTitleTv) {
    this.rootView = rootView;
    this.itemDashboardHomesContentRv = itemDashboardHomesContentRv;
    this.itemDashboardHomesTitleTv = itemDashboardHomesTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call whatever the flag says; the flag only controls the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when both children are found; otherwise it throws, never returning
   * null.
   */
  @NonNull
  public static ItemDashboardHomesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the title, so when both views are missing the reported name is the
      // RecyclerView's.
      id = R.id.item_dashboard_homes_content_rv;
      RecyclerView itemDashboardHomesContentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHomesContentRv == null) {
        break missingId;
      }

      id = R.id.item_dashboard_homes_title_tv;
      TextView itemDashboardHomesTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardHomesTitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemDashboardHomesBinding((ConstraintLayout) rootView,
          itemDashboardHomesContentRv, itemDashboardHomesTitleTv);
    }
    // id is still the value assigned just before the failed lookup, which is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
