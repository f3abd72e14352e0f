/*
 * Binds the allergies header row layout. inflate produces the view tree, and bind resolves five
 * children by id before building the binding: title and subtitle texts, yes and no radio buttons,
 * and a radio group. Callers read these public fields to set the texts and handle the radio
 * choice. The order of the lookups decides which id an error reports when several are absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeEditAmenityAllergiesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton itemHomeEditAmenityAllergiesNoRb;

  @NonNull
  public final TextView itemHomeEditAmenityAllergiesSubtitleTv;

  @NonNull
  public final TextView itemHomeEditAmenityAllergiesTitleTv;

  @NonNull
  public final RadioButton itemHomeEditAmenityAllergiesYesRb;

  @NonNull
  public final RadioGroup itemNewHomeAmenityAllergiesRg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemHomeEditAmenityAllergiesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton itemHomeEditAmenityAllergiesNoRb,
      @NonNull TextView itemHomeEditAmenityAllergiesSubtitleTv,
      @NonNull TextView itemHomeEditAmenityAllergiesTitleTv,
      @NonNull RadioButton itemHomeEditAmenityAllergiesYesRb,
      @NonNull RadioGroup itemNewHomeAmenityAllergiesRg) {
    this.rootView = rootView;
    this.itemHomeEditAmenityAllergiesNoRb = itemHomeEditAmenityAllergiesNoRb;
    this.itemHomeEditAmenityAllergiesSubtitleTv = itemHomeEditAmenityAllergiesSubtitleTv;
    this.itemHomeEditAmenityAllergiesTitleTv = itemHomeEditAmenityAllergiesTitleTv;
    this.itemHomeEditAmenityAllergiesYesRb = itemHomeEditAmenityAllergiesYesRb;
    this.itemNewHomeAmenityAllergiesRg = itemNewHomeAmenityAllergiesRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEditAmenityAllergiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEditAmenityAllergiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters but
    // returns the root itself. Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_edit_amenity_allergies_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEditAmenityAllergiesHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run no_rb, subtitle_tv, title_tv, yes_rb, then the group, and the first null jumps
    // past the return. With the yes button and the group both absent, the exception names
    // item_home_edit_amenity_allergies_yes_rb.
    missingId: {
      id = R.id.item_home_edit_amenity_allergies_no_rb;
      RadioButton itemHomeEditAmenityAllergiesNoRb = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeEditAmenityAllergiesNoRb == null) {
        break missingId;
      }

      id = R.id.item_home_edit_amenity_allergies_subtitle_tv;
      TextView itemHomeEditAmenityAllergiesSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeEditAmenityAllergiesSubtitleTv == null) {
        break missingId;
      }

      id = R.id.item_home_edit_amenity_allergies_title_tv;
      TextView itemHomeEditAmenityAllergiesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeEditAmenityAllergiesTitleTv == null) {
        break missingId;
      }

      id = R.id.item_home_edit_amenity_allergies_yes_rb;
      RadioButton itemHomeEditAmenityAllergiesYesRb = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeEditAmenityAllergiesYesRb == null) {
        break missingId;
      }

      id = R.id.item_new_home_amenity_allergies_rg;
      RadioGroup itemNewHomeAmenityAllergiesRg = ViewBindings.findChildViewById(rootView, id);
      if (itemNewHomeAmenityAllergiesRg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // instead of the missing-view exception.
      return new ItemHomeEditAmenityAllergiesHeaderBinding((ConstraintLayout) rootView,
          itemHomeEditAmenityAllergiesNoRb, itemHomeEditAmenityAllergiesSubtitleTv,
          itemHomeEditAmenityAllergiesTitleTv, itemHomeEditAmenityAllergiesYesRb,
          itemNewHomeAmenityAllergiesRg);
    }
    // A missing subtitle, for example, produces "Missing required view with ID: " followed by the
    // package-qualified name of item_home_edit_amenity_allergies_subtitle_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
