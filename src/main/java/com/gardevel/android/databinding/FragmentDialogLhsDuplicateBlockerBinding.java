/*
 * Binds the duplicate blocker dialog layout, whose root is a NestedScrollView rather than a
 * ConstraintLayout, so getRoot and the cast in bind use that type. inflate builds the
 * fragment_dialog_lhs_duplicate_blocker tree and hands it to bind. bind collects seven required
 * views: close and online buttons, a confirm checkbox, an image and three text views. Missing any
 * one stops bind with a NullPointerException naming that id, so a holder is never partly filled.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDialogLhsDuplicateBlockerBinding {
  /**
   * bind casts the passed view to NestedScrollView, so this layout's top element must be one;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton lhsDuplicateBlockerCloseBtn;

  @NonNull
  public final CheckBox lhsDuplicateBlockerConfirmCb;

  @NonNull
  public final TextView lhsDuplicateBlockerContentTv;

  @NonNull
  public final TextView lhsDuplicateBlockerMergeTv;

  @NonNull
  public final Button lhsDuplicateBlockerOnlineBtn;

  @NonNull
  public final TextView lhsDuplicateBlockerTitleTv;

  @NonNull
  public final ImageView lhsDuplicateBlockerTopIv;

  /**
   * Private; bind calls it only after all seven lookups return views, so every field is non-null.
   */
  private FragmentDialogLhsDuplicateBlockerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton lhsDuplicateBlockerCloseBtn,
      @NonNull CheckBox lhsDuplicateBlockerConfirmCb,
      @NonNull TextView lhsDuplicateBlockerContentTv,
      @NonNull TextView lhsDuplicateBlockerMergeTv,
      @NonNull Button lhsDuplicateBlockerOnlineBtn,
      @NonNull TextView lhsDuplicateBlockerTitleTv, @NonNull ImageView lhsDuplicateBlockerTopIv) {
    this.rootView = rootView;
    this.lhsDuplicateBlockerCloseBtn = lhsDuplicateBlockerCloseBtn;
    this.lhsDuplicateBlockerConfirmCb = lhsDuplicateBlockerConfirmCb;
    this.lhsDuplicateBlockerContentTv = lhsDuplicateBlockerContentTv;
    this.lhsDuplicateBlockerMergeTv = lhsDuplicateBlockerMergeTv;
    this.lhsDuplicateBlockerOnlineBtn = lhsDuplicateBlockerOnlineBtn;
    this.lhsDuplicateBlockerTitleTv = lhsDuplicateBlockerTitleTv;
    this.lhsDuplicateBlockerTopIv = lhsDuplicateBlockerTopIv;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLhsDuplicateBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLhsDuplicateBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the NestedScrollView root; with attach
    // set it would return the parent and the cast would fail.
    View root = inflater.inflate(R.layout.fragment_dialog_lhs_duplicate_blocker, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLhsDuplicateBlockerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Lookups run in declaration order; on the first null, the block is left with id naming that
    // view, and the views found before it are dropped.
    missingId: {
      id = R.id.lhs_duplicate_blocker_close_btn;
      ImageButton lhsDuplicateBlockerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (lhsDuplicateBlockerCloseBtn == null) {
        break missingId;
      }

      id = R.id.lhs_duplicate_blocker_confirm_cb;
      CheckBox lhsDuplicateBlockerConfirmCb = ViewBindings.findChildViewById(rootView, id);
      if (lhsDuplicateBlockerConfirmCb == null) {
        break missingId;
      }

      id = R.id.lhs_duplicate_blocker_content_tv;
      TextView lhsDuplicateBlockerContentTv = ViewBindings.findChildViewById(rootView, id);
      if (lhsDuplicateBlockerContentTv == null) {
        break missingId;
      }

      id = R.id.lhs_duplicate_blocker_merge_tv;
      TextView lhsDuplicateBlockerMergeTv = ViewBindings.findChildViewById(rootView, id);
      if (lhsDuplicateBlockerMergeTv == null) {
        break missingId;
      }

      id = R.id.lhs_duplicate_blocker_online_btn;
      Button lhsDuplicateBlockerOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (lhsDuplicateBlockerOnlineBtn == null) {
        break missingId;
      }

      id = R.id.lhs_duplicate_blocker_title_tv;
      TextView lhsDuplicateBlockerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lhsDuplicateBlockerTitleTv == null) {
        break missingId;
      }

      // Last lookup; only when it too succeeds is the holder constructed.
      id = R.id.lhs_duplicate_blocker_top_iv;
      ImageView lhsDuplicateBlockerTopIv = ViewBindings.findChildViewById(rootView, id);
      if (lhsDuplicateBlockerTopIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentDialogLhsDuplicateBlockerBinding((NestedScrollView) rootView,
          lhsDuplicateBlockerCloseBtn, lhsDuplicateBlockerConfirmCb,
          lhsDuplicateBlockerContentTv, lhsDuplicateBlockerMergeTv,
          lhsDuplicateBlockerOnlineBtn, lhsDuplicateBlockerTitleTv, lhsDuplicateBlockerTopIv);
    }
    // For example, if lhs_duplicate_blocker_merge_tv is absent, id still holds
    // R.id.lhs_duplicate_blocker_merge_tv, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
