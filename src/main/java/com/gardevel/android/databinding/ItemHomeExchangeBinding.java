/*
 * Collects the eight child views of the item_home_exchange layout under one ConstraintLayout root:
 * a MaterialCardView, four TextViews, two ImageViews and a Button. A screen or list row can then
 * be filled without searching the tree each time. Instances come from inflate, which builds the
 * tree from the layout and hands it to bind, or from bind directly for a tree that already exists.
 * bind does every lookup up front, so a binding exists only when all eight views were found. The
 * fields are final and keep pointing at the same views for the binding's lifetime.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gardevel.android.R;

public final class ItemHomeExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView homeExchangeCv;

  @NonNull
  public final TextView homeExchangeGpTv;

  @NonNull
  public final TextView homeExchangeLocationTv;

  @NonNull
  public final ImageView homeExchangePictureIv;

  @NonNull
  public final Button homeExchangeSelectBtn;

  @NonNull
  public final ImageView homeExchangeSelectedIv;

  @NonNull
  public final TextView homeExchangeSelectedTv;

  @NonNull
  public final TextView homeExchangeTitleTv;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * found and checked for null.
   */
  private ItemHomeExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView homeExchangeCv, @NonNull TextView homeExchangeGpTv,
      @NonNull TextView homeExchangeLocationTv, @NonNull ImageView homeExchangePictureIv,
      @NonNull Button homeExchangeSelectBtn, @NonNull ImageView homeExchangeSelectedIv,
      @NonNull TextView homeExchangeSelectedTv, @NonNull TextView homeExchangeTitleTv) {
    this.rootView = rootView;
    this.homeExchangeCv = homeExchangeCv;
    this.homeExchangeGpTv = homeExchangeGpTv;
    this.homeExchangeLocationTv = homeExchangeLocationTv;
    this.homeExchangePictureIv = homeExchangePictureIv;
    this.homeExchangeSelectBtn = homeExchangeSelectBtn;
    this.homeExchangeSelectedIv = homeExchangeSelectedIv;
    this.homeExchangeSelectedTv = homeExchangeSelectedTv;
    this.homeExchangeTitleTv = homeExchangeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but is not attached. When
    // attachToParent is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExchangeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The eight lookups run in field order, and the first null breaks out with id pointing at that
    // view. A layout missing both the location and the title text therefore reports only the
    // location id.
    missingId: {
      id = R.id.home_exchange_cv;
      MaterialCardView homeExchangeCv = ViewBindings.findChildViewById(rootView, id);
      if (homeExchangeCv == null) {
        break missingId;
      }

      id = R.id.home_exchange_gp_tv;
      TextView homeExchangeGpTv = ViewBindings.findChildViewById(rootView, id);
      if (homeExchangeGpTv == null) {
        break missingId;
      }

      id = R.id.home_exchange_location_tv;
      TextView homeExchangeLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (homeExchangeLocationTv == null) {
        break missingId;
      }

      id = R.id.home_exchange_picture_iv;
      ImageView homeExchangePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (homeExchangePictureIv == null) {
        break missingId;
      }

      id = R.id.home_exchange_select_btn;
      Button homeExchangeSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeExchangeSelectBtn == null) {
        break missingId;
      }

      id = R.id.home_exchange_selected_iv;
      ImageView homeExchangeSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (homeExchangeSelectedIv == null) {
        break missingId;
      }

      id = R.id.home_exchange_selected_tv;
      TextView homeExchangeSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (homeExchangeSelectedTv == null) {
        break missingId;
      }

      id = R.id.home_exchange_title_tv;
      TextView homeExchangeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeExchangeTitleTv == null) {
        break missingId;
      }

      return new ItemHomeExchangeBinding((ConstraintLayout) rootView, homeExchangeCv,
          homeExchangeGpTv, homeExchangeLocationTv, homeExchangePictureIv, homeExchangeSelectBtn,
          homeExchangeSelectedIv, homeExchangeSelectedTv, homeExchangeTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // runs only after a failed lookup, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
