/*
 * Holds typed references to the views of the activity_search_address layout. They are built either
 * by inflating that layout or by binding a view that is already inflated. Both inflate overloads
 * end in bind, which finds each required child by ID and wraps the app bar view in its own
 * binding. If any child is absent, bind throws with that ID's resource name, and the root must be
 * a CoordinatorLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, so every field is set once and
 * points into the same view tree.
 */
public final class ActivitySearchAddressBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PartialSearchAppBarExpandedBinding searchAddressAppBar;

  @NonNull
  public final RecyclerView searchAddressContentRv;

  private ActivitySearchAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PartialSearchAppBarExpandedBinding searchAddressAppBar,
      @NonNull RecyclerView searchAddressContentRv) {
    this.rootView = rootView;
    this.searchAddressAppBar = searchAddressAppBar;
    this.searchAddressContentRv = searchAddressContentRv;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this block by break keeps id at the lookup that failed. For example, a missing
    // RecyclerView leaves id equal to R.id.search_address_content_rv.
    missingId: {
      id = R.id.search_address_app_bar;
      View searchAddressAppBar = ViewBindings.findChildViewById(view, id);
      if (searchAddressAppBar == null) {
        break missingId;
      }
      // The nested binding is built from the found app bar view before the RecyclerView is looked
      // up.
      PartialSearchAppBarExpandedBinding binding_searchAddressAppBar = PartialSearchAppBarExpandedBinding.bind(searchAddressAppBar);

      id = R.id.search_address_content_rv;
      RecyclerView searchAddressContentRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (searchAddressContentRv == null) {
        break missingId;
      }

      return new ActivitySearchAddressBinding((CoordinatorLayout) view, binding_searchAddressAppBar, searchAddressContentRv);
    }
    // getResourceName returns a package:type/entry name, so in the example above the message ends
    // with id/search_address_content_rv.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
