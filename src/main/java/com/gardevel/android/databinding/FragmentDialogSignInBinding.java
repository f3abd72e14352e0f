/*
 * Connects the views of the fragment_dialog_sign_in layout to typed, final fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up thirteen required
 * descendants by id in a fixed order and, when all are found, passes them to the private
 * constructor. If any lookup returns null, bind stops at that point and throws with the resource
 * name of the missing id, so a holder is never built half-filled. Callers reach the whole tree
 * through getRoot and single widgets through the public fields.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogSignInBinding implements ViewBinding {
  /**
   * The inflated top-level view; bind casts the view it is given to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView signInDialogBackgroundIv;

  /**
   * Guideline is a ConstraintLayout positioning helper that is not drawn, yet bind still requires
   * it to be present under this id.
   */
  @NonNull
  public final Guideline signInDialogBottomAnchor;

  /**
   * Declared as the project's LoadingButton type, so the view with this id must be an instance of
   * that class or the cast in bind fails.
   */
  @NonNull
  public final LoadingButton signInDialogBtn;

  /**
   * Kept as a plain View, so bind applies no cast and any view type with this id is accepted.
   */
  @NonNull
  public final View signInDialogDragIndicator;

  @NonNull
  public final TextInputEditText signInDialogEmailEt;

  @NonNull
  public final TextInputLayout signInDialogEmailTil;

  @NonNull
  public final TextView signInDialogEmailVerifiedTv;

  @NonNull
  public final Button signInDialogFbBtn;

  @NonNull
  public final TextView signInDialogForgotPasswordTv;

  @NonNull
  public final TextView signInDialogOrTv;

  @NonNull
  public final TextInputEditText signInDialogPasswordEt;

  @NonNull
  public final TextInputLayout signInDialogPasswordTil;

  @NonNull
  public final TextView signInDialogTitleTv;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private FragmentDialogSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView signInDialogBackgroundIv, @NonNull Guideline signInDialogBottomAnchor,
      @NonNull LoadingButton signInDialogBtn, @NonNull View signInDialogDragIndicator,
      @NonNull TextInputEditText signInDialogEmailEt, @NonNull TextInputLayout signInDialogEmailTil,
      @NonNull TextView signInDialogEmailVerifiedTv, @NonNull Button signInDialogFbBtn,
      @NonNull TextView signInDialogForgotPasswordTv, @NonNull TextView signInDialogOrTv,
      @NonNull TextInputEditText signInDialogPasswordEt,
      @NonNull TextInputLayout signInDialogPasswordTil, @NonNull TextView signInDialogTitleTv) {
    this.rootView = rootView;
    this.signInDialogBackgroundIv = signInDialogBackgroundIv;
    this.signInDialogBottomAnchor = signInDialogBottomAnchor;
    this.signInDialogBtn = signInDialogBtn;
    this.signInDialogDragIndicator = signInDialogDragIndicator;
    this.signInDialogEmailEt = signInDialogEmailEt;
    this.signInDialogEmailTil = signInDialogEmailTil;
    this.signInDialogEmailVerifiedTv = signInDialogEmailVerifiedTv;
    this.signInDialogFbBtn = signInDialogFbBtn;
    this.signInDialogForgotPasswordTv = signInDialogForgotPasswordTv;
    this.signInDialogOrTv = signInDialogOrTv;
    this.signInDialogPasswordEt = signInDialogPasswordEt;
    this.signInDialogPasswordTil = signInDialogPasswordTil;
    this.signInDialogTitleTv = signInDialogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params suited to it, and attaching is done separately below, so the value handed to bind is
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_sign_in, parent, false);
    // A true attachToParent with a null parent throws on this call, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSignInBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every null check breaks out of this labeled block and skips the remaining lookups; only the
    // path where all thirteen views are found reaches the return inside it.
    missingId: {
      id = R.id.sign_in_dialog_background_iv;
      // Each cast assumes the id maps to the declared widget type; a view of another type under
      // this id raises a ClassCastException instead of the missing-view error below.
      ImageView signInDialogBackgroundIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogBackgroundIv == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_bottom_anchor;
      Guideline signInDialogBottomAnchor = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogBottomAnchor == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_btn;
      LoadingButton signInDialogBtn = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_drag_indicator;
      View signInDialogDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (signInDialogDragIndicator == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_email_et;
      TextInputEditText signInDialogEmailEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogEmailEt == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_email_til;
      TextInputLayout signInDialogEmailTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogEmailTil == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_email_verified_tv;
      TextView signInDialogEmailVerifiedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogEmailVerifiedTv == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_fb_btn;
      Button signInDialogFbBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogFbBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_forgot_password_tv;
      TextView signInDialogForgotPasswordTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogForgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_or_tv;
      TextView signInDialogOrTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogOrTv == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_password_et;
      TextInputEditText signInDialogPasswordEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogPasswordEt == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_password_til;
      TextInputLayout signInDialogPasswordTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogPasswordTil == null) {
        break missingId;
      }

      id = R.id.sign_in_dialog_title_tv;
      TextView signInDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInDialogTitleTv == null) {
        break missingId;
      }

      return new FragmentDialogSignInBinding((ConstraintLayout) rootView,
          signInDialogBackgroundIv, signInDialogBottomAnchor, signInDialogBtn,
          signInDialogDragIndicator, signInDialogEmailEt, signInDialogEmailTil,
          signInDialogEmailVerifiedTv, signInDialogFbBtn, signInDialogForgotPasswordTv,
          signInDialogOrTv, signInDialogPasswordEt, signInDialogPasswordTil, signInDialogTitleTv);
    }
    // Reached only through a break, so id still holds the lookup that failed. If
    // sign_in_dialog_email_til is absent, the five lookups before it pass, id is left at
    // R.id.sign_in_dialog_email_til, and the message ends in id/sign_in_dialog_email_til.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
