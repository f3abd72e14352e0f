/*
 * Binds the birth-year dialog layout: a ConstraintLayout root holding a title TextView, a
 * NumberPicker and cancel and validate Buttons. A caller gets an instance either from an inflate
 * overload, which creates the tree and then delegates, or from bind on an existing view. bind
 * finds all four children before building the holder, so a fully built instance never holds a null
 * reference. getRoot hands back the same root that bind received, typed as ConstraintLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentDialogBirthYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button birthYearCancelBtn;

  @NonNull
  public final NumberPicker birthYearPicker;

  @NonNull
  public final TextView birthYearTitleTv;

  @NonNull
  public final Button birthYearValidateBtn;

  private FragmentDialogBirthYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button birthYearCancelBtn, @NonNull NumberPicker birthYearPicker,
      @NonNull TextView birthYearTitleTv, @NonNull Button birthYearValidateBtn) {
    this.rootView = rootView;
    this.birthYearCancelBtn = birthYearCancelBtn;
    this.birthYearPicker = birthYearPicker;
    this.birthYearTitleTv = birthYearTitleTv;
    this.birthYearValidateBtn = birthYearValidateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBirthYearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBirthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_birth_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBirthYearBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // Views are checked in the order cancel, picker, title, validate. For example, if the cancel
      // button exists but the picker does not, id still holds the picker's id when the block is
      // left.
      id = R.id.birth_year_cancel_btn;
      Button birthYearCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (birthYearCancelBtn == null) {
        break missingId;
      }

      id = R.id.birth_year_picker;
      NumberPicker birthYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthYearPicker == null) {
        break missingId;
      }

      id = R.id.birth_year_title_tv;
      TextView birthYearTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (birthYearTitleTv == null) {
        break missingId;
      }

      id = R.id.birth_year_validate_btn;
      Button birthYearValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (birthYearValidateBtn == null) {
        break missingId;
      }

      return new FragmentDialogBirthYearBinding((ConstraintLayout) rootView, birthYearCancelBtn,
          birthYearPicker, birthYearTitleTv, birthYearValidateBtn);
    }
    // getResourceName turns that int into a readable name of the form
    // package:id/birth_year_picker, and the message is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
