/*
 * Wraps the generic profile cell layout in typed, final references. The inflate methods build the
 * tree from R.layout.view_profile_generic_cell and pass its root to bind. bind finds six required
 * children by id, reuses the root as the layout field, and passes them all to the private
 * constructor. A binding is returned only when every lookup succeeds; otherwise bind throws,
 * naming the first missing id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewProfileGenericCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in profileGenericCellLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileGenericCellArrowIv;

  @NonNull
  public final View profileGenericCellDividerView;

  /**
   * Not a separate child: this is the root itself, so it and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout profileGenericCellLayout;

  @NonNull
  public final ImageView profileGenericCellSubtitleIv;

  @NonNull
  public final TextView profileGenericCellSubtitleTv;

  @NonNull
  public final ImageView profileGenericCellTitleIv;

  @NonNull
  public final TextView profileGenericCellTitleTv;

  private ViewProfileGenericCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileGenericCellArrowIv, @NonNull View profileGenericCellDividerView,
      @NonNull ConstraintLayout profileGenericCellLayout,
      @NonNull ImageView profileGenericCellSubtitleIv,
      @NonNull TextView profileGenericCellSubtitleTv,
      @NonNull ImageView profileGenericCellTitleIv, @NonNull TextView profileGenericCellTitleTv) {
    this.rootView = rootView;
    this.profileGenericCellArrowIv = profileGenericCellArrowIv;
    this.profileGenericCellDividerView = profileGenericCellDividerView;
    this.profileGenericCellLayout = profileGenericCellLayout;
    this.profileGenericCellSubtitleIv = profileGenericCellSubtitleIv;
    this.profileGenericCellSubtitleTv = profileGenericCellSubtitleTv;
    this.profileGenericCellTitleIv = profileGenericCellTitleIv;
    this.profileGenericCellTitleTv = profileGenericCellTitleTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileGenericCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileGenericCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root; attaching is left to addView,
    // so bind always receives the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_generic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileGenericCellBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.profile_generic_cell_arrow_iv;
      ImageView profileGenericCellArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (profileGenericCellArrowIv == null) {
        break missingId;
      }

      id = R.id.profile_generic_cell_divider_view;
      View profileGenericCellDividerView = ViewBindings.findChildViewById(rootView, id);
      if (profileGenericCellDividerView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the arrow and divider have been found. If either of those is
      // missing, the missing-view error comes first.
      ConstraintLayout profileGenericCellLayout = (ConstraintLayout) rootView;

      id = R.id.profile_generic_cell_subtitle_iv;
      ImageView profileGenericCellSubtitleIv = ViewBindings.findChildViewById(rootView, id);
      if (profileGenericCellSubtitleIv == null) {
        break missingId;
      }

      id = R.id.profile_generic_cell_subtitle_tv;
      TextView profileGenericCellSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileGenericCellSubtitleTv == null) {
        break missingId;
      }

      id = R.id.profile_generic_cell_title_iv;
      ImageView profileGenericCellTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (profileGenericCellTitleIv == null) {
        break missingId;
      }

      id = R.id.profile_generic_cell_title_tv;
      TextView profileGenericCellTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (profileGenericCellTitleTv == null) {
        break missingId;
      }

      // By this point the cast above has already succeeded, so casting the root again cannot fail.
      return new ViewProfileGenericCellBinding((ConstraintLayout) rootView,
          profileGenericCellArrowIv, profileGenericCellDividerView, profileGenericCellLayout,
          profileGenericCellSubtitleIv, profileGenericCellSubtitleTv, profileGenericCellTitleIv,
          profileGenericCellTitleTv);
    }
    // Reached only by break, with id set to the first lookup that failed. If only the subtitle
    // text view is missing, the arrow, divider and subtitle image checks passed, and the title
    // checks never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
