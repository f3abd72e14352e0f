/*
 * Holds every required child of the profile confidential-info layout as a typed, non-null field:
 * name, email, partner email, birth date and password inputs, a country code picker, a
 * phone-number container, a save button, a scroll view and a title. The inflate overloads create
 * the tree and pass its root to bind. bind resolves thirteen children in declaration order and
 * builds the instance only when all exist. The first missing id ends binding with a
 * NullPointerException that names it. getRoot returns the ConstraintLayout at the top.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;
import com.gardevel.android.ui.global.views.PasswordEditText;
import com.hbb20.CountryCodePicker;

public final class FragmentProfileConfidentialInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. A layout with a different root type fails
   * at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText birthDateEt;

  /**
   * Typed as CountryCodePicker from the com.hbb20 package. The lookup in bind casts to it at the
   * assignment, so a different view class under this id throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LoadingButton confidentialInfoSave;

  @NonNull
  public final ScrollView confidentialInfoSv;

  @NonNull
  public final TextView confidentialInfoTitle;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText firstNameET;

  @NonNull
  public final EditText lastNameET;

  @NonNull
  public final EditText partnerEmailET;

  @NonNull
  public final PasswordEditText passwordEt;

  /**
   * A material TextInputLayout bound separately from the password field under its own id. Both
   * must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout passwordTil;

  /**
   * Despite the field's name, this is declared as a ConstraintLayout, so the view under this id
   * must be a ConstraintLayout or subclass.
   */
  @NonNull
  public final ConstraintLayout phoneNumberET;

  @NonNull
  public final EditText profileEditText;

  private FragmentProfileConfidentialInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText birthDateEt, @NonNull CountryCodePicker ccp,
      @NonNull LoadingButton confidentialInfoSave, @NonNull ScrollView confidentialInfoSv,
      @NonNull TextView confidentialInfoTitle, @NonNull EditText emailET,
      @NonNull EditText firstNameET, @NonNull EditText lastNameET,
      @NonNull EditText partnerEmailET, @NonNull PasswordEditText passwordEt,
      @NonNull TextInputLayout passwordTil, @NonNull ConstraintLayout phoneNumberET,
      @NonNull EditText profileEditText) {
    this.rootView = rootView;
    this.birthDateEt = birthDateEt;
    this.ccp = ccp;
    this.confidentialInfoSave = confidentialInfoSave;
    this.confidentialInfoSv = confidentialInfoSv;
    this.confidentialInfoTitle = confidentialInfoTitle;
    this.emailET = emailET;
    this.firstNameET = firstNameET;
    this.lastNameET = lastNameET;
    this.partnerEmailET = partnerEmailET;
    this.passwordEt = passwordEt;
    this.passwordTil = passwordTil;
    this.phoneNumberET = phoneNumberET;
    this.profileEditText = profileEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileConfidentialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileConfidentialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. Returning parent instead
    // would make bind search the container and cast it.
    View root = inflater.inflate(R.layout.fragment_profile_confidential_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileConfidentialInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Thirteen lookups run in the order of the fields. For example, if only the partner email and
    // password views are absent, id is set to R.id.partnerEmailET when the block is left. That
    // name is reported, and the password lookups are never reached.
    missingId: {
      id = R.id.birth_date_et;
      EditText birthDateEt = ViewBindings.findChildViewById(rootView, id);
      if (birthDateEt == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.confidentialInfoSave;
      LoadingButton confidentialInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (confidentialInfoSave == null) {
        break missingId;
      }

      id = R.id.confidential_info_sv;
      ScrollView confidentialInfoSv = ViewBindings.findChildViewById(rootView, id);
      if (confidentialInfoSv == null) {
        break missingId;
      }

      id = R.id.confidentialInfoTitle;
      TextView confidentialInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (confidentialInfoTitle == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.firstNameET;
      EditText firstNameET = ViewBindings.findChildViewById(rootView, id);
      if (firstNameET == null) {
        break missingId;
      }

      id = R.id.lastNameET;
      EditText lastNameET = ViewBindings.findChildViewById(rootView, id);
      if (lastNameET == null) {
        break missingId;
      }

      id = R.id.partnerEmailET;
      EditText partnerEmailET = ViewBindings.findChildViewById(rootView, id);
      if (partnerEmailET == null) {
        break missingId;
      }

      id = R.id.password_et;
      PasswordEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_til;
      TextInputLayout passwordTil = ViewBindings.findChildViewById(rootView, id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.phoneNumberET;
      // The generic lookup casts to ConstraintLayout at this assignment, so an EditText under this
      // id would throw ClassCastException rather than break out.
      ConstraintLayout phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      id = R.id.profile_edit_text;
      EditText profileEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileEditText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The arguments must follow the
      // constructor's order, because the five EditText parameters would still compile if swapped.
      return new FragmentProfileConfidentialInfoBinding((ConstraintLayout) rootView, birthDateEt,
          ccp, confidentialInfoSave, confidentialInfoSv, confidentialInfoTitle, emailET,
          firstNameET, lastNameET, partnerEmailET, passwordEt, passwordTil, phoneNumberET,
          profileEditText);
    }
    // Converts the id left by the last failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
