/*
 * Binds the fragment_home_edit_images layout to typed fields. The inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up five required child views by id
 * and stores them, with the root, in a holder whose fields cannot be reassigned. The root must be
 * a ConstraintLayout. If any of the five ids is absent, bind throws a NullPointerException naming
 * it, so the problem shows at binding time and not when a field is first used.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeEditImagesBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot so callers can attach it or use it as the
   * content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commonDetailsSave;

  @NonNull
  public final Group homeImagesMissingGroup;

  @NonNull
  public final TextView homeImagesMissingRatioTv;

  @NonNull
  public final TextView homeImagesMissingTv;

  @NonNull
  public final RecyclerView homeImagesRecyclerView;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * in.
   */
  private FragmentHomeEditImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commonDetailsSave, @NonNull Group homeImagesMissingGroup,
      @NonNull TextView homeImagesMissingRatioTv, @NonNull TextView homeImagesMissingTv,
      @NonNull RecyclerView homeImagesRecyclerView) {
    this.rootView = rootView;
    this.commonDetailsSave = commonDetailsSave;
    this.homeImagesMissingGroup = homeImagesMissingGroup;
    this.homeImagesMissingRatioTv = homeImagesMissingRatioTv;
    this.homeImagesMissingTv = homeImagesMissingTv;
    this.homeImagesRecyclerView = homeImagesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEditImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEditImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here and done by hand below. Passing a parent still lets the
    // inflater build layout params for the root. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_edit_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEditImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // the save button and the recycler view are absent, the message names common_details_save.
    missingId: {
      id = R.id.common_details_save;
      Button commonDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (commonDetailsSave == null) {
        break missingId;
      }

      id = R.id.home_images_missing_group;
      Group homeImagesMissingGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeImagesMissingGroup == null) {
        break missingId;
      }

      id = R.id.home_images_missing_ratio_tv;
      TextView homeImagesMissingRatioTv = ViewBindings.findChildViewById(rootView, id);
      if (homeImagesMissingRatioTv == null) {
        break missingId;
      }

      id = R.id.home_images_missing_tv;
      TextView homeImagesMissingTv = ViewBindings.findChildViewById(rootView, id);
      if (homeImagesMissingTv == null) {
        break missingId;
      }

      id = R.id.home_images_recycler_view;
      RecyclerView homeImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeImagesRecyclerView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The two TextViews share a type, so swapping
      // them would still compile but wire each field to the wrong view. The cast throws
      // ClassCastException when the root is not a ConstraintLayout, even if all five children were
      // found.
      return new FragmentHomeEditImagesBinding((ConstraintLayout) rootView, commonDetailsSave,
          homeImagesMissingGroup, homeImagesMissingRatioTv, homeImagesMissingTv,
          homeImagesRecyclerView);
    }
    // getResourceName returns the fully qualified package:type/entry name, so the message points
    // at the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
