/*
 * Binds the fragment_home_location layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up eight required children: a subtitle, five RadioButtons, a RadioGroup
 * and a LoadingButton. It wraps them with the root and throws a NullPointerException naming the
 * first id it cannot find. The root must be a ConstraintLayout for the final cast in bind to
 * succeed.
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
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonTypeSubtitle;

  /**
   * The five location buttons are separate fields numbered 1 to 5, matching the ids
   * home_location_1 to home_location_5 that bind looks up.
   */
  @NonNull
  public final RadioButton homeLocation1;

  @NonNull
  public final RadioButton homeLocation2;

  @NonNull
  public final RadioButton homeLocation3;

  @NonNull
  public final RadioButton homeLocation4;

  @NonNull
  public final RadioButton homeLocation5;

  /**
   * Looked up on its own id, after all five buttons. bind checks only that each view exists, not
   * how the buttons and this group are nested in the layout.
   */
  @NonNull
  public final RadioGroup homeLocationRadioGroup;

  @NonNull
  public final LoadingButton homeLocationSaveBtn;

  /**
   * Private, so every instance has passed through bind's null checks. The five RadioButton
   * parameters share a type and must arrive in numeric order, or the numbered fields point at the
   * wrong buttons.
   */
  private FragmentHomeLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonTypeSubtitle, @NonNull RadioButton homeLocation1,
      @NonNull RadioButton homeLocation2, @NonNull RadioButton homeLocation3,
      @NonNull RadioButton homeLocation4, @NonNull RadioButton homeLocation5,
      @NonNull RadioGroup homeLocationRadioGroup, @NonNull LoadingButton homeLocationSaveBtn) {
    this.rootView = rootView;
    this.commonTypeSubtitle = commonTypeSubtitle;
    this.homeLocation1 = homeLocation1;
    this.homeLocation2 = homeLocation2;
    this.homeLocation3 = homeLocation3;
    this.homeLocation4 = homeLocation4;
    this.homeLocation5 = homeLocation5;
    this.homeLocationRadioGroup = homeLocationRadioGroup;
    this.homeLocationSaveBtn = homeLocationSaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The attach step follows and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If, say, buttons 4 and 5 were both absent, the message would
    // name home_location_4, and the group and save button would not be checked at all.
    missingId: {
      id = R.id.common_type_subtitle;
      TextView commonTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTypeSubtitle == null) {
        break missingId;
      }

      // The numbered buttons are checked in ascending order, so the lowest missing number is the
      // one reported.
      id = R.id.home_location_1;
      RadioButton homeLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (homeLocation1 == null) {
        break missingId;
      }

      id = R.id.home_location_2;
      RadioButton homeLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (homeLocation2 == null) {
        break missingId;
      }

      id = R.id.home_location_3;
      RadioButton homeLocation3 = ViewBindings.findChildViewById(rootView, id);
      if (homeLocation3 == null) {
        break missingId;
      }

      id = R.id.home_location_4;
      RadioButton homeLocation4 = ViewBindings.findChildViewById(rootView, id);
      if (homeLocation4 == null) {
        break missingId;
      }

      id = R.id.home_location_5;
      RadioButton homeLocation5 = ViewBindings.findChildViewById(rootView, id);
      if (homeLocation5 == null) {
        break missingId;
      }

      id = R.id.home_location_radio_group;
      RadioGroup homeLocationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationRadioGroup == null) {
        break missingId;
      }

      // The save button is checked last, so a missing one is reported only when the subtitle, all
      // five buttons and the group were found.
      id = R.id.home_location_save_btn;
      LoadingButton homeLocationSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeLocationSaveBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the buttons passed 1 through 5. The cast
      // throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentHomeLocationBinding((ConstraintLayout) rootView, commonTypeSubtitle,
          homeLocation1, homeLocation2, homeLocation3, homeLocation4, homeLocation5,
          homeLocationRadioGroup, homeLocationSaveBtn);
    }
    // Reached only through a break, so id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
