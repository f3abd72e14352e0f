/*
 * Gives final, typed access to the views of the activity_new_home layout. inflate creates the view
 * tree and hands its root to bind, and bind may also be called on a tree inflated elsewhere. bind
 * resolves eight ids one after another, none of them an included layout. It constructs the binding
 * only once all are found, and otherwise throws with the name of the first absent id. The fields
 * never change after construction.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

public final class ActivityNewHomeBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout newHomeAppBarLayout;

  @NonNull
  public final TextView newHomeBackBtn;

  @NonNull
  public final ConstraintLayout newHomeBottomView;

  /**
   * Only the reference is held; this binding does not add or manage any fragment inside the
   * container.
   */
  @NonNull
  public final FragmentContainerView newHomeContainer;

  @NonNull
  public final LoadingButton newHomeNextBtn;

  @NonNull
  public final LinearProgressIndicator newHomeProgressIndicator;

  @NonNull
  public final TextView newHomeSkipBtn;

  @NonNull
  public final MaterialToolbar newHomeToolbar;

  /**
   * Private: bind is the only creator, so every field is known to be non-null whenever an instance
   * exists.
   */
  private ActivityNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout newHomeAppBarLayout, @NonNull TextView newHomeBackBtn,
      @NonNull ConstraintLayout newHomeBottomView, @NonNull FragmentContainerView newHomeContainer,
      @NonNull LoadingButton newHomeNextBtn,
      @NonNull LinearProgressIndicator newHomeProgressIndicator, @NonNull TextView newHomeSkipBtn,
      @NonNull MaterialToolbar newHomeToolbar) {
    this.rootView = rootView;
    this.newHomeAppBarLayout = newHomeAppBarLayout;
    this.newHomeBackBtn = newHomeBackBtn;
    this.newHomeBottomView = newHomeBottomView;
    this.newHomeContainer = newHomeContainer;
    this.newHomeNextBtn = newHomeNextBtn;
    this.newHomeProgressIndicator = newHomeProgressIndicator;
    this.newHomeSkipBtn = newHomeSkipBtn;
    this.newHomeToolbar = newHomeToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means parent only provides layout params. The manual addView
    // that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // Last id attempted. When a lookup returns null, the labelled break leaves it pointing at that
    // view.
    int id;
    // Single exit for all failures: a break skips the constructor and lands on the throw after the
    // block.
    missingId: {
      id = R.id.new_home_app_bar_layout;
      AppBarLayout newHomeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (newHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.new_home_back_btn;
      // The assignment casts the found view, so a non-TextView under this id throws
      // ClassCastException instead of the missing-view error.
      TextView newHomeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (newHomeBackBtn == null) {
        break missingId;
      }

      id = R.id.new_home_bottom_view;
      ConstraintLayout newHomeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (newHomeBottomView == null) {
        break missingId;
      }

      id = R.id.new_home_container;
      FragmentContainerView newHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (newHomeContainer == null) {
        break missingId;
      }

      id = R.id.new_home_next_btn;
      LoadingButton newHomeNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (newHomeNextBtn == null) {
        break missingId;
      }

      id = R.id.new_home_progress_indicator;
      LinearProgressIndicator newHomeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newHomeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.new_home_skip_btn;
      TextView newHomeSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (newHomeSkipBtn == null) {
        break missingId;
      }

      id = R.id.new_home_toolbar;
      MaterialToolbar newHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newHomeToolbar == null) {
        break missingId;
      }

      // The root cast is checked only here, after all eight lookups pass, so a wrong root type
      // surfaces after, not before, any missing id.
      return new ActivityNewHomeBinding((ConstraintLayout) rootView, newHomeAppBarLayout,
          newHomeBackBtn, newHomeBottomView, newHomeContainer, newHomeNextBtn,
          newHomeProgressIndicator, newHomeSkipBtn, newHomeToolbar);
    }
    // Maps the numeric id to its resource name for the exception text. For example, a missing
    // toolbar is reported by the name of new_home_toolbar rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
