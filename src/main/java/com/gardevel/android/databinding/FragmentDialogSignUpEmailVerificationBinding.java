/*
 * Binds the sign-up email verification dialog layout to typed fields. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up seven required descendants
 * by id and passes them, with the root, to the private constructor. bind is the only path that
 * creates an instance, so every public field is non-null once an object exists. A layout missing
 * any of those ids fails with an exception instead of yielding a partial binding, and the class
 * keeps no state beyond these references.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogSignUpEmailVerificationBinding implements ViewBinding {
  /**
   * The layout's root, typed as the NestedScrollView that bind casts it to and exposed only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton signUpVerificationCloseBtn;

  @NonNull
  public final TextView signUpVerificationDescription1Tv;

  @NonNull
  public final TextView signUpVerificationDescription2Tv;

  @NonNull
  public final ImageView signUpVerificationIv;

  @NonNull
  public final LoadingButton signUpVerificationResendBtn;

  @NonNull
  public final TextView signUpVerificationResendSuccessTv;

  @NonNull
  public final TextView signUpVerificationTitleTv;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentDialogSignUpEmailVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton signUpVerificationCloseBtn,
      @NonNull TextView signUpVerificationDescription1Tv,
      @NonNull TextView signUpVerificationDescription2Tv, @NonNull ImageView signUpVerificationIv,
      @NonNull LoadingButton signUpVerificationResendBtn,
      @NonNull TextView signUpVerificationResendSuccessTv,
      @NonNull TextView signUpVerificationTitleTv) {
    this.rootView = rootView;
    this.signUpVerificationCloseBtn = signUpVerificationCloseBtn;
    this.signUpVerificationDescription1Tv = signUpVerificationDescription1Tv;
    this.signUpVerificationDescription2Tv = signUpVerificationDescription2Tv;
    this.signUpVerificationIv = signUpVerificationIv;
    this.signUpVerificationResendBtn = signUpVerificationResendBtn;
    this.signUpVerificationResendSuccessTv = signUpVerificationResendSuccessTv;
    this.signUpVerificationTitleTv = signUpVerificationTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSignUpEmailVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes get no container
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSignUpEmailVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_dialog_sign_up_email_verification, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument overload passes false, so it
      // never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSignUpEmailVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id holds the last id tried, so after a break it names the view that was not found; the
    // lookups run in field order, so if both the close button and the title are absent, the close
    // button's id is reported.
    missingId: {
      id = R.id.sign_up_verification_close_btn;
      ImageButton signUpVerificationCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpVerificationCloseBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_verification_description_1_tv;
      TextView signUpVerificationDescription1Tv = ViewBindings.findChildViewById(rootView, id);
      if (signUpVerificationDescription1Tv == null) {
        break missingId;
      }

      id = R.id.sign_up_verification_description_2_tv;
      TextView signUpVerificationDescription2Tv = ViewBindings.findChildViewById(rootView, id);
      if (signUpVerificationDescription2Tv == null) {
        break missingId;
      }

      id = R.id.sign_up_verification_iv;
      ImageView signUpVerificationIv = ViewBindings.findChildViewById(rootView, id);
      if (signUpVerificationIv == null) {
        break missingId;
      }

      id = R.id.sign_up_verification_resend_btn;
      LoadingButton signUpVerificationResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpVerificationResendBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_verification_resend_success_tv;
      TextView signUpVerificationResendSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpVerificationResendSuccessTv == null) {
        break missingId;
      }

      id = R.id.sign_up_verification_title_tv;
      TextView signUpVerificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpVerificationTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with a ClassCastException.
      return new FragmentDialogSignUpEmailVerificationBinding((NestedScrollView) rootView,
          signUpVerificationCloseBtn, signUpVerificationDescription1Tv,
          signUpVerificationDescription2Tv, signUpVerificationIv, signUpVerificationResendBtn,
          signUpVerificationResendSuccessTv, signUpVerificationTitleTv);
    }
    // getResourceName gives the package:id/entry form, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
