/*
 * Binds a contact breadcrumb item: an icon, a separator view and a label inside a
 * ConstraintLayout. inflate builds the tree from R.layout.item_contact_breacrumb, attaches it to a
 * parent only on request, and calls bind. bind looks up the three ids in that order and throws
 * naming the first missing one. A returned binding therefore has all three fields set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the item_contact_breacrumb.xml layout
 */
public final class ItemContactBreacrumbBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView itemContactBreadcrumbIv;
  /**
   * Typed as a plain View, since bind accepts any view type for this id.
   */
  @NonNull
  public final View itemContactBreadcrumbSeparatorView;
  @NonNull
  public final TextView itemContactBreadcrumbTv;

  private ItemContactBreacrumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemContactBreadcrumbIv, @NonNull View itemContactBreadcrumbSeparatorView,
      @NonNull TextView itemContactBreadcrumbTv) {
    this.rootView = rootView;
    this.itemContactBreadcrumbIv = itemContactBreadcrumbIv;
    this.itemContactBreadcrumbSeparatorView = itemContactBreadcrumbSeparatorView;
    this.itemContactBreadcrumbTv = itemContactBreadcrumbTv;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached and
   * without parent layout params.
   */
  @NonNull
  public static ItemContactBreacrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBreacrumbBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is left to addView below, which
    // throws if the parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_breacrumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBreacrumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_contact_breadcrumb_iv;
      ImageView itemContactBreadcrumbIv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBreadcrumbIv == null) {
        break missingId;
      }

      id = R.id.item_contact_breadcrumb_separator_view;
      View itemContactBreadcrumbSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBreadcrumbSeparatorView == null) {
        break missingId;
      }

      id = R.id.item_contact_breadcrumb_tv;
      TextView itemContactBreadcrumbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContactBreadcrumbTv == null) {
        break missingId;
      }

      return new ItemContactBreacrumbBinding((ConstraintLayout) rootView, itemContactBreadcrumbIv,
          itemContactBreadcrumbSeparatorView, itemContactBreadcrumbTv);
    }
    // Reached only after a break; id still holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
