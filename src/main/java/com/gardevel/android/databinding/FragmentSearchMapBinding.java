/*
 * Gives typed access to the views of the fragment_search_map layout: a pager with its indicator, a
 * fragment container, a loading overlay, a close button and an options list. inflate builds the
 * layout and passes its root to bind. bind checks seven child ids in a fixed order and builds the
 * instance only when all are present; otherwise it throws, naming the first missing id. The root
 * ConstraintLayout is stored twice, as the private root and as searchMapRootLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.MultiTouchViewPager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * Has no nested bindings, so each field is either a child found by id or the root itself.
 */
public final class FragmentSearchMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiTouchViewPager homesViewPager;

  @NonNull
  public final IndefinitePagerIndicator homesViewPagerIndicator;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ImageView mapLoadingIv;

  @NonNull
  public final FrameLayout mapLoadingLayout;

  @NonNull
  public final FloatingActionButton searchMapCloseFab;

  @NonNull
  public final RecyclerView searchMapOptionsRv;

  @NonNull
  public final ConstraintLayout searchMapRootLayout;

  private FragmentSearchMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiTouchViewPager homesViewPager,
      @NonNull IndefinitePagerIndicator homesViewPagerIndicator,
      @NonNull FragmentContainerView mapFragment, @NonNull ImageView mapLoadingIv,
      @NonNull FrameLayout mapLoadingLayout, @NonNull FloatingActionButton searchMapCloseFab,
      @NonNull RecyclerView searchMapOptionsRv,
      @NonNull ConstraintLayout searchMapRootLayout) {
    this.rootView = rootView;
    this.homesViewPager = homesViewPager;
    this.homesViewPagerIndicator = homesViewPagerIndicator;
    this.mapFragment = mapFragment;
    this.mapLoadingIv = mapLoadingIv;
    this.mapLoadingLayout = mapLoadingLayout;
    this.searchMapCloseFab = searchMapCloseFab;
    this.searchMapOptionsRv = searchMapOptionsRv;
    this.searchMapRootLayout = searchMapRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. It is added through addView only when
    // attachToParent is true, and a null parent with true fails at that call.
    View root = inflater.inflate(R.layout.fragment_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMapBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.homes_view_pager;
      // The assignment casts the found view to MultiTouchViewPager. A view of another type under
      // this id throws ClassCastException rather than the missing-view error.
      MultiTouchViewPager homesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homesViewPager == null) {
        break missingId;
      }

      id = R.id.homes_view_pager_indicator;
      IndefinitePagerIndicator homesViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homesViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.map_loading_iv;
      ImageView mapLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingIv == null) {
        break missingId;
      }

      id = R.id.map_loading_layout;
      FrameLayout mapLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingLayout == null) {
        break missingId;
      }

      id = R.id.search_map_close_fab;
      FloatingActionButton searchMapCloseFab = ViewBindings.findChildViewById(rootView, id);
      if (searchMapCloseFab == null) {
        break missingId;
      }

      id = R.id.search_map_options_rv;
      RecyclerView searchMapOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (searchMapOptionsRv == null) {
        break missingId;
      }

      // This is the root itself, not a child. A rootView that is not a ConstraintLayout fails here
      // with ClassCastException, after all seven child lookups have passed.
      ConstraintLayout searchMapRootLayout = (ConstraintLayout) rootView;

      // The private root and searchMapRootLayout both receive this same object.
      return new FragmentSearchMapBinding((ConstraintLayout) rootView, homesViewPager,
          homesViewPagerIndicator, mapFragment, mapLoadingIv, mapLoadingLayout, searchMapCloseFab,
          searchMapOptionsRv, searchMapRootLayout);
    }
    // Resolves the integer id to its resource name for the message. For example, an absent map
    // container gives a name ending in id/map_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
