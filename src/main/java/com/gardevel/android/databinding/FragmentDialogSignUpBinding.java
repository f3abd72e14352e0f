/*
 * Connects the views of the fragment_dialog_sign_up layout to typed, final fields. It follows the
 * same inflate-then-bind path as the sign-in binding. bind searches the inflated tree for
 * twenty-one required ids in a fixed order, stopping at the first absent one and throwing with its
 * resource name. When all are found, the root itself is exposed a second time as signUpRootLayout,
 * and every view goes to the private constructor. Containers such as the scroll view and the inner
 * ConstraintLayout are bound alongside the widgets they hold, so both levels are reachable from
 * one object.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogSignUpBinding implements ViewBinding {
  /**
   * Same object as signUpRootLayout; both come from casting the single view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signUpDialogAlreadySignedUpTv;

  @NonNull
  public final ImageView signUpDialogBackgroundIv;

  /**
   * Declared as the project's LoadingButton type, so the view under this id must be that class or
   * the cast in bind fails.
   */
  @NonNull
  public final LoadingButton signUpDialogBtn;

  @NonNull
  public final CheckBox signUpDialogCguCb;

  @NonNull
  public final TextView signUpDialogCguErrorTv;

  @NonNull
  public final TextView signUpDialogCguTv;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references. It is still a
   * view found by id, so it must exist in the layout like any widget.
   */
  @NonNull
  public final Group signUpDialogChoicesGroup;

  /**
   * A second ConstraintLayout nested under the root, found by id. signUpRootLayout, by contrast,
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout signUpDialogContentLayout;

  /**
   * Kept as a plain View with no cast, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View signUpDialogDragIndicator;

  @NonNull
  public final Button signUpDialogEmailBtn;

  @NonNull
  public final TextInputEditText signUpDialogEmailEt;

  @NonNull
  public final TextInputLayout signUpDialogEmailTil;

  @NonNull
  public final Button signUpDialogFbBtn;

  @NonNull
  public final TextInputEditText signUpDialogFirstnameEt;

  @NonNull
  public final TextInputLayout signUpDialogFirstnameTil;

  @NonNull
  public final TextInputEditText signUpDialogLastnameEt;

  @NonNull
  public final TextInputLayout signUpDialogLastnameTil;

  @NonNull
  public final TextInputEditText signUpDialogPasswordEt;

  @NonNull
  public final TextInputLayout signUpDialogPasswordTil;

  /**
   * Views placed inside this scroll view are still found by bind, because each lookup searches
   * whole subtrees, not only direct children.
   */
  @NonNull
  public final NestedScrollView signUpDialogSv;

  @NonNull
  public final TextView signUpDialogTitleTv;

  /**
   * Never looked up by id: bind assigns the root view to it, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout signUpRootLayout;

  /**
   * Private; only bind calls it, and only after every lookup has returned non-null.
   */
  private FragmentDialogSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signUpDialogAlreadySignedUpTv,
      @NonNull ImageView signUpDialogBackgroundIv, @NonNull LoadingButton signUpDialogBtn,
      @NonNull CheckBox signUpDialogCguCb, @NonNull TextView signUpDialogCguErrorTv,
      @NonNull TextView signUpDialogCguTv, @NonNull Group signUpDialogChoicesGroup,
      @NonNull ConstraintLayout signUpDialogContentLayout, @NonNull View signUpDialogDragIndicator,
      @NonNull Button signUpDialogEmailBtn, @NonNull TextInputEditText signUpDialogEmailEt,
      @NonNull TextInputLayout signUpDialogEmailTil, @NonNull Button signUpDialogFbBtn,
      @NonNull TextInputEditText signUpDialogFirstnameEt,
      @NonNull TextInputLayout signUpDialogFirstnameTil,
      @NonNull TextInputEditText signUpDialogLastnameEt,
      @NonNull TextInputLayout signUpDialogLastnameTil,
      @NonNull TextInputEditText signUpDialogPasswordEt,
      @NonNull TextInputLayout signUpDialogPasswordTil, @NonNull NestedScrollView signUpDialogSv,
      @NonNull TextView signUpDialogTitleTv, @NonNull ConstraintLayout signUpRootLayout) {
    this.rootView = rootView;
    this.signUpDialogAlreadySignedUpTv = signUpDialogAlreadySignedUpTv;
    this.signUpDialogBackgroundIv = signUpDialogBackgroundIv;
    this.signUpDialogBtn = signUpDialogBtn;
    this.signUpDialogCguCb = signUpDialogCguCb;
    this.signUpDialogCguErrorTv = signUpDialogCguErrorTv;
    this.signUpDialogCguTv = signUpDialogCguTv;
    this.signUpDialogChoicesGroup = signUpDialogChoicesGroup;
    this.signUpDialogContentLayout = signUpDialogContentLayout;
    this.signUpDialogDragIndicator = signUpDialogDragIndicator;
    this.signUpDialogEmailBtn = signUpDialogEmailBtn;
    this.signUpDialogEmailEt = signUpDialogEmailEt;
    this.signUpDialogEmailTil = signUpDialogEmailTil;
    this.signUpDialogFbBtn = signUpDialogFbBtn;
    this.signUpDialogFirstnameEt = signUpDialogFirstnameEt;
    this.signUpDialogFirstnameTil = signUpDialogFirstnameTil;
    this.signUpDialogLastnameEt = signUpDialogLastnameEt;
    this.signUpDialogLastnameTil = signUpDialogLastnameTil;
    this.signUpDialogPasswordEt = signUpDialogPasswordEt;
    this.signUpDialogPasswordTil = signUpDialogPasswordTil;
    this.signUpDialogSv = signUpDialogSv;
    this.signUpDialogTitleTv = signUpDialogTitleTv;
    this.signUpRootLayout = signUpRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root while still using
    // parent, when given, to build its layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_dialog_sign_up, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSignUpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this block and skips the rest; only when all twenty-one views
    // are found does control reach the return inside it.
    missingId: {
      id = R.id.sign_up_dialog_already_signed_up_tv;
      // Each cast assumes the id maps to the declared type; a different widget under this id
      // throws ClassCastException rather than the missing-view error.
      TextView signUpDialogAlreadySignedUpTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogAlreadySignedUpTv == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_background_iv;
      ImageView signUpDialogBackgroundIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogBackgroundIv == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_btn;
      LoadingButton signUpDialogBtn = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_cgu_cb;
      CheckBox signUpDialogCguCb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogCguCb == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_cgu_error_tv;
      TextView signUpDialogCguErrorTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogCguErrorTv == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_cgu_tv;
      TextView signUpDialogCguTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogCguTv == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_choices_group;
      Group signUpDialogChoicesGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogChoicesGroup == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_content_layout;
      ConstraintLayout signUpDialogContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogContentLayout == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_drag_indicator;
      View signUpDialogDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogDragIndicator == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_email_btn;
      Button signUpDialogEmailBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogEmailBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_email_et;
      TextInputEditText signUpDialogEmailEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogEmailEt == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_email_til;
      TextInputLayout signUpDialogEmailTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogEmailTil == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_fb_btn;
      Button signUpDialogFbBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogFbBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_firstname_et;
      TextInputEditText signUpDialogFirstnameEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogFirstnameEt == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_firstname_til;
      TextInputLayout signUpDialogFirstnameTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogFirstnameTil == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_lastname_et;
      TextInputEditText signUpDialogLastnameEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogLastnameEt == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_lastname_til;
      TextInputLayout signUpDialogLastnameTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogLastnameTil == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_password_et;
      TextInputEditText signUpDialogPasswordEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogPasswordEt == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_password_til;
      TextInputLayout signUpDialogPasswordTil = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogPasswordTil == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_sv;
      NestedScrollView signUpDialogSv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogSv == null) {
        break missingId;
      }

      id = R.id.sign_up_dialog_title_tv;
      TextView signUpDialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpDialogTitleTv == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot trigger the missing-view error, though it
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout signUpRootLayout = (ConstraintLayout) rootView;

      // rootView is cast again for the rootView field; both casts give the same object as
      // signUpRootLayout.
      return new FragmentDialogSignUpBinding((ConstraintLayout) rootView,
          signUpDialogAlreadySignedUpTv, signUpDialogBackgroundIv, signUpDialogBtn,
          signUpDialogCguCb, signUpDialogCguErrorTv, signUpDialogCguTv, signUpDialogChoicesGroup,
          signUpDialogContentLayout, signUpDialogDragIndicator, signUpDialogEmailBtn,
          signUpDialogEmailEt, signUpDialogEmailTil, signUpDialogFbBtn, signUpDialogFirstnameEt,
          signUpDialogFirstnameTil, signUpDialogLastnameEt, signUpDialogLastnameTil,
          signUpDialogPasswordEt, signUpDialogPasswordTil, signUpDialogSv, signUpDialogTitleTv,
          signUpRootLayout);
    }
    // Reached only through a break, so id holds the failed lookup. If sign_up_dialog_cgu_tv is
    // missing, the five lookups before it pass, id stays R.id.sign_up_dialog_cgu_tv, and
    // getResourceName yields a name ending in id/sign_up_dialog_cgu_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are not checked once one is missing, so a layout lacking several views reports
    // only the earliest in lookup order, starting from sign_up_dialog_already_signed_up_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
