/*
 * Wraps the item_dashboard_see_more layout so callers reach its root ConstraintLayout and its one
 * button as typed fields instead of by id. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the button and, if it is absent, fails at once with the id's
 * resource name.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ItemDashboardSeeMoreBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button itemDashboardSeeMoreBtn;

  private ItemDashboardSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button itemDashboardSeeMoreBtn) {
    this.rootView = rootView;
    this.itemDashboardSeeMoreBtn = itemDashboardSeeMoreBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attaching is
    // done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSeeMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.item_dashboard_see_more_btn;
      Button itemDashboardSeeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardSeeMoreBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDashboardSeeMoreBinding((ConstraintLayout) rootView, itemDashboardSeeMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
