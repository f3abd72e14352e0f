/*
 * Binds the collapsing app bar layout, whose top view must be an AppBarLayout, to typed fields for
 * its content area, toolbar, collapsing container, pager indicator and pager. Both inflate
 * overloads end in bind, which finds the five children by ID and only then casts the root. The
 * private constructor just stores those results.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.MultiTouchViewPager;

import androidx.viewbinding.ViewBindings;

public final class PartialExchangeCollapsingBarBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ConstraintLayout exchangeCollapsingContentLayout;

  @NonNull
  public final MaterialToolbar exchangeCollapsingToolbar;

  @NonNull
  public final CollapsingToolbarLayout exchangeCollapsingToolbarLayout;

  @NonNull
  public final TextView exchangeHomePagerIndicator;

  @NonNull
  public final MultiTouchViewPager exchangeHomeVp;

  private PartialExchangeCollapsingBarBinding(@NonNull AppBarLayout rootView,
      @NonNull ConstraintLayout exchangeCollapsingContentLayout,
      @NonNull MaterialToolbar exchangeCollapsingToolbar,
      @NonNull CollapsingToolbarLayout exchangeCollapsingToolbarLayout,
      @NonNull TextView exchangeHomePagerIndicator, @NonNull MultiTouchViewPager exchangeHomeVp) {
    this.rootView = rootView;
    this.exchangeCollapsingContentLayout = exchangeCollapsingContentLayout;
    this.exchangeCollapsingToolbar = exchangeCollapsingToolbar;
    this.exchangeCollapsingToolbarLayout = exchangeCollapsingToolbarLayout;
    this.exchangeHomePagerIndicator = exchangeHomePagerIndicator;
    this.exchangeHomeVp = exchangeHomeVp;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialExchangeCollapsingBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialExchangeCollapsingBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the layout's own top view; attaching manually afterwards keeps
    // that view, not parent, as the bound root.
    View root = inflater.inflate(R.layout.partial_exchange_collapsing_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialExchangeCollapsingBarBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error after the block names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.exchange_collapsing_content_layout;
      ConstraintLayout exchangeCollapsingContentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeCollapsingContentLayout == null) {
        break missingId;
      }

      id = R.id.exchange_collapsing_toolbar;
      MaterialToolbar exchangeCollapsingToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (exchangeCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.exchange_collapsing_toolbar_layout;
      CollapsingToolbarLayout exchangeCollapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.exchange_home_pager_indicator;
      TextView exchangeHomePagerIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomePagerIndicator == null) {
        break missingId;
      }

      id = R.id.exchange_home_vp;
      // The cast throws ClassCastException if the view with this ID is not a MultiTouchViewPager.
      MultiTouchViewPager exchangeHomeVp = (MultiTouchViewPager) ViewBindings.findChildViewById(rootView, id);
      if (exchangeHomeVp == null) {
        break missingId;
      }

      // The root is cast only after all five children were found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-ID error.
      return new PartialExchangeCollapsingBarBinding((AppBarLayout) rootView,
          exchangeCollapsingContentLayout, exchangeCollapsingToolbar,
          exchangeCollapsingToolbarLayout, exchangeHomePagerIndicator, exchangeHomeVp);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
