/*
 * Binds the dialog_subscription_cancel_auto_renew layout to typed fields: a close button, title
 * and content texts, loyalty and warning images, a negative Button and a positive LoadingButton.
 * inflate creates the view tree and bind fills the fields. bind looks up all eight children in a
 * fixed order and builds the object only when each one is found. If any is missing, no binding is
 * returned; a NullPointerException names the first id that failed. The root must be a
 * NestedScrollView, and callers read it back through getRoot.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.views.LoadingButton;

import androidx.viewbinding.ViewBindings;

public final class DialogSubscriptionCancelAutoRenewBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to NestedScrollView only after all eight lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton subscriptionCancelAutoRenewCloseBtn;

  @NonNull
  public final TextView subscriptionCancelAutoRenewContentTv;

  @NonNull
  public final ImageView subscriptionCancelAutoRenewLoyaltyIv;

  @NonNull
  public final TextView subscriptionCancelAutoRenewLoyaltyTv;

  @NonNull
  public final Button subscriptionCancelAutoRenewNegativeBtn;

  /**
   * Typed as the app's own LoadingButton, so the view found under
   * subscription_cancel_auto_renew_positive_btn is returned as that type.
   */
  @NonNull
  public final LoadingButton subscriptionCancelAutoRenewPositiveBtn;

  @NonNull
  public final TextView subscriptionCancelAutoRenewTitleTv;

  @NonNull
  public final ImageView subscriptionCancelAutoRenewWarningIv;

  /**
   * Private and called from bind alone, so the eight public fields are always filled with the
   * views bind found.
   */
  private DialogSubscriptionCancelAutoRenewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton subscriptionCancelAutoRenewCloseBtn,
      @NonNull TextView subscriptionCancelAutoRenewContentTv,
      @NonNull ImageView subscriptionCancelAutoRenewLoyaltyIv,
      @NonNull TextView subscriptionCancelAutoRenewLoyaltyTv,
      @NonNull Button subscriptionCancelAutoRenewNegativeBtn,
      @NonNull LoadingButton subscriptionCancelAutoRenewPositiveBtn,
      @NonNull TextView subscriptionCancelAutoRenewTitleTv,
      @NonNull ImageView subscriptionCancelAutoRenewWarningIv) {
    this.rootView = rootView;
    this.subscriptionCancelAutoRenewCloseBtn = subscriptionCancelAutoRenewCloseBtn;
    this.subscriptionCancelAutoRenewContentTv = subscriptionCancelAutoRenewContentTv;
    this.subscriptionCancelAutoRenewLoyaltyIv = subscriptionCancelAutoRenewLoyaltyIv;
    this.subscriptionCancelAutoRenewLoyaltyTv = subscriptionCancelAutoRenewLoyaltyTv;
    this.subscriptionCancelAutoRenewNegativeBtn = subscriptionCancelAutoRenewNegativeBtn;
    this.subscriptionCancelAutoRenewPositiveBtn = subscriptionCancelAutoRenewPositiveBtn;
    this.subscriptionCancelAutoRenewTitleTv = subscriptionCancelAutoRenewTitleTv;
    this.subscriptionCancelAutoRenewWarningIv = subscriptionCancelAutoRenewWarningIv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionCancelAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionCancelAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, when given, only shapes layout
    // parameters for it.
    View root = inflater.inflate(R.layout.dialog_subscription_cancel_auto_renew, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException. The root
    // is added before bind, so if a child is missing afterwards the root stays attached while the
    // exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionCancelAutoRenewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run close button, content, loyalty image, loyalty text, negative button,
    // positive button, title, warning image. A break on any null jumps past the return with id
    // naming that view. For example, if only the warning image is absent, seven lookups succeed
    // and the message names subscription_cancel_auto_renew_warning_iv.
    missingId: {
      id = R.id.subscription_cancel_auto_renew_close_btn;
      ImageButton subscriptionCancelAutoRenewCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelAutoRenewCloseBtn == null) {
        break missingId;
      }

      id = R.id.subscription_cancel_auto_renew_content_tv;
      TextView subscriptionCancelAutoRenewContentTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelAutoRenewContentTv == null) {
        break missingId;
      }

      id = R.id.subscription_cancel_auto_renew_loyalty_iv;
      ImageView subscriptionCancelAutoRenewLoyaltyIv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelAutoRenewLoyaltyIv == null) {
        break missingId;
      }

      id = R.id.subscription_cancel_auto_renew_loyalty_tv;
      TextView subscriptionCancelAutoRenewLoyaltyTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelAutoRenewLoyaltyTv == null) {
        break missingId;
      }

      id = R.id.subscription_cancel_auto_renew_negative_btn;
      Button subscriptionCancelAutoRenewNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelAutoRenewNegativeBtn == null) {
        break missingId;
      }

      id = R.id.subscription_cancel_auto_renew_positive_btn;
      // The found view is returned as a LoadingButton, so a view of another type under this id
      // would fail with ClassCastException instead of the missing-view error.
      LoadingButton subscriptionCancelAutoRenewPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelAutoRenewPositiveBtn == null) {
        break missingId;
      }

      id = R.id.subscription_cancel_auto_renew_title_tv;
      TextView subscriptionCancelAutoRenewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelAutoRenewTitleTv == null) {
        break missingId;
      }

      id = R.id.subscription_cancel_auto_renew_warning_iv;
      ImageView subscriptionCancelAutoRenewWarningIv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCancelAutoRenewWarningIv == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null; a root that is not a NestedScrollView
      // throws ClassCastException at this cast.
      return new DialogSubscriptionCancelAutoRenewBinding((NestedScrollView) rootView,
          subscriptionCancelAutoRenewCloseBtn, subscriptionCancelAutoRenewContentTv,
          subscriptionCancelAutoRenewLoyaltyIv, subscriptionCancelAutoRenewLoyaltyTv,
          subscriptionCancelAutoRenewNegativeBtn, subscriptionCancelAutoRenewPositiveBtn,
          subscriptionCancelAutoRenewTitleTv, subscriptionCancelAutoRenewWarningIv);
    }
    // The numeric id is turned into its resource name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
