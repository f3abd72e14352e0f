/*
 * Holds typed references to the six required views of the preferred-destination add dialog layout,
 * among them a LoadingButton and a NonSwipeableViewPager, together with its ConstraintLayout root.
 * A binding comes from inflating the layout through either inflate overload or from calling bind
 * on an existing tree, and both paths end in the same lookups. bind checks ids in a fixed order
 * and throws a NullPointerException naming the first missing one. Callers therefore get either
 * every field filled or no binding at all.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;
import com.gardevel.android.ui.global.views.NonSwipeableViewPager;

public final class DialogPreferredDestinationAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton preferredDestinationsAddClose;

  @NonNull
  public final TextView preferredDestinationsAddNext;

  @NonNull
  public final TextView preferredDestinationsAddPrevious;

  @NonNull
  public final LoadingButton preferredDestinationsAddSend;

  @NonNull
  public final TextView preferredDestinationsAddTitle;

  /**
   * Declared with the custom pager class, so bind fails with ClassCastException if the view under
   * this id is of another type.
   */
  @NonNull
  public final NonSwipeableViewPager preferredDestinationsAddViewpager;

  private DialogPreferredDestinationAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton preferredDestinationsAddClose,
      @NonNull TextView preferredDestinationsAddNext,
      @NonNull TextView preferredDestinationsAddPrevious,
      @NonNull LoadingButton preferredDestinationsAddSend,
      @NonNull TextView preferredDestinationsAddTitle,
      @NonNull NonSwipeableViewPager preferredDestinationsAddViewpager) {
    this.rootView = rootView;
    this.preferredDestinationsAddClose = preferredDestinationsAddClose;
    this.preferredDestinationsAddNext = preferredDestinationsAddNext;
    this.preferredDestinationsAddPrevious = preferredDestinationsAddPrevious;
    this.preferredDestinationsAddSend = preferredDestinationsAddSend;
    this.preferredDestinationsAddTitle = preferredDestinationsAddTitle;
    this.preferredDestinationsAddViewpager = preferredDestinationsAddViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreferredDestinationAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreferredDestinationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater itself never attaches; the parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_preferred_destination_add, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreferredDestinationAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.preferred_destinations_add_close;
      // Lookups run in field order, and that order decides which id the error names when several
      // views are missing.
      ImageButton preferredDestinationsAddClose = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsAddClose == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_add_next;
      TextView preferredDestinationsAddNext = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsAddNext == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_add_previous;
      TextView preferredDestinationsAddPrevious = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsAddPrevious == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_add_send;
      LoadingButton preferredDestinationsAddSend = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsAddSend == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_add_title;
      TextView preferredDestinationsAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsAddTitle == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_add_viewpager;
      NonSwipeableViewPager preferredDestinationsAddViewpager = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsAddViewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogPreferredDestinationAddBinding((ConstraintLayout) rootView,
          preferredDestinationsAddClose, preferredDestinationsAddNext,
          preferredDestinationsAddPrevious, preferredDestinationsAddSend,
          preferredDestinationsAddTitle, preferredDestinationsAddViewpager);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/name, for
    // example one ending in id/preferred_destinations_add_send when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
