/*
 * Holds typed references to the views of the fragment_search layout, so callers reach them as
 * fields instead of repeated id lookups. The inflate methods create the layout and pass the new
 * root to bind. bind looks up every required id in a fixed order, binds the three nested layouts
 * through their own binding classes, and builds an instance only when every view is found. All
 * fields are final and set once in the private constructor, so each instance holds a complete set
 * of views from one inflation.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ShimmerFrameLayoutDelayed;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as searchCoordinatorLayout, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the binding of an included layout, not a raw view, so its own children were already
   * resolved when bind created it.
   */
  @NonNull
  public final PartialDashboardPlaceholderBinding dashboardLoadingLayoutPlaceholder;

  @NonNull
  public final PartialSearchAppBarCollapsedBinding searchAppBarLayout;

  @NonNull
  public final Button searchBackToMainBtn;

  @NonNull
  public final RecyclerView searchContentRv;

  @NonNull
  public final CoordinatorLayout searchCoordinatorLayout;

  @NonNull
  public final ShimmerFrameLayoutDelayed searchLoadingLayout;

  @NonNull
  public final PartialSearchPlaceholderBinding searchLoadingLayoutPlaceholder;

  @NonNull
  public final ExtendedFloatingActionButton searchMapFab;

  @NonNull
  public final ImageView searchNoResultsAlertIv;

  @NonNull
  public final TextView searchNoResultsContentTv;

  @NonNull
  public final RecyclerView searchNoResultsFiltersRv;

  @NonNull
  public final ImageView searchNoResultsIv;

  @NonNull
  public final NestedScrollView searchNoResultsSv;

  @NonNull
  public final TextView searchNoResultsTitleTv;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PartialDashboardPlaceholderBinding dashboardLoadingLayoutPlaceholder,
      @NonNull PartialSearchAppBarCollapsedBinding searchAppBarLayout,
      @NonNull Button searchBackToMainBtn, @NonNull RecyclerView searchContentRv,
      @NonNull CoordinatorLayout searchCoordinatorLayout,
      @NonNull ShimmerFrameLayoutDelayed searchLoadingLayout,
      @NonNull PartialSearchPlaceholderBinding searchLoadingLayoutPlaceholder,
      @NonNull ExtendedFloatingActionButton searchMapFab, @NonNull ImageView searchNoResultsAlertIv,
      @NonNull TextView searchNoResultsContentTv, @NonNull RecyclerView searchNoResultsFiltersRv,
      @NonNull ImageView searchNoResultsIv, @NonNull NestedScrollView searchNoResultsSv,
      @NonNull TextView searchNoResultsTitleTv) {
    this.rootView = rootView;
    this.dashboardLoadingLayoutPlaceholder = dashboardLoadingLayoutPlaceholder;
    this.searchAppBarLayout = searchAppBarLayout;
    this.searchBackToMainBtn = searchBackToMainBtn;
    this.searchContentRv = searchContentRv;
    this.searchCoordinatorLayout = searchCoordinatorLayout;
    this.searchLoadingLayout = searchLoadingLayout;
    this.searchLoadingLayoutPlaceholder = searchLoadingLayoutPlaceholder;
    this.searchMapFab = searchMapFab;
    this.searchNoResultsAlertIv = searchNoResultsAlertIv;
    this.searchNoResultsContentTv = searchNoResultsContentTv;
    this.searchNoResultsFiltersRv = searchNoResultsFiltersRv;
    this.searchNoResultsIv = searchNoResultsIv;
    this.searchNoResultsSv = searchNoResultsSv;
    this.searchNoResultsTitleTv = searchNoResultsTitleTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent until the caller
   * adds getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent here only supplies layout
    // params for the root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must then be non-null or the call is
      // made on null. addView appends the root after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view by id. The first one not found breaks out of the labeled block to
   * the exception below, so only that id is reported even when several are missing.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.dashboard_loading_layout_placeholder;
      View dashboardLoadingLayoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLoadingLayoutPlaceholder == null) {
        break missingId;
      }
      // The nested layout is bound at once, so a view missing inside it fails in that class's bind
      // before the remaining ids of this layout are checked.
      PartialDashboardPlaceholderBinding binddashboardLoadingLayoutPlaceholder = PartialDashboardPlaceholderBinding.bind(dashboardLoadingLayoutPlaceholder);

      id = R.id.search_app_bar_layout;
      View searchAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarLayout == null) {
        break missingId;
      }
      PartialSearchAppBarCollapsedBinding bindsearchAppBarLayout = PartialSearchAppBarCollapsedBinding.bind(searchAppBarLayout);

      id = R.id.search_back_to_main_btn;
      Button searchBackToMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBackToMainBtn == null) {
        break missingId;
      }

      id = R.id.search_content_rv;
      RecyclerView searchContentRv = ViewBindings.findChildViewById(rootView, id);
      if (searchContentRv == null) {
        break missingId;
      }

      // No lookup happens here because the coordinator is the root view itself. A rootView that is
      // not a CoordinatorLayout throws ClassCastException at this cast.
      CoordinatorLayout searchCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.search_loading_layout;
      // findChildViewById is generic, so the assignment casts the found view to
      // ShimmerFrameLayoutDelayed. A view of another type under this id throws ClassCastException
      // instead of taking the missing-view path.
      ShimmerFrameLayoutDelayed searchLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingLayout == null) {
        break missingId;
      }

      id = R.id.search_loading_layout_placeholder;
      View searchLoadingLayoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingLayoutPlaceholder == null) {
        break missingId;
      }
      PartialSearchPlaceholderBinding bindsearchLoadingLayoutPlaceholder = PartialSearchPlaceholderBinding.bind(searchLoadingLayoutPlaceholder);

      id = R.id.search_map_fab;
      ExtendedFloatingActionButton searchMapFab = ViewBindings.findChildViewById(rootView, id);
      if (searchMapFab == null) {
        break missingId;
      }

      id = R.id.search_no_results_alert_iv;
      ImageView searchNoResultsAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsAlertIv == null) {
        break missingId;
      }

      id = R.id.search_no_results_content_tv;
      TextView searchNoResultsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsContentTv == null) {
        break missingId;
      }

      id = R.id.search_no_results_filters_rv;
      RecyclerView searchNoResultsFiltersRv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsFiltersRv == null) {
        break missingId;
      }

      id = R.id.search_no_results_iv;
      ImageView searchNoResultsIv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsIv == null) {
        break missingId;
      }

      id = R.id.search_no_results_sv;
      NestedScrollView searchNoResultsSv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsSv == null) {
        break missingId;
      }

      id = R.id.search_no_results_title_tv;
      TextView searchNoResultsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsTitleTv == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so every field of the new instance is
      // non-null.
      return new FragmentSearchBinding((CoordinatorLayout) rootView,
          binddashboardLoadingLayoutPlaceholder, bindsearchAppBarLayout, searchBackToMainBtn,
          searchContentRv, searchCoordinatorLayout, searchLoadingLayout,
          bindsearchLoadingLayoutPlaceholder, searchMapFab, searchNoResultsAlertIv,
          searchNoResultsContentTv, searchNoResultsFiltersRv, searchNoResultsIv, searchNoResultsSv,
          searchNoResultsTitleTv);
    }
    // getResourceName turns the integer into a name in package:type/entry form. For example, a
    // missing map button gives a name ending in id/search_map_fab, which the message reports
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the gap, which keeps the @NonNull contract of the fields.
    // Callers see it whenever the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
