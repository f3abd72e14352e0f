/*
 * Holds typed references to the views of an inflated home-info section: text views, a progress
 * bar, two Barriers and a Group, all under a ConstraintLayout root. Callers obtain it through one
 * of the inflate overloads or through bind on an existing view. bind checks twelve ids one after
 * another and builds the binding only when every one resolves. The first missing id stops the
 * search and is reported by name in a NullPointerException, so later ids are not looked up in that
 * case.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialHomeInfoBinding {
  /**
   * Backs getRoot; bind casts the passed view to ConstraintLayout, so a layout whose top element
   * has another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeInfoBathroomsTv;

  @NonNull
  public final TextView homeInfoBedroomsTv;

  @NonNull
  public final TextView homeInfoBedsTv;

  @NonNull
  public final ProgressBar homeInfoCompletionBar;

  @NonNull
  public final TextView homeInfoCompletionTv;

  @NonNull
  public final TextView homeInfoEditTv;

  /**
   * Barriers and the Group are ConstraintLayout helper views; they are looked up and required like
   * the visible children.
   */
  @NonNull
  public final Barrier homeInfoFirstRowBarrier;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references, so changing
   * its visibility changes all those views at once.
   */
  @NonNull
  public final Group homeInfoMissingGroup;

  @NonNull
  public final TextView homeInfoResidenceTypeTv;

  @NonNull
  public final Barrier homeInfoSecondRowBarrier;

  @NonNull
  public final TextView homeInfoSurfaceTv;

  @NonNull
  public final TextView homeInfoTypeTv;

  private PartialHomeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeInfoBathroomsTv, @NonNull TextView homeInfoBedroomsTv,
      @NonNull TextView homeInfoBedsTv, @NonNull ProgressBar homeInfoCompletionBar,
      @NonNull TextView homeInfoCompletionTv, @NonNull TextView homeInfoEditTv,
      @NonNull Barrier homeInfoFirstRowBarrier, @NonNull Group homeInfoMissingGroup,
      @NonNull TextView homeInfoResidenceTypeTv, @NonNull Barrier homeInfoSecondRowBarrier,
      @NonNull TextView homeInfoSurfaceTv, @NonNull TextView homeInfoTypeTv) {
    this.rootView = rootView;
    this.homeInfoBathroomsTv = homeInfoBathroomsTv;
    this.homeInfoBedroomsTv = homeInfoBedroomsTv;
    this.homeInfoBedsTv = homeInfoBedsTv;
    this.homeInfoCompletionBar = homeInfoCompletionBar;
    this.homeInfoCompletionTv = homeInfoCompletionTv;
    this.homeInfoEditTv = homeInfoEditTv;
    this.homeInfoFirstRowBarrier = homeInfoFirstRowBarrier;
    this.homeInfoMissingGroup = homeInfoMissingGroup;
    this.homeInfoResidenceTypeTv = homeInfoResidenceTypeTv;
    this.homeInfoSecondRowBarrier = homeInfoSecondRowBarrier;
    this.homeInfoSurfaceTv = homeInfoSurfaceTv;
    this.homeInfoTypeTv = homeInfoTypeTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned detached, with no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so bind receives the layout's own root; when
    // attaching is requested the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialHomeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.home_info_bathrooms_tv;
      TextView homeInfoBathroomsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoBathroomsTv == null) {
        break missingId;
      }

      id = R.id.home_info_bedrooms_tv;
      TextView homeInfoBedroomsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoBedroomsTv == null) {
        break missingId;
      }

      id = R.id.home_info_beds_tv;
      TextView homeInfoBedsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoBedsTv == null) {
        break missingId;
      }

      id = R.id.home_info_completion_bar;
      // The cast to the declared class runs before the null check; null casts fine, while a view
      // of another class with this id throws ClassCastException.
      ProgressBar homeInfoCompletionBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoCompletionBar == null) {
        break missingId;
      }

      id = R.id.home_info_completion_tv;
      TextView homeInfoCompletionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoCompletionTv == null) {
        break missingId;
      }

      id = R.id.home_info_edit_tv;
      TextView homeInfoEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoEditTv == null) {
        break missingId;
      }

      id = R.id.home_info_first_row_barrier;
      Barrier homeInfoFirstRowBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoFirstRowBarrier == null) {
        break missingId;
      }

      id = R.id.home_info_missing_group;
      Group homeInfoMissingGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoMissingGroup == null) {
        break missingId;
      }

      id = R.id.home_info_residence_type_tv;
      TextView homeInfoResidenceTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoResidenceTypeTv == null) {
        break missingId;
      }

      id = R.id.home_info_second_row_barrier;
      Barrier homeInfoSecondRowBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoSecondRowBarrier == null) {
        break missingId;
      }

      id = R.id.home_info_surface_tv;
      TextView homeInfoSurfaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoSurfaceTv == null) {
        break missingId;
      }

      id = R.id.home_info_type_tv;
      TextView homeInfoTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeInfoTypeTv == null) {
        break missingId;
      }

      // Only reached after all twelve checks, so each constructor argument is non-null and the
      // @NonNull contract on the fields holds.
      return new PartialHomeInfoBinding((ConstraintLayout) rootView, homeInfoBathroomsTv,
          homeInfoBedroomsTv, homeInfoBedsTv, homeInfoCompletionBar, homeInfoCompletionTv,
          homeInfoEditTv, homeInfoFirstRowBarrier, homeInfoMissingGroup, homeInfoResidenceTypeTv,
          homeInfoSecondRowBarrier, homeInfoSurfaceTv, homeInfoTypeTv);
    }
    // Example: if home_info_bathrooms_tv through home_info_completion_bar resolve and
    // home_info_completion_tv does not, the chain stops at the fifth check and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
