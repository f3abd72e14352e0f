/*
 * Binds the fragment_exchanges layout's refresh layout, tab layout, title text and view pager to
 * typed fields. inflate builds the tree and passes it to bind, which looks up the four views by id
 * in a fixed order. If one is not found, bind throws a NullPointerException naming the first
 * missing view; only a complete set reaches the private constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.MultiTouchViewPager;
import com.gardevel.android.ui.global.views.SwipeRefreshLayout;
import com.gardevel.android.ui.global.views.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentExchangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout exchangesRefreshLayout;

  @NonNull
  public final TabLayout exchangesTabLayout;

  @NonNull
  public final TextView exchangesTitleTv;

  @NonNull
  public final MultiTouchViewPager exchangesViewPager;

  private FragmentExchangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout exchangesRefreshLayout, @NonNull TabLayout exchangesTabLayout,
      @NonNull TextView exchangesTitleTv, @NonNull MultiTouchViewPager exchangesViewPager) {
    this.rootView = rootView;
    this.exchangesRefreshLayout = exchangesRefreshLayout;
    this.exchangesTabLayout = exchangesTabLayout;
    this.exchangesTitleTv = exchangesTitleTv;
    this.exchangesViewPager = exchangesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens through addView
    // below, so attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_exchanges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A failed lookup leaves id pointing at that view; an absent tab layout stops here with id
      // equal to R.id.exchanges_tab_layout, and the message below names it.
      id = R.id.exchanges_refresh_layout;
      SwipeRefreshLayout exchangesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangesRefreshLayout == null) {
        break missingId;
      }

      id = R.id.exchanges_tab_layout;
      TabLayout exchangesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangesTabLayout == null) {
        break missingId;
      }

      id = R.id.exchanges_title_tv;
      TextView exchangesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangesTitleTv == null) {
        break missingId;
      }

      id = R.id.exchanges_view_pager;
      MultiTouchViewPager exchangesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (exchangesViewPager == null) {
        break missingId;
      }

      // The root itself is not looked up but cast to ConstraintLayout, so a tree with a different
      // root type throws ClassCastException instead of the missing-view error.
      return new FragmentExchangesBinding((ConstraintLayout) rootView, exchangesRefreshLayout,
          exchangesTabLayout, exchangesTitleTv, exchangesViewPager);
    }
    // getResourceName converts the numeric id back into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
