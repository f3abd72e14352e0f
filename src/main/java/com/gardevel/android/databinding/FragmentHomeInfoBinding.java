/*
 * Binds the fragment_home_info layout to twenty typed fields. The fields form four groups of five
 * (a cell, an edit view, a missing-text view, a text view and a title) for residence type, rooms,
 * surface and type. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up all twenty views in declaration order and stops at the first missing id, which it
 * reports in a NullPointerException. Only when every lookup succeeds does it cast the root to
 * ConstraintLayout and build the holder.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the residence-type group. The four views that follow up to homeRoomsCell are
   * looked up separately, so each is reachable without going through this cell.
   */
  @NonNull
  public final ConstraintLayout homeResidenceTypeCell;

  @NonNull
  public final TextView homeResidenceTypeEdit;

  @NonNull
  public final TextView homeResidenceTypeMissingTv;

  @NonNull
  public final TextView homeResidenceTypeTextView;

  @NonNull
  public final TextView homeResidenceTypeTitle;

  /**
   * Container of the rooms group. Its edit, missing, text and title views are stored as their own
   * fields, just as in the other three groups.
   */
  @NonNull
  public final ConstraintLayout homeRoomsCell;

  @NonNull
  public final TextView homeRoomsEdit;

  @NonNull
  public final TextView homeRoomsMissingTv;

  @NonNull
  public final TextView homeRoomsTextView;

  @NonNull
  public final TextView homeRoomsTitle;

  /**
   * Container of the surface group, paired with the next four TextViews in the same order as the
   * other groups.
   */
  @NonNull
  public final ConstraintLayout homeSurfaceCell;

  @NonNull
  public final TextView homeSurfaceEdit;

  @NonNull
  public final TextView homeSurfaceMissingTv;

  @NonNull
  public final TextView homeSurfaceTextView;

  @NonNull
  public final TextView homeSurfaceTitle;

  /**
   * Container of the type group, which is the last group bind checks.
   */
  @NonNull
  public final ConstraintLayout homeTypeCell;

  @NonNull
  public final TextView homeTypeEdit;

  @NonNull
  public final TextView homeTypeMissingTv;

  @NonNull
  public final TextView homeTypeTextView;

  @NonNull
  public final TextView homeTypeTitle;

  /**
   * Takes all twenty views in the same group-by-group order as the fields. Because sixteen of them
   * are TextViews, this order is the only thing that keeps each field wired to the right view.
   */
  private FragmentHomeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeResidenceTypeCell, @NonNull TextView homeResidenceTypeEdit,
      @NonNull TextView homeResidenceTypeMissingTv, @NonNull TextView homeResidenceTypeTextView,
      @NonNull TextView homeResidenceTypeTitle, @NonNull ConstraintLayout homeRoomsCell,
      @NonNull TextView homeRoomsEdit, @NonNull TextView homeRoomsMissingTv,
      @NonNull TextView homeRoomsTextView, @NonNull TextView homeRoomsTitle,
      @NonNull ConstraintLayout homeSurfaceCell, @NonNull TextView homeSurfaceEdit,
      @NonNull TextView homeSurfaceMissingTv, @NonNull TextView homeSurfaceTextView,
      @NonNull TextView homeSurfaceTitle, @NonNull ConstraintLayout homeTypeCell,
      @NonNull TextView homeTypeEdit, @NonNull TextView homeTypeMissingTv,
      @NonNull TextView homeTypeTextView, @NonNull TextView homeTypeTitle) {
    this.rootView = rootView;
    this.homeResidenceTypeCell = homeResidenceTypeCell;
    this.homeResidenceTypeEdit = homeResidenceTypeEdit;
    this.homeResidenceTypeMissingTv = homeResidenceTypeMissingTv;
    this.homeResidenceTypeTextView = homeResidenceTypeTextView;
    this.homeResidenceTypeTitle = homeResidenceTypeTitle;
    this.homeRoomsCell = homeRoomsCell;
    this.homeRoomsEdit = homeRoomsEdit;
    this.homeRoomsMissingTv = homeRoomsMissingTv;
    this.homeRoomsTextView = homeRoomsTextView;
    this.homeRoomsTitle = homeRoomsTitle;
    this.homeSurfaceCell = homeSurfaceCell;
    this.homeSurfaceEdit = homeSurfaceEdit;
    this.homeSurfaceMissingTv = homeSurfaceMissingTv;
    this.homeSurfaceTextView = homeSurfaceTextView;
    this.homeSurfaceTitle = homeSurfaceTitle;
    this.homeTypeCell = homeTypeCell;
    this.homeTypeEdit = homeTypeEdit;
    this.homeTypeMissingTv = homeTypeMissingTv;
    this.homeTypeTextView = homeTypeTextView;
    this.homeTypeTitle = homeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off and handled below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that failed. For
    // example, if the whole surface group were absent, the error would name home_surface_cell, and
    // the rooms views checked before it would already have been found.
    missingId: {
      id = R.id.home_residence_type_cell;
      ConstraintLayout homeResidenceTypeCell = ViewBindings.findChildViewById(rootView, id);
      if (homeResidenceTypeCell == null) {
        break missingId;
      }

      id = R.id.home_residence_type_edit;
      TextView homeResidenceTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeResidenceTypeEdit == null) {
        break missingId;
      }

      id = R.id.home_residence_type_missing_tv;
      TextView homeResidenceTypeMissingTv = ViewBindings.findChildViewById(rootView, id);
      if (homeResidenceTypeMissingTv == null) {
        break missingId;
      }

      id = R.id.home_residence_type_text_view;
      TextView homeResidenceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeResidenceTypeTextView == null) {
        break missingId;
      }

      id = R.id.home_residence_type_title;
      TextView homeResidenceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeResidenceTypeTitle == null) {
        break missingId;
      }

      // From here on, the rooms, surface and type groups repeat the same five-lookup pattern.
      // Adding a view to the layout means adding a step here, a constructor parameter and a field
      // in matching positions.
      id = R.id.home_rooms_cell;
      ConstraintLayout homeRoomsCell = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomsCell == null) {
        break missingId;
      }

      id = R.id.home_rooms_edit;
      TextView homeRoomsEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomsEdit == null) {
        break missingId;
      }

      id = R.id.home_rooms_missing_tv;
      TextView homeRoomsMissingTv = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomsMissingTv == null) {
        break missingId;
      }

      id = R.id.home_rooms_text_view;
      TextView homeRoomsTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomsTextView == null) {
        break missingId;
      }

      id = R.id.home_rooms_title;
      TextView homeRoomsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeRoomsTitle == null) {
        break missingId;
      }

      id = R.id.home_surface_cell;
      ConstraintLayout homeSurfaceCell = ViewBindings.findChildViewById(rootView, id);
      if (homeSurfaceCell == null) {
        break missingId;
      }

      id = R.id.home_surface_edit;
      TextView homeSurfaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeSurfaceEdit == null) {
        break missingId;
      }

      id = R.id.home_surface_missing_tv;
      TextView homeSurfaceMissingTv = ViewBindings.findChildViewById(rootView, id);
      if (homeSurfaceMissingTv == null) {
        break missingId;
      }

      id = R.id.home_surface_text_view;
      TextView homeSurfaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeSurfaceTextView == null) {
        break missingId;
      }

      id = R.id.home_surface_title;
      TextView homeSurfaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSurfaceTitle == null) {
        break missingId;
      }

      // The type group is checked last, so its ids are reported only when all fifteen earlier
      // views were found.
      id = R.id.home_type_cell;
      ConstraintLayout homeTypeCell = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeCell == null) {
        break missingId;
      }

      id = R.id.home_type_edit;
      TextView homeTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeEdit == null) {
        break missingId;
      }

      id = R.id.home_type_missing_tv;
      TextView homeTypeMissingTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeMissingTv == null) {
        break missingId;
      }

      id = R.id.home_type_text_view;
      TextView homeTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeTextView == null) {
        break missingId;
      }

      id = R.id.home_type_title;
      TextView homeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeTitle == null) {
        break missingId;
      }

      // Argument order must mirror the constructor exactly. Swapping two same-typed TextViews,
      // such as homeRoomsEdit and homeRoomsTitle, would compile but bind each field to the other's
      // view. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomeInfoBinding((ConstraintLayout) rootView, homeResidenceTypeCell,
          homeResidenceTypeEdit, homeResidenceTypeMissingTv, homeResidenceTypeTextView,
          homeResidenceTypeTitle, homeRoomsCell, homeRoomsEdit, homeRoomsMissingTv,
          homeRoomsTextView, homeRoomsTitle, homeSurfaceCell, homeSurfaceEdit, homeSurfaceMissingTv,
          homeSurfaceTextView, homeSurfaceTitle, homeTypeCell, homeTypeEdit, homeTypeMissingTv,
          homeTypeTextView, homeTypeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
