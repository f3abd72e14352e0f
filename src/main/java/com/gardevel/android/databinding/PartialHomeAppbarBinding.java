/*
 * Holds typed references to the views of an inflated app-bar layout, so callers need no lookups of
 * their own. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * bind either builds the binding or throws for the first id it cannot find. Fields are final and
 * set once by the private constructor.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gardevel.android.R;
import com.gardevel.android.ui.home.ui.views.HomeBlockerViewPager;

import androidx.viewbinding.ViewBindings;

public final class PartialHomeAppbarBinding {
  /**
   * The inflated root; bind casts the given view to AppBarLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialToolbar homeActivityToolbar;

  @NonNull
  public final CollapsingToolbarLayout homeActivityToolbarLayout;

  @NonNull
  public final TextView homeContactedTv;

  @NonNull
  public final TextView homePagerIndicator;

  @NonNull
  public final HomeBlockerViewPager homePicsPager;

  @NonNull
  public final TextView homeUpdatePhotos;

  private PartialHomeAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull MaterialToolbar homeActivityToolbar,
      @NonNull CollapsingToolbarLayout homeActivityToolbarLayout,
      @NonNull TextView homeContactedTv, @NonNull TextView homePagerIndicator,
      @NonNull HomeBlockerViewPager homePicsPager, @NonNull TextView homeUpdatePhotos) {
    this.rootView = rootView;
    this.homeActivityToolbar = homeActivityToolbar;
    this.homeActivityToolbarLayout = homeActivityToolbarLayout;
    this.homeContactedTv = homeContactedTv;
    this.homePagerIndicator = homePagerIndicator;
    this.homePicsPager = homePicsPager;
    this.homeUpdatePhotos = homeUpdatePhotos;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while false keeps it detached; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.partial_home_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialHomeAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed; a
    // missing view jumps past the return to the error below.
    missingId: {
      id = R.id.home_activity_toolbar;
      MaterialToolbar homeActivityToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (homeActivityToolbar == null) {
        break missingId;
      }

      id = R.id.home_activity_toolbar_layout;
      CollapsingToolbarLayout homeActivityToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeActivityToolbarLayout == null) {
        break missingId;
      }

      id = R.id.home_contacted_tv;
      TextView homeContactedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeContactedTv == null) {
        break missingId;
      }

      id = R.id.home_pager_indicator;
      TextView homePagerIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homePagerIndicator == null) {
        break missingId;
      }

      id = R.id.home_pics_pager;
      HomeBlockerViewPager homePicsPager = (HomeBlockerViewPager) ViewBindings.findChildViewById(rootView, id);
      if (homePicsPager == null) {
        break missingId;
      }

      id = R.id.home_update_photos;
      TextView homeUpdatePhotos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeUpdatePhotos == null) {
        break missingId;
      }

      return new PartialHomeAppbarBinding((AppBarLayout) rootView, homeActivityToolbar,
          homeActivityToolbarLayout, homeContactedTv, homePagerIndicator, homePicsPager,
          homeUpdatePhotos);
    }
    // Turns the failed id into its full resource name for the message; for example, if the toolbar
    // is found but the pager is not, id is R.id.home_pics_pager and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
