/*
 * Binds the item_dual_search_header layout: its root ConstraintLayout and seven child views become
 * final typed fields. inflate creates the view tree and delegates to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding with all of them or throws naming
 * the first id it could not find. Fields are set once in the private constructor, so a binding
 * always reflects the tree it was created from.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ItemDualSearchHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dualSearchHeaderAlertIv;

  @NonNull
  public final View dualSearchHeaderAlertTouchView;

  @NonNull
  public final TextSwitcher dualSearchHeaderAlertTv;

  /**
   * Same object as the root returned by getRoot, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout dualSearchHeaderLayout;

  @NonNull
  public final ImageView dualSearchIv;

  @NonNull
  public final Button dualSearchMoreBtn;

  @NonNull
  public final TextView dualSearchSubtitleTv;

  @NonNull
  public final TextView dualSearchTitleTv;

  private ItemDualSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dualSearchHeaderAlertIv, @NonNull View dualSearchHeaderAlertTouchView,
      @NonNull TextSwitcher dualSearchHeaderAlertTv,
      @NonNull ConstraintLayout dualSearchHeaderLayout, @NonNull ImageView dualSearchIv,
      @NonNull Button dualSearchMoreBtn, @NonNull TextView dualSearchSubtitleTv,
      @NonNull TextView dualSearchTitleTv) {
    this.rootView = rootView;
    this.dualSearchHeaderAlertIv = dualSearchHeaderAlertIv;
    this.dualSearchHeaderAlertTouchView = dualSearchHeaderAlertTouchView;
    this.dualSearchHeaderAlertTv = dualSearchHeaderAlertTv;
    this.dualSearchHeaderLayout = dualSearchHeaderLayout;
    this.dualSearchIv = dualSearchIv;
    this.dualSearchMoreBtn = dualSearchMoreBtn;
    this.dualSearchSubtitleTv = dualSearchSubtitleTv;
    this.dualSearchTitleTv = dualSearchTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDualSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDualSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the inflated root itself rather than the parent, so
    // bind always receives the layout's own root; attachment is done separately by addView.
    View root = inflater.inflate(R.layout.item_dual_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDualSearchHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view; if both dual_search_iv and
      // dual_search_title_tv are absent, only dual_search_iv is reported.
      id = R.id.dual_search_header_alert_iv;
      ImageView dualSearchHeaderAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (dualSearchHeaderAlertIv == null) {
        break missingId;
      }

      id = R.id.dual_search_header_alert_touch_view;
      View dualSearchHeaderAlertTouchView = ViewBindings.findChildViewById(rootView, id);
      if (dualSearchHeaderAlertTouchView == null) {
        break missingId;
      }

      id = R.id.dual_search_header_alert_tv;
      TextSwitcher dualSearchHeaderAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (dualSearchHeaderAlertTv == null) {
        break missingId;
      }

      // The root itself is this layout, so it is obtained by a cast instead of a lookup; the cast
      // throws ClassCastException if the root is not a ConstraintLayout, before any later lookup
      // runs.
      ConstraintLayout dualSearchHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.dual_search_iv;
      ImageView dualSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (dualSearchIv == null) {
        break missingId;
      }

      id = R.id.dual_search_more_btn;
      Button dualSearchMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (dualSearchMoreBtn == null) {
        break missingId;
      }

      id = R.id.dual_search_subtitle_tv;
      TextView dualSearchSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dualSearchSubtitleTv == null) {
        break missingId;
      }

      id = R.id.dual_search_title_tv;
      TextView dualSearchTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dualSearchTitleTv == null) {
        break missingId;
      }

      return new ItemDualSearchHeaderBinding((ConstraintLayout) rootView, dualSearchHeaderAlertIv,
          dualSearchHeaderAlertTouchView, dualSearchHeaderAlertTv, dualSearchHeaderLayout,
          dualSearchIv, dualSearchMoreBtn, dualSearchSubtitleTv, dualSearchTitleTv);
    }
    // Reached only by a break; id still holds the lookup that failed, and getResourceName turns it
    // into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
