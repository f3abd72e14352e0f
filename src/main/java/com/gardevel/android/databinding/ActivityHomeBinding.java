/*
 * Binds the activity_home layout's views to final fields so screens can use them without id
 * lookups. The inflate overloads inflate the layout and pass its root to bind. bind checks seven
 * ids in order, wraps the included app bar and content layouts in their own bindings, and throws
 * as soon as one id is absent, naming it.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.ButtonDisable;

public final class ActivityHomeBinding {
  /**
   * Root taken from the view given to bind and cast to ConstraintLayout only in the final
   * constructor call, after every lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included app bar layout, created inside bind from the view with this id.
   */
  @NonNull
  public final PartialHomeAppbarBinding homeActivityAppBar;

  @NonNull
  public final ButtonDisable homeContactBtn;

  @NonNull
  public final ConstraintLayout homeContactLayout;

  @NonNull
  public final TextView homeContactOfflineTv;

  @NonNull
  public final View homeContactShadow;

  @NonNull
  public final PartialContentHomeBinding homeContainer;

  @NonNull
  public final CoordinatorLayout homeSwipableLayout;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialHomeAppbarBinding homeActivityAppBar,
      @NonNull ButtonDisable homeContactBtn, @NonNull ConstraintLayout homeContactLayout,
      @NonNull TextView homeContactOfflineTv, @NonNull View homeContactShadow,
      @NonNull PartialContentHomeBinding homeContainer,
      @NonNull CoordinatorLayout homeSwipableLayout) {
    this.rootView = rootView;
    this.homeActivityAppBar = homeActivityAppBar;
    this.homeContactBtn = homeContactBtn;
    this.homeContactLayout = homeContactLayout;
    this.homeContactOfflineTv = homeContactOfflineTv;
    this.homeContactShadow = homeContactShadow;
    this.homeContainer = homeContainer;
    this.homeSwipableLayout = homeSwipableLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and placing getRoot() is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when parent is set. With
    // attachToParent true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can report which id was missing.
    int id;
    missingId: {
      id = R.id.home_activity_app_bar;
      View homeActivityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityAppBar == null) {
        break missingId;
      }
      // Built immediately after the null check, so the included layout's own lookups run before
      // the later ids here are checked.
      PartialHomeAppbarBinding binding_homeActivityAppBar = PartialHomeAppbarBinding.bind(homeActivityAppBar);

      id = R.id.home_contact_btn;
      // The typed assignment casts the found view, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ButtonDisable homeContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeContactBtn == null) {
        break missingId;
      }

      id = R.id.home_contact_layout;
      ConstraintLayout homeContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeContactLayout == null) {
        break missingId;
      }

      id = R.id.home_contact_offline_tv;
      TextView homeContactOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (homeContactOfflineTv == null) {
        break missingId;
      }

      id = R.id.home_contact_shadow;
      View homeContactShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeContactShadow == null) {
        break missingId;
      }

      id = R.id.home_container;
      View homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }
      PartialContentHomeBinding binding_homeContainer = PartialContentHomeBinding.bind(homeContainer);

      id = R.id.home_swipable_layout;
      CoordinatorLayout homeSwipableLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipableLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast to ConstraintLayout happens
      // here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, binding_homeActivityAppBar,
          homeContactBtn, homeContactLayout, homeContactOfflineTv, homeContactShadow,
          binding_homeContainer, homeSwipableLayout);
    }
    // Reached only through a break. getResourceName gives a readable name for the message, and
    // only the first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
