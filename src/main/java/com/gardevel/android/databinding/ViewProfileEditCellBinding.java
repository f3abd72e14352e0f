/*
 * Wraps the profile edit cell layout in typed, final references to its views. The inflate methods
 * build the tree from R.layout.view_profile_edit_cell and pass its root to bind. bind finds five
 * required children by id and hands them, with the root, to the private constructor. The
 * references are set once, so later changes to the tree are not picked up. If any child is
 * missing, bind throws before a binding exists, so every returned binding has all fields set.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.MultilinesTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewProfileEditCellBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in profileEditLayout
   * as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout profileEditLayout;

  @NonNull
  public final TextView profileEditModifyTv;

  @NonNull
  public final ProgressBar profileEditProgress;

  @NonNull
  public final Group profileEditProgressGroup;

  @NonNull
  public final TextView profileEditProgressTv;

  @NonNull
  public final MultilinesTextView profileEditTitleTv;

  private ViewProfileEditCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileEditLayout, @NonNull TextView profileEditModifyTv,
      @NonNull ProgressBar profileEditProgress, @NonNull Group profileEditProgressGroup,
      @NonNull TextView profileEditProgressTv, @NonNull MultilinesTextView profileEditTitleTv) {
    this.rootView = rootView;
    this.profileEditLayout = profileEditLayout;
    this.profileEditModifyTv = profileEditModifyTv;
    this.profileEditProgress = profileEditProgress;
    this.profileEditProgressGroup = profileEditProgressGroup;
    this.profileEditProgressTv = profileEditProgressTv;
    this.profileEditTitleTv = profileEditTitleTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout params from a container, so the root is
    // neither sized for one nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that bind gets the layout root, not the parent. attachToParent true needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_profile_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileEditCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // No lookup is made for this field, since it is the root cast to ConstraintLayout. A root of
      // any other type fails here with ClassCastException before any child is checked.
      ConstraintLayout profileEditLayout = (ConstraintLayout) rootView;

      id = R.id.profile_edit_modify_tv;
      TextView profileEditModifyTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEditModifyTv == null) {
        break missingId;
      }

      id = R.id.profile_edit_progress;
      ProgressBar profileEditProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileEditProgress == null) {
        break missingId;
      }

      id = R.id.profile_edit_progress_group;
      Group profileEditProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileEditProgressGroup == null) {
        break missingId;
      }

      id = R.id.profile_edit_progress_tv;
      TextView profileEditProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEditProgressTv == null) {
        break missingId;
      }

      id = R.id.profile_edit_title_tv;
      MultilinesTextView profileEditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEditTitleTv == null) {
        break missingId;
      }

      return new ViewProfileEditCellBinding((ConstraintLayout) rootView, profileEditLayout,
          profileEditModifyTv, profileEditProgress, profileEditProgressGroup, profileEditProgressTv,
          profileEditTitleTv);
    }
    // Reached only by break, so id holds the first lookup that failed. If profile_edit_progress is
    // absent, the modify text view was found, the later checks never ran, and the message names
    // only the progress id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
