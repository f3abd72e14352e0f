/*
 * Gives typed access to the views of the residence type layout. inflate builds the layout from a
 * LayoutInflater and hands its root to bind, which looks up eight required children by ID in a
 * fixed order. bind either returns an instance holding all of them or throws, naming the first ID
 * it could not find. Only bind calls the private constructor, so every field of an instance is
 * non-null and belongs to that one inflated tree.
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
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeResidenceTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView residenceTypePrimaryIv;

  @NonNull
  public final ConstraintLayout residenceTypePrimaryLayout;

  @NonNull
  public final TextView residenceTypePrimaryTv;

  /**
   * LoadingButton is the app's own view class, so the layout must declare that class or a subclass
   * under this ID. Any other class makes bind fail with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final LoadingButton residenceTypeSaveBtn;

  @NonNull
  public final ImageView residenceTypeSecondaryIv;

  @NonNull
  public final ConstraintLayout residenceTypeSecondaryLayout;

  @NonNull
  public final TextView residenceTypeSecondaryTv;

  @NonNull
  public final TextView residenceTypeTitle;

  /**
   * Stores the references without checking them, which is only sound because its sole caller,
   * bind, has already rejected every null lookup.
   */
  private FragmentHomeResidenceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView residenceTypePrimaryIv,
      @NonNull ConstraintLayout residenceTypePrimaryLayout,
      @NonNull TextView residenceTypePrimaryTv, @NonNull LoadingButton residenceTypeSaveBtn,
      @NonNull ImageView residenceTypeSecondaryIv,
      @NonNull ConstraintLayout residenceTypeSecondaryLayout,
      @NonNull TextView residenceTypeSecondaryTv, @NonNull TextView residenceTypeTitle) {
    this.rootView = rootView;
    this.residenceTypePrimaryIv = residenceTypePrimaryIv;
    this.residenceTypePrimaryLayout = residenceTypePrimaryLayout;
    this.residenceTypePrimaryTv = residenceTypePrimaryTv;
    this.residenceTypeSaveBtn = residenceTypeSaveBtn;
    this.residenceTypeSecondaryIv = residenceTypeSecondaryIv;
    this.residenceTypeSecondaryLayout = residenceTypeSecondaryLayout;
    this.residenceTypeSecondaryTv = residenceTypeSecondaryTv;
    this.residenceTypeTitle = residenceTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeResidenceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeResidenceTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view as the layout's own root; with
    // true, LayoutInflater would return the parent and bind would search and cast the wrong view.
    // The parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_home_residence_type, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an ID is missing the exception is thrown while the view
    // is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeResidenceTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.residence_type_primary_iv;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the ID is absent. If rootView is not a ViewGroup, this first lookup fails and bind
      // reports this ID.
      ImageView residenceTypePrimaryIv = ViewBindings.findChildViewById(rootView, id);
      if (residenceTypePrimaryIv == null) {
        break missingId;
      }

      // The order of the checks decides what is reported: if both this layout and the title were
      // missing, only this ID reaches the exception.
      id = R.id.residence_type_primary_layout;
      ConstraintLayout residenceTypePrimaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (residenceTypePrimaryLayout == null) {
        break missingId;
      }

      id = R.id.residence_type_primary_tv;
      TextView residenceTypePrimaryTv = ViewBindings.findChildViewById(rootView, id);
      if (residenceTypePrimaryTv == null) {
        break missingId;
      }

      id = R.id.residence_type_save_btn;
      LoadingButton residenceTypeSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (residenceTypeSaveBtn == null) {
        break missingId;
      }

      id = R.id.residence_type_secondary_iv;
      ImageView residenceTypeSecondaryIv = ViewBindings.findChildViewById(rootView, id);
      if (residenceTypeSecondaryIv == null) {
        break missingId;
      }

      id = R.id.residence_type_secondary_layout;
      ConstraintLayout residenceTypeSecondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (residenceTypeSecondaryLayout == null) {
        break missingId;
      }

      id = R.id.residence_type_secondary_tv;
      TextView residenceTypeSecondaryTv = ViewBindings.findChildViewById(rootView, id);
      if (residenceTypeSecondaryTv == null) {
        break missingId;
      }

      id = R.id.residence_type_title;
      TextView residenceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (residenceTypeTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root throws
      // ClassCastException here, after every child was found.
      return new FragmentHomeResidenceTypeBinding((ConstraintLayout) rootView,
          residenceTypePrimaryIv, residenceTypePrimaryLayout, residenceTypePrimaryTv,
          residenceTypeSaveBtn, residenceTypeSecondaryIv, residenceTypeSecondaryLayout,
          residenceTypeSecondaryTv, residenceTypeTitle);
    }
    // Reached only through a break, so id holds the ID of the failed lookup. getResourceName turns
    // it into a name of the form package:id/entry, for example ending in id/residence_type_title
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
