/*
 * Binds the dashboard filling panel, a CardView root with an inner content layout, image, title,
 * description, call-to-action text, and a linear progress indicator paired with a text view for
 * its value. Inflate builds the tree and hands it to bind, which resolves all seven children by id
 * in field order and either returns a fully populated binding or throws an exception naming the
 * first id it could not find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are built only by bind, so all seven view fields are non-null once an object exists.
 */
public final class ItemDashboardFillingPanelBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemDashboardFillingPanelContentLayout;

  @NonNull
  public final TextView itemDashboardFillingPanelCtaTv;

  @NonNull
  public final TextView itemDashboardFillingPanelDescriptionTv;

  @NonNull
  public final ImageView itemDashboardFillingPanelIv;

  /**
   * Material LinearProgressIndicator; bind casts to this exact type, so a different progress
   * widget under this id throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator itemDashboardFillingPanelProgressIndicator;

  /**
   * Separate text view, looked up independently of the indicator; this binding does not link the
   * two.
   */
  @NonNull
  public final TextView itemDashboardFillingPanelProgressValueTv;

  @NonNull
  public final TextView itemDashboardFillingPanelTitleTv;

  /**
   * Plain assignment of references that bind already found and checked.
   */
  private ItemDashboardFillingPanelBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemDashboardFillingPanelContentLayout,
      @NonNull TextView itemDashboardFillingPanelCtaTv,
      @NonNull TextView itemDashboardFillingPanelDescriptionTv,
      @NonNull ImageView itemDashboardFillingPanelIv,
      @NonNull LinearProgressIndicator itemDashboardFillingPanelProgressIndicator,
      @NonNull TextView itemDashboardFillingPanelProgressValueTv,
      @NonNull TextView itemDashboardFillingPanelTitleTv) {
    this.rootView = rootView;
    this.itemDashboardFillingPanelContentLayout = itemDashboardFillingPanelContentLayout;
    this.itemDashboardFillingPanelCtaTv = itemDashboardFillingPanelCtaTv;
    this.itemDashboardFillingPanelDescriptionTv = itemDashboardFillingPanelDescriptionTv;
    this.itemDashboardFillingPanelIv = itemDashboardFillingPanelIv;
    this.itemDashboardFillingPanelProgressIndicator = itemDashboardFillingPanelProgressIndicator;
    this.itemDashboardFillingPanelProgressValueTv = itemDashboardFillingPanelProgressValueTv;
    this.itemDashboardFillingPanelTitleTv = itemDashboardFillingPanelTitleTv;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardFillingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters from XML are not applied until the caller places
    // the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardFillingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches via addView only when
    // requested; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_filling_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children in the order below and stops at the first miss, so later ids are
   * not checked once one fails.
   */
  @NonNull
  public static ItemDashboardFillingPanelBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the throw after this block instead of reaching the constructor, so no
    // partial binding is ever returned.
    missingId: {
      id = R.id.item_dashboard_filling_panel_content_layout;
      ConstraintLayout itemDashboardFillingPanelContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardFillingPanelContentLayout == null) {
        break missingId;
      }

      id = R.id.item_dashboard_filling_panel_cta_tv;
      TextView itemDashboardFillingPanelCtaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardFillingPanelCtaTv == null) {
        break missingId;
      }

      // Example: if this description view is missing, id equals
      // R.id.item_dashboard_filling_panel_description_tv here, the break fires, and the message
      // names it even when later views are also absent.
      id = R.id.item_dashboard_filling_panel_description_tv;
      TextView itemDashboardFillingPanelDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardFillingPanelDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_dashboard_filling_panel_iv;
      ImageView itemDashboardFillingPanelIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardFillingPanelIv == null) {
        break missingId;
      }

      id = R.id.item_dashboard_filling_panel_progress_indicator;
      LinearProgressIndicator itemDashboardFillingPanelProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardFillingPanelProgressIndicator == null) {
        break missingId;
      }

      id = R.id.item_dashboard_filling_panel_progress_value_tv;
      TextView itemDashboardFillingPanelProgressValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardFillingPanelProgressValueTv == null) {
        break missingId;
      }

      id = R.id.item_dashboard_filling_panel_title_tv;
      TextView itemDashboardFillingPanelTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardFillingPanelTitleTv == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw ClassCastException.
      return new ItemDashboardFillingPanelBinding((CardView) rootView,
          itemDashboardFillingPanelContentLayout, itemDashboardFillingPanelCtaTv,
          itemDashboardFillingPanelDescriptionTv, itemDashboardFillingPanelIv,
          itemDashboardFillingPanelProgressIndicator, itemDashboardFillingPanelProgressValueTv,
          itemDashboardFillingPanelTitleTv);
    }
    // Resolves id to its resource name, e.g. the description id above, so the message identifies
    // the first view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
