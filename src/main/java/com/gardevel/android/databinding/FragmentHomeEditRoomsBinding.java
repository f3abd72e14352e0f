/*
 * Binds the fragment_home_edit_rooms layout to typed fields. inflate builds the tree and hands its
 * root to bind. bind finds four required children, a LoadingButton, two SelectorViews and a
 * TextView, and wraps them with the root. A missing id ends binding with a NullPointerException
 * that names it, and a root that is not a ConstraintLayout fails the cast in bind.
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
import com.gardevel.android.ui.global.views.LoadingButton;
import com.gardevel.android.ui.global.views.SelectorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeEditRoomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton commonDetailsSave;

  @NonNull
  public final SelectorView homeBathroomsSelector;

  @NonNull
  public final SelectorView homeBedroomsSelector;

  @NonNull
  public final TextView homeEditRoomsTitle;

  /**
   * Reachable only through bind, so every field is known to be non-null once an instance exists.
   */
  private FragmentHomeEditRoomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton commonDetailsSave, @NonNull SelectorView homeBathroomsSelector,
      @NonNull SelectorView homeBedroomsSelector, @NonNull TextView homeEditRoomsTitle) {
    this.rootView = rootView;
    this.commonDetailsSave = commonDetailsSave;
    this.homeBathroomsSelector = homeBathroomsSelector;
    this.homeBedroomsSelector = homeBedroomsSelector;
    this.homeEditRoomsTitle = homeEditRoomsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEditRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come only from what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEditRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_edit_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEditRoomsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if neither selector
    // is found, the error names home_bathrooms_selector.
    missingId: {
      id = R.id.common_details_save;
      LoadingButton commonDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (commonDetailsSave == null) {
        break missingId;
      }

      id = R.id.home_bathrooms_selector;
      SelectorView homeBathroomsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeBathroomsSelector == null) {
        break missingId;
      }

      id = R.id.home_bedrooms_selector;
      SelectorView homeBedroomsSelector = ViewBindings.findChildViewById(rootView, id);
      if (homeBedroomsSelector == null) {
        break missingId;
      }

      id = R.id.home_edit_rooms_title;
      TextView homeEditRoomsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeEditRoomsTitle == null) {
        break missingId;
      }

      // The two SelectorViews share a type, so their argument order must match the constructor's
      // or the bathroom and bedroom fields would be swapped without a compile error.
      return new FragmentHomeEditRoomsBinding((ConstraintLayout) rootView, commonDetailsSave,
          homeBathroomsSelector, homeBedroomsSelector, homeEditRoomsTitle);
    }
    // Only reached through a break, so id is always the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
