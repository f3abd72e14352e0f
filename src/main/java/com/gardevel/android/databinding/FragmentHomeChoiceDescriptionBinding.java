/*
 * Gives typed access to the fourteen child views of the fragment_home_choice_description layout
 * and to its ConstraintLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * once all fourteen are found. If any lookup fails, bind throws a NullPointerException naming the
 * first missing id, so a partly filled binding is never returned. Every field is final and set
 * once.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeChoiceDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view carries this id in the layout is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View homeDescriptionNeighborhoodSeparator;

  /**
   * Like homeOtherCell and homePlaceCell, this is a ConstraintLayout found inside the root,
   * separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout homeFeatureCell;

  @NonNull
  public final TextView homeFeatureEdit;

  @NonNull
  public final TextView homeFeatureMissingTv;

  @NonNull
  public final TextView homeFeatureTextView;

  @NonNull
  public final TextView homeFeatureTitle;

  @NonNull
  public final ConstraintLayout homeOtherCell;

  @NonNull
  public final TextView homeOtherEdit;

  @NonNull
  public final TextView homeOtherTitle;

  @NonNull
  public final ConstraintLayout homePlaceCell;

  @NonNull
  public final TextView homePlaceEdit;

  @NonNull
  public final TextView homePlaceMissingTv;

  @NonNull
  public final TextView homePlaceTextView;

  @NonNull
  public final TextView homePlaceTitle;

  /**
   * Private and reached only from bind, which has already confirmed that every argument is
   * non-null; the constructor itself does no checks.
   */
  private FragmentHomeChoiceDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View homeDescriptionNeighborhoodSeparator,
      @NonNull ConstraintLayout homeFeatureCell, @NonNull TextView homeFeatureEdit,
      @NonNull TextView homeFeatureMissingTv, @NonNull TextView homeFeatureTextView,
      @NonNull TextView homeFeatureTitle, @NonNull ConstraintLayout homeOtherCell,
      @NonNull TextView homeOtherEdit, @NonNull TextView homeOtherTitle,
      @NonNull ConstraintLayout homePlaceCell, @NonNull TextView homePlaceEdit,
      @NonNull TextView homePlaceMissingTv, @NonNull TextView homePlaceTextView,
      @NonNull TextView homePlaceTitle) {
    this.rootView = rootView;
    this.homeDescriptionNeighborhoodSeparator = homeDescriptionNeighborhoodSeparator;
    this.homeFeatureCell = homeFeatureCell;
    this.homeFeatureEdit = homeFeatureEdit;
    this.homeFeatureMissingTv = homeFeatureMissingTv;
    this.homeFeatureTextView = homeFeatureTextView;
    this.homeFeatureTitle = homeFeatureTitle;
    this.homeOtherCell = homeOtherCell;
    this.homeOtherEdit = homeOtherEdit;
    this.homeOtherTitle = homeOtherTitle;
    this.homePlaceCell = homePlaceCell;
    this.homePlaceEdit = homePlaceEdit;
    this.homePlaceMissingTv = homePlaceMissingTv;
    this.homePlaceTextView = homePlaceTextView;
    this.homePlaceTitle = homePlaceTitle;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers can
   * use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentHomeChoiceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChoiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home_choice_description, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChoiceDescriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.home_description_neighborhood_separator;
      View homeDescriptionNeighborhoodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (homeDescriptionNeighborhoodSeparator == null) {
        break missingId;
      }

      id = R.id.home_feature_cell;
      // findChildViewById is generic, so if the view with this id is not a ConstraintLayout the
      // assignment fails with a ClassCastException rather than a null.
      ConstraintLayout homeFeatureCell = ViewBindings.findChildViewById(rootView, id);
      if (homeFeatureCell == null) {
        break missingId;
      }

      id = R.id.home_feature_edit;
      TextView homeFeatureEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeFeatureEdit == null) {
        break missingId;
      }

      id = R.id.home_feature_missing_tv;
      TextView homeFeatureMissingTv = ViewBindings.findChildViewById(rootView, id);
      if (homeFeatureMissingTv == null) {
        break missingId;
      }

      id = R.id.home_feature_text_view;
      TextView homeFeatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeFeatureTextView == null) {
        break missingId;
      }

      id = R.id.home_feature_title;
      TextView homeFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeFeatureTitle == null) {
        break missingId;
      }

      id = R.id.home_other_cell;
      ConstraintLayout homeOtherCell = ViewBindings.findChildViewById(rootView, id);
      if (homeOtherCell == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first null. If home_other_edit and
      // home_place_title are both absent, only home_other_edit is reported.
      id = R.id.home_other_edit;
      TextView homeOtherEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeOtherEdit == null) {
        break missingId;
      }

      id = R.id.home_other_title;
      TextView homeOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeOtherTitle == null) {
        break missingId;
      }

      id = R.id.home_place_cell;
      ConstraintLayout homePlaceCell = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceCell == null) {
        break missingId;
      }

      id = R.id.home_place_edit;
      TextView homePlaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceEdit == null) {
        break missingId;
      }

      id = R.id.home_place_missing_tv;
      TextView homePlaceMissingTv = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceMissingTv == null) {
        break missingId;
      }

      id = R.id.home_place_text_view;
      TextView homePlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceTextView == null) {
        break missingId;
      }

      id = R.id.home_place_title;
      TextView homePlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must itself be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentHomeChoiceDescriptionBinding((ConstraintLayout) rootView,
          homeDescriptionNeighborhoodSeparator, homeFeatureCell, homeFeatureEdit,
          homeFeatureMissingTv, homeFeatureTextView, homeFeatureTitle, homeOtherCell, homeOtherEdit,
          homeOtherTitle, homePlaceCell, homePlaceEdit, homePlaceMissingTv, homePlaceTextView,
          homePlaceTitle);
    }
    // getResourceName returns the full package:type/entry form of the id held when the block was
    // left, and that becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
