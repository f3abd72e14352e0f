/*
 * Binds the item_rating_comments_blocked layout, whose root must be a ConstraintLayout, to its
 * three child views: a TextView, a Button and an ImageView. The inflate overloads build the tree
 * and pass it to bind, which resolves the three ids in order. It constructs the binding only when
 * all three are present; otherwise it throws a NullPointerException naming the first missing id.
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

import com.gardevel.android.R;

public final class ItemRatingCommentsBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRatingCommentsBlockedContentTv;

  @NonNull
  public final Button itemRatingCommentsBlockedCtaBtn;

  @NonNull
  public final ImageView itemRatingCommentsBlockedIv;

  /**
   * Private, reached only from bind once all three views are known to be non-null.
   */
  private ItemRatingCommentsBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRatingCommentsBlockedContentTv,
      @NonNull Button itemRatingCommentsBlockedCtaBtn,
      @NonNull ImageView itemRatingCommentsBlockedIv) {
    this.rootView = rootView;
    this.itemRatingCommentsBlockedContentTv = itemRatingCommentsBlockedContentTv;
    this.itemRatingCommentsBlockedCtaBtn = itemRatingCommentsBlockedCtaBtn;
    this.itemRatingCommentsBlockedIv = itemRatingCommentsBlockedIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingCommentsBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingCommentsBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment happens below, so the returned view
    // is this layout's root rather than parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rating_comments_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingCommentsBlockedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order is content_tv, cta_btn, iv; if only the button is missing, the first lookup passes
      // and the second breaks out with the button's id.
      id = R.id.item_rating_comments_blocked_content_tv;
      TextView itemRatingCommentsBlockedContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingCommentsBlockedContentTv == null) {
        break missingId;
      }

      id = R.id.item_rating_comments_blocked_cta_btn;
      Button itemRatingCommentsBlockedCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingCommentsBlockedCtaBtn == null) {
        break missingId;
      }

      id = R.id.item_rating_comments_blocked_iv;
      ImageView itemRatingCommentsBlockedIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRatingCommentsBlockedIv == null) {
        break missingId;
      }

      // The cast happens after the three lookups, so a root that is not a ConstraintLayout yields
      // ClassCastException rather than the missing-view error.
      return new ItemRatingCommentsBlockedBinding((ConstraintLayout) rootView,
          itemRatingCommentsBlockedContentTv, itemRatingCommentsBlockedCtaBtn,
          itemRatingCommentsBlockedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
