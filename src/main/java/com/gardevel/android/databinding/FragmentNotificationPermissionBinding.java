/*
 * Binds the notification permission screen layout, rooted at a ConstraintLayout, to typed fields
 * for its title and content texts, top image, and call-to-action and cancel buttons. Either
 * inflate overload inflates the layout detached and optionally adds it to a parent, then calls
 * bind, which looks up the five children by id. Only after all five are found does bind call the
 * private constructor, so every field of a returned binding is non-null. Otherwise bind throws,
 * naming the first absent id.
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

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button notificationPermissionCancelBtn;

  @NonNull
  public final TextView notificationPermissionContentTv;

  @NonNull
  public final Button notificationPermissionCtaBtn;

  @NonNull
  public final TextView notificationPermissionTitleTv;

  @NonNull
  public final ImageView notificationPermissionTopIv;

  /**
   * Assigns each reference once; the fields are final and the class exposes no way to rebind them.
   */
  private FragmentNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button notificationPermissionCancelBtn,
      @NonNull TextView notificationPermissionContentTv,
      @NonNull Button notificationPermissionCtaBtn,
      @NonNull TextView notificationPermissionTitleTv,
      @NonNull ImageView notificationPermissionTopIv) {
    this.rootView = rootView;
    this.notificationPermissionCancelBtn = notificationPermissionCancelBtn;
    this.notificationPermissionContentTv = notificationPermissionContentTv;
    this.notificationPermissionCtaBtn = notificationPermissionCtaBtn;
    this.notificationPermissionTitleTv = notificationPermissionTitleTv;
    this.notificationPermissionTopIv = notificationPermissionTopIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as given to bind, typed as the ConstraintLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached and no parent is
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs; attaching, if requested,
    // happens with addView below.
    View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The cancel button is checked first and the top image last, so a layout missing both reports
    // the cancel button's id.
    missingId: {
      id = R.id.notification_permission_cancel_btn;
      Button notificationPermissionCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionCancelBtn == null) {
        break missingId;
      }

      id = R.id.notification_permission_content_tv;
      TextView notificationPermissionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionContentTv == null) {
        break missingId;
      }

      id = R.id.notification_permission_cta_btn;
      Button notificationPermissionCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionCtaBtn == null) {
        break missingId;
      }

      id = R.id.notification_permission_title_tv;
      TextView notificationPermissionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionTitleTv == null) {
        break missingId;
      }

      id = R.id.notification_permission_top_iv;
      ImageView notificationPermissionTopIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionTopIv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root is another
      // type.
      return new FragmentNotificationPermissionBinding((ConstraintLayout) rootView,
          notificationPermissionCancelBtn, notificationPermissionContentTv,
          notificationPermissionCtaBtn, notificationPermissionTitleTv,
          notificationPermissionTopIv);
    }
    // The resource name lookup runs only on the failure path, so a successful bind does no
    // resource work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
