/*
 * Binds the collapsed search app bar. The views found under its AppBarLayout root include a
 * collapsing toolbar layout, a toolbar, two content layouts, alert, icon and reset images, title
 * and content text, and a RecyclerView of options. The class implements ViewBinding, so generic
 * code can reach the root through getRoot without knowing the concrete binding. inflate builds the
 * layout and passes its root to bind. bind searches ten children in fixed order and constructs
 * only when all exist.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartialSearchAppBarCollapsedBinding implements ViewBinding {
  /**
   * bind casts its argument to AppBarLayout, so binding any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView searchAlertIv;

  @NonNull
  public final ConstraintLayout searchAppBarCollapsedContentLayout;

  @NonNull
  public final CollapsingToolbarLayout searchAppBarCollapsingLayout;

  @NonNull
  public final TextView searchAppBarContentTv;

  @NonNull
  public final ImageView searchAppBarIconIv;

  @NonNull
  public final ImageView searchAppBarResetIv;

  @NonNull
  public final MaterialToolbar searchAppBarToolbar;

  @NonNull
  public final ConstraintLayout searchAppBarToolbarContentLayout;

  @NonNull
  public final RecyclerView searchOptionsRv;

  @NonNull
  public final TextView searchTitleTv;

  private PartialSearchAppBarCollapsedBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView searchAlertIv,
      @NonNull ConstraintLayout searchAppBarCollapsedContentLayout,
      @NonNull CollapsingToolbarLayout searchAppBarCollapsingLayout,
      @NonNull TextView searchAppBarContentTv, @NonNull ImageView searchAppBarIconIv,
      @NonNull ImageView searchAppBarResetIv, @NonNull MaterialToolbar searchAppBarToolbar,
      @NonNull ConstraintLayout searchAppBarToolbarContentLayout,
      @NonNull RecyclerView searchOptionsRv, @NonNull TextView searchTitleTv) {
    this.rootView = rootView;
    this.searchAlertIv = searchAlertIv;
    this.searchAppBarCollapsedContentLayout = searchAppBarCollapsedContentLayout;
    this.searchAppBarCollapsingLayout = searchAppBarCollapsingLayout;
    this.searchAppBarContentTv = searchAppBarContentTv;
    this.searchAppBarIconIv = searchAppBarIconIv;
    this.searchAppBarResetIv = searchAppBarResetIv;
    this.searchAppBarToolbar = searchAppBarToolbar;
    this.searchAppBarToolbarContentLayout = searchAppBarToolbarContentLayout;
    this.searchOptionsRv = searchOptionsRv;
    this.searchTitleTv = searchTitleTv;
  }

  /**
   * Satisfies ViewBinding.getRoot, and the narrower AppBarLayout return type spares callers a
   * cast.
   */
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchAppBarCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout parameters on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSearchAppBarCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that root is the AppBarLayout that bind casts.
    // When attachToParent is true it is added to parent explicitly, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.partial_search_app_bar_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSearchAppBarCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, each cast to its declared widget type. A view that exists under the id but has
    // another class makes the cast throw ClassCastException instead of taking the missing-id path.
    // id is set first at each step, so a break reports the first absent view in this order.
    missingId: {
      id = R.id.search_alert_iv;
      ImageView searchAlertIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchAlertIv == null) {
        break missingId;
      }

      id = R.id.search_app_bar_collapsed_content_layout;
      ConstraintLayout searchAppBarCollapsedContentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarCollapsedContentLayout == null) {
        break missingId;
      }

      id = R.id.search_app_bar_collapsing_layout;
      CollapsingToolbarLayout searchAppBarCollapsingLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.search_app_bar_content_tv;
      TextView searchAppBarContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarContentTv == null) {
        break missingId;
      }

      id = R.id.search_app_bar_icon_iv;
      ImageView searchAppBarIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarIconIv == null) {
        break missingId;
      }

      id = R.id.search_app_bar_reset_iv;
      ImageView searchAppBarResetIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarResetIv == null) {
        break missingId;
      }

      id = R.id.search_app_bar_toolbar;
      MaterialToolbar searchAppBarToolbar =
          (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarToolbar == null) {
        break missingId;
      }

      id = R.id.search_app_bar_toolbar_content_layout;
      ConstraintLayout searchAppBarToolbarContentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarToolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.search_options_rv;
      // The options RecyclerView is only located here, with no adapter or layout manager set, so
      // callers configure it after binding.
      RecyclerView searchOptionsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchOptionsRv == null) {
        break missingId;
      }

      id = R.id.search_title_tv;
      TextView searchTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTv == null) {
        break missingId;
      }

      // Reached only when all ten children were found, so every field of the new binding refers to
      // a real view.
      return new PartialSearchAppBarCollapsedBinding((AppBarLayout) rootView, searchAlertIv,
          searchAppBarCollapsedContentLayout, searchAppBarCollapsingLayout, searchAppBarContentTv,
          searchAppBarIconIv, searchAppBarResetIv, searchAppBarToolbar,
          searchAppBarToolbarContentLayout, searchOptionsRv, searchTitleTv);
    }
    // Maps the id of the first missing view to its resource name so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
