/*
 * Binds the item_loyalty_badge layout: two ImageViews and two plain Views under a ConstraintLayout
 * root. inflate builds the tree, and bind fetches each child by id, returning a binding only if
 * all four are present. The left and right line views are typed as View rather than ImageView, so
 * only general View operations are available on them without a cast.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ItemLoyaltyBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLoyaltyBadgeCheckIv;

  /**
   * Declared as View, so callers who need ImageView methods must cast, and the lookup accepts any
   * View subclass at this id.
   */
  @NonNull
  public final View itemLoyaltyBadgeLeftLineIv;

  @NonNull
  public final ImageView itemLoyaltyBadgeMainIv;

  @NonNull
  public final View itemLoyaltyBadgeRightLineIv;

  private ItemLoyaltyBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemLoyaltyBadgeCheckIv, @NonNull View itemLoyaltyBadgeLeftLineIv,
      @NonNull ImageView itemLoyaltyBadgeMainIv, @NonNull View itemLoyaltyBadgeRightLineIv) {
    this.rootView = rootView;
    this.itemLoyaltyBadgeCheckIv = itemLoyaltyBadgeCheckIv;
    this.itemLoyaltyBadgeLeftLineIv = itemLoyaltyBadgeLeftLineIv;
    this.itemLoyaltyBadgeMainIv = itemLoyaltyBadgeMainIv;
    this.itemLoyaltyBadgeRightLineIv = itemLoyaltyBadgeRightLineIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation, and addView runs only when
    // attachToParent is true, so a null parent is fine only with false.
    View root = inflater.inflate(R.layout.item_loyalty_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyBadgeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is check, left line, main, right line. With the main image missing, the error
    // names item_loyalty_badge_main_iv even if the right line is also missing, because the block
    // exits at the first null.
    missingId: {
      id = R.id.item_loyalty_badge_check_iv;
      ImageView itemLoyaltyBadgeCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLoyaltyBadgeCheckIv == null) {
        break missingId;
      }

      id = R.id.item_loyalty_badge_left_line_iv;
      View itemLoyaltyBadgeLeftLineIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLoyaltyBadgeLeftLineIv == null) {
        break missingId;
      }

      id = R.id.item_loyalty_badge_main_iv;
      ImageView itemLoyaltyBadgeMainIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLoyaltyBadgeMainIv == null) {
        break missingId;
      }

      id = R.id.item_loyalty_badge_right_line_iv;
      View itemLoyaltyBadgeRightLineIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLoyaltyBadgeRightLineIv == null) {
        break missingId;
      }

      return new ItemLoyaltyBadgeBinding((ConstraintLayout) rootView, itemLoyaltyBadgeCheckIv,
          itemLoyaltyBadgeLeftLineIv, itemLoyaltyBadgeMainIv, itemLoyaltyBadgeRightLineIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
