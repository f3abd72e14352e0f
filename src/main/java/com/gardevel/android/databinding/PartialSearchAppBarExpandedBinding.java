/*
 * Wraps the expanded search app bar layout partial_search_app_bar_expanded, giving typed access to
 * its text input, icon and toolbar. Both inflate overloads build the tree without letting the
 * inflater attach it, add it to the parent only on request, and then pass it to bind. bind can
 * also be called on a tree inflated elsewhere. It finds the three children by id and stores them
 * in final fields through the private constructor, so a holder always refers to the one tree it
 * was built from.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.gardevel.android.R;

public final class PartialSearchAppBarExpandedBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final EditText searchAppBarExpandedContentEt;

  @NonNull
  public final ImageView searchAppBarExpandedIconIv;

  @NonNull
  public final MaterialToolbar searchAppBarExpandedToolbar;

  private PartialSearchAppBarExpandedBinding(@NonNull AppBarLayout rootView,
      @NonNull EditText searchAppBarExpandedContentEt, @NonNull ImageView searchAppBarExpandedIconIv,
      @NonNull MaterialToolbar searchAppBarExpandedToolbar) {
    this.rootView = rootView;
    this.searchAppBarExpandedContentEt = searchAppBarExpandedContentEt;
    this.searchAppBarExpandedIconIv = searchAppBarExpandedIconIv;
    this.searchAppBarExpandedToolbar = searchAppBarExpandedToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchAppBarExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSearchAppBarExpandedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_search_app_bar_expanded, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSearchAppBarExpandedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The lookups run in the order below, so when several views are missing the message names the
    // first of them: the content field, then the icon, then the toolbar.
    missingId: {
      id = R.id.search_app_bar_expanded_content_et;
      EditText searchAppBarExpandedContentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarExpandedContentEt == null) {
        break missingId;
      }

      id = R.id.search_app_bar_expanded_icon_iv;
      ImageView searchAppBarExpandedIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarExpandedIconIv == null) {
        break missingId;
      }

      id = R.id.search_app_bar_expanded_toolbar;
      MaterialToolbar searchAppBarExpandedToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBarExpandedToolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not an AppBarLayout
      // throws ClassCastException here rather than the missing-view error.
      return new PartialSearchAppBarExpandedBinding((AppBarLayout) rootView,
          searchAppBarExpandedContentEt, searchAppBarExpandedIconIv, searchAppBarExpandedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
