/*
 * Binds the profile verification layout to typed fields for a title and three icon and text pairs.
 * The inflate overloads create the view tree and pass its root to bind. bind searches for each of
 * the seven children by id, icon before text within each pair, and throws a NullPointerException
 * naming the first one absent. On success the private constructor stores the views in final
 * fields, so a binding never changes after creation. The root has to be a ConstraintLayout.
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

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewProfileVerificationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Icons and their texts are separate fields; the binding links neither to the other, so each
   * must be updated on its own.
   */
  @NonNull
  public final ImageView profileVerificationIdIcon;

  @NonNull
  public final TextView profileVerificationIdTextView;

  @NonNull
  public final ImageView profileVerificationMailIcon;

  @NonNull
  public final TextView profileVerificationMailTextView;

  @NonNull
  public final ImageView profileVerificationPhoneIcon;

  @NonNull
  public final TextView profileVerificationPhoneTextView;

  @NonNull
  public final TextView profileVerificationTitle;

  private ViewProfileVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileVerificationIdIcon,
      @NonNull TextView profileVerificationIdTextView,
      @NonNull ImageView profileVerificationMailIcon,
      @NonNull TextView profileVerificationMailTextView,
      @NonNull ImageView profileVerificationPhoneIcon,
      @NonNull TextView profileVerificationPhoneTextView,
      @NonNull TextView profileVerificationTitle) {
    this.rootView = rootView;
    this.profileVerificationIdIcon = profileVerificationIdIcon;
    this.profileVerificationIdTextView = profileVerificationIdTextView;
    this.profileVerificationMailIcon = profileVerificationMailIcon;
    this.profileVerificationMailTextView = profileVerificationMailTextView;
    this.profileVerificationPhoneIcon = profileVerificationPhoneIcon;
    this.profileVerificationPhoneTextView = profileVerificationPhoneTextView;
    this.profileVerificationTitle = profileVerificationTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then has no layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because the root is added manually below. The parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.view_profile_verification, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileVerificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Assigning id first means a failed lookup leaves the id to report. For example, if the mail
      // text view is absent, the first three lookups pass, id holds
      // R.id.profile_verification_mail_textView, and the break skips the last three lookups.
      id = R.id.profile_verification_id_icon;
      ImageView profileVerificationIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationIdIcon == null) {
        break missingId;
      }

      // The text-view ids end in camel-case textView, unlike the icon ids, so the layout's ids
      // must keep this exact spelling for the lookups to succeed.
      id = R.id.profile_verification_id_textView;
      TextView profileVerificationIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationIdTextView == null) {
        break missingId;
      }

      id = R.id.profile_verification_mail_icon;
      ImageView profileVerificationMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationMailIcon == null) {
        break missingId;
      }

      id = R.id.profile_verification_mail_textView;
      TextView profileVerificationMailTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationMailTextView == null) {
        break missingId;
      }

      id = R.id.profile_verification_phone_icon;
      ImageView profileVerificationPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationPhoneIcon == null) {
        break missingId;
      }

      id = R.id.profile_verification_phone_textView;
      TextView profileVerificationPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationPhoneTextView == null) {
        break missingId;
      }

      id = R.id.profile_verification_title;
      TextView profileVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is another view type.
      return new ViewProfileVerificationBinding((ConstraintLayout) rootView,
          profileVerificationIdIcon, profileVerificationIdTextView, profileVerificationMailIcon,
          profileVerificationMailTextView, profileVerificationPhoneIcon,
          profileVerificationPhoneTextView, profileVerificationTitle);
    }
    // getResourceName turns the leftover id into its full name, in the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
