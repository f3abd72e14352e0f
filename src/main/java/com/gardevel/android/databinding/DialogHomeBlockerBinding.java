/*
 * Gives typed access to the seven required views of the home blocker dialog layout, including a
 * Barrier and a HomeIncompleteView, plus its ConstraintLayout root. Both inflate overloads end in
 * bind, so the same checks apply whether the tree is new or already exists. bind resolves each id
 * in field order and stops at the first lookup that finds nothing. It turns that lookup into a
 * NullPointerException carrying the resource name, so a built binding never holds a null field.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;
import com.gardevel.android.ui.home.ui.views.HomeIncompleteView;

public final class DialogHomeBlockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier homeContactBlockerBarrier;

  @NonNull
  public final Button homeContactBlockerBtn;

  @NonNull
  public final TextView homeContactBlockerDescTv;

  @NonNull
  public final ImageView homeContactBlockerIv;

  @NonNull
  public final HomeIncompleteView homeContactBlockerProgressView;

  @NonNull
  public final TextView homeContactBlockerTitleTv;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View homeContactDragIndicator;

  private DialogHomeBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier homeContactBlockerBarrier, @NonNull Button homeContactBlockerBtn,
      @NonNull TextView homeContactBlockerDescTv, @NonNull ImageView homeContactBlockerIv,
      @NonNull HomeIncompleteView homeContactBlockerProgressView,
      @NonNull TextView homeContactBlockerTitleTv, @NonNull View homeContactDragIndicator) {
    this.rootView = rootView;
    this.homeContactBlockerBarrier = homeContactBlockerBarrier;
    this.homeContactBlockerBtn = homeContactBlockerBtn;
    this.homeContactBlockerDescTv = homeContactBlockerDescTv;
    this.homeContactBlockerIv = homeContactBlockerIv;
    this.homeContactBlockerProgressView = homeContactBlockerProgressView;
    this.homeContactBlockerTitleTv = homeContactBlockerTitleTv;
    this.homeContactDragIndicator = homeContactDragIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches; parent only shapes layout
    // params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBlockerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_contact_blocker_barrier;
      // findChildViewById searches the root's descendants, so the root itself never satisfies a
      // lookup; a view of the wrong class here fails the implicit cast on assignment.
      Barrier homeContactBlockerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (homeContactBlockerBarrier == null) {
        break missingId;
      }

      id = R.id.home_contact_blocker_btn;
      Button homeContactBlockerBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeContactBlockerBtn == null) {
        break missingId;
      }

      id = R.id.home_contact_blocker_desc_tv;
      TextView homeContactBlockerDescTv = ViewBindings.findChildViewById(rootView, id);
      if (homeContactBlockerDescTv == null) {
        break missingId;
      }

      id = R.id.home_contact_blocker_iv;
      ImageView homeContactBlockerIv = ViewBindings.findChildViewById(rootView, id);
      if (homeContactBlockerIv == null) {
        break missingId;
      }

      id = R.id.home_contact_blocker_progress_view;
      HomeIncompleteView homeContactBlockerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (homeContactBlockerProgressView == null) {
        break missingId;
      }

      id = R.id.home_contact_blocker_title_tv;
      TextView homeContactBlockerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeContactBlockerTitleTv == null) {
        break missingId;
      }

      id = R.id.home_contact_drag_indicator;
      View homeContactDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeContactDragIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogHomeBlockerBinding((ConstraintLayout) rootView, homeContactBlockerBarrier,
          homeContactBlockerBtn, homeContactBlockerDescTv, homeContactBlockerIv,
          homeContactBlockerProgressView, homeContactBlockerTitleTv, homeContactDragIndicator);
    }
    // id still holds the failed lookup; for example, if the button and the title are both missing,
    // only home_contact_blocker_btn is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
