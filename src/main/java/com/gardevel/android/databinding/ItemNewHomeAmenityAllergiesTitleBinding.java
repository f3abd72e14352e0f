/*
 * Holds typed references to the views of the item_new_home_amenity_allergies_title layout. Both
 * inflate overloads inflate that layout and pass the new root to bind, and bind can also be called
 * on a view already inflated from it. bind looks up eight descendant views by ID in a fixed order
 * and either builds the binding from all of them or throws naming the first one missing. Every
 * field is final and set once, so a binding always refers to the tree it was made from.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewHomeAmenityAllergiesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNewHomeAmenityAllergiesDescriptionTv;

  @NonNull
  public final TextView itemNewHomeAmenityAllergiesErrorTv;

  @NonNull
  public final RadioButton itemNewHomeAmenityAllergiesNoRb;

  @NonNull
  public final RadioGroup itemNewHomeAmenityAllergiesRg;

  @NonNull
  public final TextView itemNewHomeAmenityAllergiesSubtitleTv;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing itself; it is still bound like the
   * other views, so it must exist in the layout or bind fails.
   */
  @NonNull
  public final Barrier itemNewHomeAmenityAllergiesTitleBottomBarrier;

  @NonNull
  public final TextView itemNewHomeAmenityAllergiesTitleTv;

  @NonNull
  public final RadioButton itemNewHomeAmenityAllergiesYesRb;

  /**
   * Private so instances come only from bind, which has already checked every view for null; the
   * constructor only stores the arguments.
   */
  private ItemNewHomeAmenityAllergiesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNewHomeAmenityAllergiesDescriptionTv,
      @NonNull TextView itemNewHomeAmenityAllergiesErrorTv,
      @NonNull RadioButton itemNewHomeAmenityAllergiesNoRb,
      @NonNull RadioGroup itemNewHomeAmenityAllergiesRg,
      @NonNull TextView itemNewHomeAmenityAllergiesSubtitleTv,
      @NonNull Barrier itemNewHomeAmenityAllergiesTitleBottomBarrier,
      @NonNull TextView itemNewHomeAmenityAllergiesTitleTv,
      @NonNull RadioButton itemNewHomeAmenityAllergiesYesRb) {
    this.rootView = rootView;
    this.itemNewHomeAmenityAllergiesDescriptionTv = itemNewHomeAmenityAllergiesDescriptionTv;
    this.itemNewHomeAmenityAllergiesErrorTv = itemNewHomeAmenityAllergiesErrorTv;
    this.itemNewHomeAmenityAllergiesNoRb = itemNewHomeAmenityAllergiesNoRb;
    this.itemNewHomeAmenityAllergiesRg = itemNewHomeAmenityAllergiesRg;
    this.itemNewHomeAmenityAllergiesSubtitleTv = itemNewHomeAmenityAllergiesSubtitleTv;
    this.itemNewHomeAmenityAllergiesTitleBottomBarrier = itemNewHomeAmenityAllergiesTitleBottomBarrier;
    this.itemNewHomeAmenityAllergiesTitleTv = itemNewHomeAmenityAllergiesTitleTv;
    this.itemNewHomeAmenityAllergiesYesRb = itemNewHomeAmenityAllergiesYesRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the view is created with no parent and stays
   * detached.
   */
  @NonNull
  public static ItemNewHomeAmenityAllergiesTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeAmenityAllergiesTitleBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent, if given, still supplies its LayoutParams type.
    View root = inflater.inflate(R.layout.item_new_home_amenity_allergies_title, parent, false);
    // Attaches by hand only when asked; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeAmenityAllergiesTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both the description and the error view are missing, the
      // exception names the description one.
      id = R.id.item_new_home_amenity_allergies_description_tv;
      // findChildViewById searches below rootView and its result is cast to TextView on
      // assignment, so a view with this ID but another type throws ClassCastException instead of
      // the missing-view error.
      TextView itemNewHomeAmenityAllergiesDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityAllergiesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_allergies_error_tv;
      TextView itemNewHomeAmenityAllergiesErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityAllergiesErrorTv == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_allergies_no_rb;
      RadioButton itemNewHomeAmenityAllergiesNoRb = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityAllergiesNoRb == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_allergies_rg;
      RadioGroup itemNewHomeAmenityAllergiesRg = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityAllergiesRg == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_allergies_subtitle_tv;
      TextView itemNewHomeAmenityAllergiesSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityAllergiesSubtitleTv == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_allergies_title_bottom_barrier;
      Barrier itemNewHomeAmenityAllergiesTitleBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityAllergiesTitleBottomBarrier == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_allergies_title_tv;
      TextView itemNewHomeAmenityAllergiesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityAllergiesTitleTv == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_allergies_yes_rb;
      RadioButton itemNewHomeAmenityAllergiesYesRb = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityAllergiesYesRb == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout; arguments
      // must follow the constructor's order, since the four TextViews and two RadioButtons share
      // types and a swap would still compile.
      return new ItemNewHomeAmenityAllergiesTitleBinding((ConstraintLayout) rootView,
          itemNewHomeAmenityAllergiesDescriptionTv, itemNewHomeAmenityAllergiesErrorTv,
          itemNewHomeAmenityAllergiesNoRb, itemNewHomeAmenityAllergiesRg,
          itemNewHomeAmenityAllergiesSubtitleTv, itemNewHomeAmenityAllergiesTitleBottomBarrier,
          itemNewHomeAmenityAllergiesTitleTv, itemNewHomeAmenityAllergiesYesRb);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
