/*
 * Binds the app theme dialog layout to typed references: a title, a cancel button, a radio group
 * and three radio buttons. inflate builds the fragment_dialog_app_theme tree and passes it to
 * bind. bind requires all six views and throws a NullPointerException naming the first absent one.
 * The group and each radio button are separate fields, each found by its own id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDialogAppThemeBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to ConstraintLayout, so this layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById has a generic return type, so a view of another type under this id fails
   * with ClassCastException at its assignment in bind rather than returning null.
   */
  @NonNull
  public final Button themeDialogCancelTv;

  @NonNull
  public final MaterialRadioButton themeDialogDarkRadioBtn;

  @NonNull
  public final MaterialRadioButton themeDialogLightRadioBtn;

  /**
   * bind finds each radio button by its own id, independently of this group.
   */
  @NonNull
  public final RadioGroup themeDialogRadioGroup;

  @NonNull
  public final MaterialRadioButton themeDialogSystemRadioBtn;

  @NonNull
  public final TextView themeDialogTitleTv;

  /**
   * Private, so bind is the only way in, and only after every lookup succeeded.
   */
  private FragmentDialogAppThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button themeDialogCancelTv, @NonNull MaterialRadioButton themeDialogDarkRadioBtn,
      @NonNull MaterialRadioButton themeDialogLightRadioBtn,
      @NonNull RadioGroup themeDialogRadioGroup,
      @NonNull MaterialRadioButton themeDialogSystemRadioBtn,
      @NonNull TextView themeDialogTitleTv) {
    this.rootView = rootView;
    this.themeDialogCancelTv = themeDialogCancelTv;
    this.themeDialogDarkRadioBtn = themeDialogDarkRadioBtn;
    this.themeDialogLightRadioBtn = themeDialogLightRadioBtn;
    this.themeDialogRadioGroup = themeDialogRadioGroup;
    this.themeDialogSystemRadioBtn = themeDialogSystemRadioBtn;
    this.themeDialogTitleTv = themeDialogTitleTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAppThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is this layout's root, which bind casts; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_app_theme, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAppThemeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Order is cancel, dark, light, group, system, title. If the light button and the title are
    // both absent, the exception names only the light button's id.
    missingId: {
      id = R.id.theme_dialog_cancel_tv;
      Button themeDialogCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (themeDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.theme_dialog_dark_radio_btn;
      MaterialRadioButton themeDialogDarkRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (themeDialogDarkRadioBtn == null) {
        break missingId;
      }

      id = R.id.theme_dialog_light_radio_btn;
      MaterialRadioButton themeDialogLightRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (themeDialogLightRadioBtn == null) {
        break missingId;
      }

      id = R.id.theme_dialog_radio_group;
      RadioGroup themeDialogRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (themeDialogRadioGroup == null) {
        break missingId;
      }

      id = R.id.theme_dialog_system_radio_btn;
      MaterialRadioButton themeDialogSystemRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (themeDialogSystemRadioBtn == null) {
        break missingId;
      }

      id = R.id.theme_dialog_title_tv;
      TextView themeDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (themeDialogTitleTv == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new FragmentDialogAppThemeBinding((ConstraintLayout) rootView,
          themeDialogCancelTv, themeDialogDarkRadioBtn, themeDialogLightRadioBtn,
          themeDialogRadioGroup, themeDialogSystemRadioBtn, themeDialogTitleTv);
    }
    // Uses the id of the failed lookup, since id is reassigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
