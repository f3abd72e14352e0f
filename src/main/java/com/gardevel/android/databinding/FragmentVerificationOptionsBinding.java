/*
 * Binds the verification options layout, giving direct references to thirteen child views: seven
 * text views, three image views and three nested ConstraintLayouts. inflate builds
 * R.layout.fragment_verification_options and passes the root to bind. bind checks the children one
 * at a time in declaration order and stops at the first absent ID with an exception naming it. A
 * binding therefore exists only when all thirteen views were present, and its fields never change
 * afterwards.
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
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentVerificationOptionsBinding implements ViewBinding {
  /**
   * Outer layout returned by getRoot; the three nested ConstraintLayout fields are looked up by
   * their own IDs, not taken from this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emailValidateIcon;

  @NonNull
  public final ImageView phoneValidateIcon;

  @NonNull
  public final ImageView profileValidateIcon;

  @NonNull
  public final TextView profileVerificationTitle;

  @NonNull
  public final TextView verificationDescription;

  @NonNull
  public final TextView verificationMail;

  @NonNull
  public final ConstraintLayout verificationMailLayout;

  @NonNull
  public final TextView verificationMailTitle;

  @NonNull
  public final TextView verificationPhone;

  @NonNull
  public final ConstraintLayout verificationPhoneLayout;

  @NonNull
  public final TextView verificationPhoneTitle;

  @NonNull
  public final ConstraintLayout verificationProfileHomeLayout;

  @NonNull
  public final TextView verificationTitle;

  /**
   * Private; within this class only bind calls it, supplying views it has already checked for
   * null.
   */
  private FragmentVerificationOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emailValidateIcon, @NonNull ImageView phoneValidateIcon,
      @NonNull ImageView profileValidateIcon, @NonNull TextView profileVerificationTitle,
      @NonNull TextView verificationDescription, @NonNull TextView verificationMail,
      @NonNull ConstraintLayout verificationMailLayout, @NonNull TextView verificationMailTitle,
      @NonNull TextView verificationPhone, @NonNull ConstraintLayout verificationPhoneLayout,
      @NonNull TextView verificationPhoneTitle,
      @NonNull ConstraintLayout verificationProfileHomeLayout,
      @NonNull TextView verificationTitle) {
    this.rootView = rootView;
    this.emailValidateIcon = emailValidateIcon;
    this.phoneValidateIcon = phoneValidateIcon;
    this.profileValidateIcon = profileValidateIcon;
    this.profileVerificationTitle = profileVerificationTitle;
    this.verificationDescription = verificationDescription;
    this.verificationMail = verificationMail;
    this.verificationMailLayout = verificationMailLayout;
    this.verificationMailTitle = verificationMailTitle;
    this.verificationPhone = verificationPhone;
    this.verificationPhoneLayout = verificationPhoneLayout;
    this.verificationPhoneTitle = verificationPhoneTitle;
    this.verificationProfileHomeLayout = verificationProfileHomeLayout;
    this.verificationTitle = verificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the binding, not the inflater, decides on attaching;
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_verification_options, parent, false);
    // parent must not be null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationOptionsBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block acts as a single failure exit: any break leaves id holding the ID of the
    // view just searched for.
    missingId: {
      id = R.id.emailValidateIcon;
      ImageView emailValidateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailValidateIcon == null) {
        break missingId;
      }

      id = R.id.phoneValidateIcon;
      ImageView phoneValidateIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneValidateIcon == null) {
        break missingId;
      }

      id = R.id.profileValidateIcon;
      ImageView profileValidateIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileValidateIcon == null) {
        break missingId;
      }

      id = R.id.profile_verification_title;
      TextView profileVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationTitle == null) {
        break missingId;
      }

      id = R.id.verification_description;
      TextView verificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (verificationDescription == null) {
        break missingId;
      }

      id = R.id.verification_mail;
      TextView verificationMail = ViewBindings.findChildViewById(rootView, id);
      if (verificationMail == null) {
        break missingId;
      }

      id = R.id.verification_mail_layout;
      ConstraintLayout verificationMailLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationMailLayout == null) {
        break missingId;
      }

      id = R.id.verification_mail_title;
      TextView verificationMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationMailTitle == null) {
        break missingId;
      }

      id = R.id.verification_phone;
      TextView verificationPhone = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhone == null) {
        break missingId;
      }

      id = R.id.verification_phone_layout;
      ConstraintLayout verificationPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneLayout == null) {
        break missingId;
      }

      id = R.id.verification_phone_title;
      TextView verificationPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneTitle == null) {
        break missingId;
      }

      // If only this row were absent, the exception would name
      // R.id.verification_profile_home_layout after all eleven earlier lookups had passed.
      id = R.id.verification_profile_home_layout;
      ConstraintLayout verificationProfileHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationProfileHomeLayout == null) {
        break missingId;
      }

      id = R.id.verification_title;
      TextView verificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than the missing-view message.
      return new FragmentVerificationOptionsBinding((ConstraintLayout) rootView, emailValidateIcon,
          phoneValidateIcon, profileValidateIcon, profileVerificationTitle, verificationDescription,
          verificationMail, verificationMailLayout, verificationMailTitle, verificationPhone,
          verificationPhoneLayout, verificationPhoneTitle, verificationProfileHomeLayout,
          verificationTitle);
    }
    // Converts the numeric ID into its package:id/name resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
