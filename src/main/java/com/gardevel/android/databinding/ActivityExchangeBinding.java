/*
 * Holds typed references to the views of the activity_exchange layout, so callers skip repeated id
 * lookups. Callers either use an inflate overload, which inflates the layout and ends in bind, or
 * pass an already inflated tree to bind directly. bind looks up each required view by id in a
 * fixed order and wraps three included sub-layouts in their own binding classes. Only after all
 * lookups succeed does it build the instance; the first missing id stops the process with an
 * exception naming it. All fields are final and set once in the private constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.exchangestimeline.exchangedetails.widgets.bottomview.ExchangeBottomLayout;
import com.gardevel.android.ui.global.views.ShimmerFrameLayoutDelayed;

public final class ActivityExchangeBinding {
  /**
   * Root of the bound tree. The same object is also published as exchangeMotionLayout, since bind
   * takes both from rootView.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ExchangeBottomLayout exchangeBottomLayout;

  /**
   * Binding for the included collapsing bar layout; its inner views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final PartialExchangeCollapsingBarBinding exchangeCollapsingAppBarLayout;

  @NonNull
  public final CoordinatorLayout exchangeContentLayout;

  @NonNull
  public final NestedScrollView exchangeContentScrollView;

  /**
   * Not looked up by id: bind casts the root itself to MotionLayout, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final MotionLayout exchangeMotionLayout;

  @NonNull
  public final PartialExchangePlaceholderBinding exchangePlaceholderLayout;

  @NonNull
  public final ShimmerFrameLayoutDelayed exchangePlaceholderShimmerLayout;

  @NonNull
  public final PartialExchangeContentBinding exchangeScrollContentLayout;

  /**
   * Private, so instances only come from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityExchangeBinding(@NonNull MotionLayout rootView,
      @NonNull ExchangeBottomLayout exchangeBottomLayout,
      @NonNull PartialExchangeCollapsingBarBinding exchangeCollapsingAppBarLayout,
      @NonNull CoordinatorLayout exchangeContentLayout,
      @NonNull NestedScrollView exchangeContentScrollView, @NonNull MotionLayout exchangeMotionLayout,
      @NonNull PartialExchangePlaceholderBinding exchangePlaceholderLayout,
      @NonNull ShimmerFrameLayoutDelayed exchangePlaceholderShimmerLayout,
      @NonNull PartialExchangeContentBinding exchangeScrollContentLayout) {
    this.rootView = rootView;
    this.exchangeBottomLayout = exchangeBottomLayout;
    this.exchangeCollapsingAppBarLayout = exchangeCollapsingAppBarLayout;
    this.exchangeContentLayout = exchangeContentLayout;
    this.exchangeContentScrollView = exchangeContentScrollView;
    this.exchangeMotionLayout = exchangeMotionLayout;
    this.exchangePlaceholderLayout = exchangePlaceholderLayout;
    this.exchangePlaceholderShimmerLayout = exchangePlaceholderShimmerLayout;
    this.exchangeScrollContentLayout = exchangeScrollContentLayout;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so parent only supplies layout params and the returned view is the
    // layout's own root rather than parent. Attaching is done separately below, and parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step assigns it before the lookup, so after a
    // break it names the missing view.
    int id;
    // Labelled block used as a single failure exit: every missing view breaks out to the shared
    // throw below, skipping the constructor.
    missingId: {
      id = R.id.exchange_bottom_layout;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than the missing-id error.
      ExchangeBottomLayout exchangeBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBottomLayout == null) {
        break missingId;
      }

      id = R.id.exchange_collapsing_app_bar_layout;
      View exchangeCollapsingAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCollapsingAppBarLayout == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested binding's own lookups run before the
      // remaining ids here are checked; the raw view itself is not stored.
      PartialExchangeCollapsingBarBinding binding_exchangeCollapsingAppBarLayout = PartialExchangeCollapsingBarBinding.bind(exchangeCollapsingAppBarLayout);

      id = R.id.exchange_content_layout;
      CoordinatorLayout exchangeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeContentLayout == null) {
        break missingId;
      }

      id = R.id.exchange_content_scroll_view;
      NestedScrollView exchangeContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeContentScrollView == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a MotionLayout; this happens after
      // the four lookups above have already passed.
      MotionLayout exchangeMotionLayout = (MotionLayout) rootView;

      id = R.id.exchange_placeholder_layout;
      View exchangePlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangePlaceholderLayout == null) {
        break missingId;
      }
      PartialExchangePlaceholderBinding binding_exchangePlaceholderLayout = PartialExchangePlaceholderBinding.bind(exchangePlaceholderLayout);

      id = R.id.exchange_placeholder_shimmer_layout;
      ShimmerFrameLayoutDelayed exchangePlaceholderShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangePlaceholderShimmerLayout == null) {
        break missingId;
      }

      id = R.id.exchange_scroll_content_layout;
      View exchangeScrollContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeScrollContentLayout == null) {
        break missingId;
      }
      PartialExchangeContentBinding binding_exchangeScrollContentLayout = PartialExchangeContentBinding.bind(exchangeScrollContentLayout);

      return new ActivityExchangeBinding((MotionLayout) rootView, exchangeBottomLayout,
          binding_exchangeCollapsingAppBarLayout, exchangeContentLayout, exchangeContentScrollView,
          exchangeMotionLayout, binding_exchangePlaceholderLayout, exchangePlaceholderShimmerLayout,
          binding_exchangeScrollContentLayout);
    }
    // Only reached through a break, so id is the first view found missing in the order above.
    // getResourceName turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
