/*
 * Binds the dashboard alert card, a MaterialCardView root holding one image and two text views, to
 * typed final fields. Inflate produces the view tree and passes it to bind, which finds each child
 * by id, stops with an exception naming the first missing one, and otherwise builds the binding
 * through the private constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only reachable through bind, so each field of an instance refers to a view that was actually
 * found.
 */
public final class ItemDashboardAlertBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itemDashboardAlertDestinationTv;

  @NonNull
  public final TextView itemDashboardAlertInfoTv;

  @NonNull
  public final ImageView itemDashboardAlertIv;

  private ItemDashboardAlertBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView itemDashboardAlertDestinationTv, @NonNull TextView itemDashboardAlertInfoTv,
      @NonNull ImageView itemDashboardAlertIv) {
    this.rootView = rootView;
    this.itemDashboardAlertDestinationTv = itemDashboardAlertDestinationTv;
    this.itemDashboardAlertInfoTv = itemDashboardAlertInfoTv;
    this.itemDashboardAlertIv = itemDashboardAlertIv;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters, and addView
    // attaches when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dashboard_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in field order; the root must be a MaterialCardView or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ItemDashboardAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the code after this block, where id still names the view that was
    // missing.
    missingId: {
      id = R.id.item_dashboard_alert_destination_tv;
      TextView itemDashboardAlertDestinationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAlertDestinationTv == null) {
        break missingId;
      }

      id = R.id.item_dashboard_alert_info_tv;
      TextView itemDashboardAlertInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAlertInfoTv == null) {
        break missingId;
      }

      id = R.id.item_dashboard_alert_iv;
      ImageView itemDashboardAlertIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardAlertIv == null) {
        break missingId;
      }

      return new ItemDashboardAlertBinding((MaterialCardView) rootView,
          itemDashboardAlertDestinationTv, itemDashboardAlertInfoTv, itemDashboardAlertIv);
    }
    // Converts the missing id into its resource name so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
