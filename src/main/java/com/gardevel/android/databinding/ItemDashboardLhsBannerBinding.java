/*
 * Binds the dashboard banner card, a CardView root with a close ImageButton and title and content
 * text views, to typed final fields. Inflate builds the tree and calls bind, which looks up each
 * child by id and either constructs the binding or throws an exception naming the first id it
 * could not find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only by bind, so a held instance always has all three child views present.
 */
public final class ItemDashboardLhsBannerBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Cast to ImageButton in bind, so a view of another type with this id throws ClassCastException.
   */
  @NonNull
  public final ImageButton itemLhsBannerCloseBtn;

  @NonNull
  public final TextView itemLhsBannerContentTv;

  @NonNull
  public final TextView itemLhsBannerTitleTv;

  private ItemDashboardLhsBannerBinding(@NonNull CardView rootView,
      @NonNull ImageButton itemLhsBannerCloseBtn, @NonNull TextView itemLhsBannerContentTv,
      @NonNull TextView itemLhsBannerTitleTv) {
    this.rootView = rootView;
    this.itemLhsBannerCloseBtn = itemLhsBannerCloseBtn;
    this.itemLhsBannerContentTv = itemLhsBannerContentTv;
    this.itemLhsBannerTitleTv = itemLhsBannerTitleTv;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardLhsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardLhsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters during inflation; the view is added to it only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_lhs_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups is close button, content, then title; the first one missing ends the search.
   */
  @NonNull
  public static ItemDashboardLhsBannerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, skipping the constructor and reaching the throw below.
    missingId: {
      id = R.id.item_lhs_banner_close_btn;
      ImageButton itemLhsBannerCloseBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (itemLhsBannerCloseBtn == null) {
        break missingId;
      }

      id = R.id.item_lhs_banner_content_tv;
      TextView itemLhsBannerContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLhsBannerContentTv == null) {
        break missingId;
      }

      id = R.id.item_lhs_banner_title_tv;
      TextView itemLhsBannerTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLhsBannerTitleTv == null) {
        break missingId;
      }

      // Casts the root to CardView, which fails with ClassCastException if the layout's root is a
      // different type.
      return new ItemDashboardLhsBannerBinding((CardView) rootView, itemLhsBannerCloseBtn,
          itemLhsBannerContentTv, itemLhsBannerTitleTv);
    }
    // The resource name of the missing id is built only on this failure path, after the labeled
    // block ends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
