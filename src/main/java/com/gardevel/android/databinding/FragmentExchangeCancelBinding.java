/*
 * Binds the views of the exchange-cancel layout to typed final fields, so callers can reach them
 * without their own lookups. A caller either inflates R.layout.fragment_exchange_cancel through an
 * inflate overload, and both overloads end in bind, or passes an already inflated root straight to
 * bind. bind resolves each view once, and the constructor only stores the results, so a returned
 * instance holds non-null references for that view tree.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentExchangeCancelBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelValidate;

  @NonNull
  public final RadioGroup exchangeCancelRadioGroup;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout validate;

  private FragmentExchangeCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelValidate, @NonNull RadioGroup exchangeCancelRadioGroup,
      @NonNull RadioButton radioFour, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioThree, @NonNull RadioButton radioTwo,
      @NonNull ConstraintLayout relativeLayout5, @NonNull EditText remark,
      @NonNull LinearLayout validate) {
    this.rootView = rootView;
    this.cancelValidate = cancelValidate;
    this.exchangeCancelRadioGroup = exchangeCancelRadioGroup;
    this.radioFour = radioFour;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.relativeLayout5 = relativeLayout5;
    this.remark = remark;
    this.validate = validate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand lets the parent supply
    // layout params while attachToParent alone decides the add. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_exchange_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeCancelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one, so the error names the
    // first view that is missing. For example, if both radio_one and remark are absent, radio_one
    // is reported.
    missingId: {
      id = R.id.cancel_validate;
      Button cancelValidate = ViewBindings.findChildViewById(rootView, id);
      if (cancelValidate == null) {
        break missingId;
      }

      id = R.id.exchange_cancel_radio_group;
      RadioGroup exchangeCancelRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCancelRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_four;
      RadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
      if (radioFour == null) {
        break missingId;
      }

      id = R.id.radio_one;
      RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_three;
      RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_two;
      RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      // Needs no lookup or null check, because this value is the root view itself.
      ConstraintLayout relativeLayout5 = (ConstraintLayout) rootView;

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.validate;
      LinearLayout validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      return new FragmentExchangeCancelBinding((ConstraintLayout) rootView, cancelValidate,
          exchangeCancelRadioGroup, radioFour, radioOne, radioThree, radioTwo, relativeLayout5,
          remark, validate);
    }
    // getResourceName turns the int id into its full resource name, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
