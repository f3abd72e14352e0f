/*
 * Binds the phone code verification screen, whose root is a ScrollView holding a code input, two
 * buttons and three text views. inflate reads R.layout.fragment_verification_phone_code,
 * optionally attaches the result to a parent, and delegates to bind. bind resolves the six child
 * ids one after another and returns a populated instance only if none is missing. Because every
 * field is checked before construction, code holding a binding can use any field without a null
 * check.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_verification_phone_code.xml layout
 */
public final class FragmentVerificationPhoneCodeBinding {
  /**
   * Unlike the ConstraintLayout roots of the other screen bindings, this root is a ScrollView, and
   * bind casts to that type.
   */
  @NonNull
  private final ScrollView rootView;
  @NonNull
  public final EditText verificationPhoneCodeEt;
  @NonNull
  public final TextView verificationPhoneCodeInformationTv;
  @NonNull
  public final Button verificationPhoneCodeResendBtn;
  @NonNull
  public final TextView verificationPhoneCodeSubtitleTv;
  @NonNull
  public final TextView verificationPhoneCodeTitleTv;
  @NonNull
  public final Button verificationPhoneCodeValidateBtn;

  private FragmentVerificationPhoneCodeBinding(@NonNull ScrollView rootView,
      @NonNull EditText verificationPhoneCodeEt,
      @NonNull TextView verificationPhoneCodeInformationTv,
      @NonNull Button verificationPhoneCodeResendBtn,
      @NonNull TextView verificationPhoneCodeSubtitleTv,
      @NonNull TextView verificationPhoneCodeTitleTv,
      @NonNull Button verificationPhoneCodeValidateBtn) {
    this.rootView = rootView;
    this.verificationPhoneCodeEt = verificationPhoneCodeEt;
    this.verificationPhoneCodeInformationTv = verificationPhoneCodeInformationTv;
    this.verificationPhoneCodeResendBtn = verificationPhoneCodeResendBtn;
    this.verificationPhoneCodeSubtitleTv = verificationPhoneCodeSubtitleTv;
    this.verificationPhoneCodeTitleTv = verificationPhoneCodeTitleTv;
    this.verificationPhoneCodeValidateBtn = verificationPhoneCodeValidateBtn;
  }

  /**
   * Same object as getRoot, returned as ScrollView so callers can use scrolling methods without a
   * cast.
   */
  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static FragmentVerificationPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this method's
    // control, while the parent argument still shapes the root's layout params. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_verification_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationPhoneCodeBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; at a break it names the first missing view, which becomes the
    // exception message.
    int id;
    missingId: {
      // Lookups stop at the first absent id in this order, so when several views are missing only
      // the earliest one here is reported.
      id = R.id.verification_phone_code_et;
      EditText verificationPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.verification_phone_code_information_tv;
      TextView verificationPhoneCodeInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneCodeInformationTv == null) {
        break missingId;
      }

      id = R.id.verification_phone_code_resend_btn;
      Button verificationPhoneCodeResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneCodeResendBtn == null) {
        break missingId;
      }

      id = R.id.verification_phone_code_subtitle_tv;
      TextView verificationPhoneCodeSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneCodeSubtitleTv == null) {
        break missingId;
      }

      id = R.id.verification_phone_code_title_tv;
      TextView verificationPhoneCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.verification_phone_code_validate_btn;
      Button verificationPhoneCodeValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneCodeValidateBtn == null) {
        break missingId;
      }

      return new FragmentVerificationPhoneCodeBinding((ScrollView) rootView,
          verificationPhoneCodeEt, verificationPhoneCodeInformationTv,
          verificationPhoneCodeResendBtn, verificationPhoneCodeSubtitleTv,
          verificationPhoneCodeTitleTv, verificationPhoneCodeValidateBtn);
    }
    // Reached only by a break from the block above; the thrown exception carries the resource name
    // of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
