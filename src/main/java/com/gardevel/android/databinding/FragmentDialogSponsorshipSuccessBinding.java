/*
 * Binds the sponsorship success dialog layout, rooted at a FrameLayout, to typed fields for its
 * two buttons, images, texts and a constraint barrier. Either inflate overload produces the view
 * tree and ends in bind. bind resolves eight required descendants by id before calling the private
 * constructor, so a constructed binding never holds a null field. A layout lacking any of those
 * ids makes bind throw rather than return.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogSponsorshipSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button sponsorshipSuccessBenefitsBtn;

  @NonNull
  public final Button sponsorshipSuccessCancelBtn;

  @NonNull
  public final ImageView sponsorshipSuccessIv;

  @NonNull
  public final TextView sponsorshipSuccessSubtitleTv;

  @NonNull
  public final TextView sponsorshipSuccessTitleTv;

  /**
   * A ConstraintLayout Barrier is a helper view, yet bind still requires it to be present under
   * the root like any visible child.
   */
  @NonNull
  public final Barrier sponsorshipSuccessUserBarrier;

  @NonNull
  public final ImageView sponsorshipSuccessUserPictureIv;

  @NonNull
  public final TextView sponsorshipSuccessUsernameTv;

  private FragmentDialogSponsorshipSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Button sponsorshipSuccessBenefitsBtn, @NonNull Button sponsorshipSuccessCancelBtn,
      @NonNull ImageView sponsorshipSuccessIv, @NonNull TextView sponsorshipSuccessSubtitleTv,
      @NonNull TextView sponsorshipSuccessTitleTv, @NonNull Barrier sponsorshipSuccessUserBarrier,
      @NonNull ImageView sponsorshipSuccessUserPictureIv,
      @NonNull TextView sponsorshipSuccessUsernameTv) {
    this.rootView = rootView;
    this.sponsorshipSuccessBenefitsBtn = sponsorshipSuccessBenefitsBtn;
    this.sponsorshipSuccessCancelBtn = sponsorshipSuccessCancelBtn;
    this.sponsorshipSuccessIv = sponsorshipSuccessIv;
    this.sponsorshipSuccessSubtitleTv = sponsorshipSuccessSubtitleTv;
    this.sponsorshipSuccessTitleTv = sponsorshipSuccessTitleTv;
    this.sponsorshipSuccessUserBarrier = sponsorshipSuccessUserBarrier;
    this.sponsorshipSuccessUserPictureIv = sponsorshipSuccessUserPictureIv;
    this.sponsorshipSuccessUsernameTv = sponsorshipSuccessUsernameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received; inflate passes its freshly inflated root,
    // so when attachToParent is true this is the view that was added to the parent.
    return rootView;
  }

  @NonNull
  public static FragmentDialogSponsorshipSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with parent null and attachToParent false: the view tree is detached
    // and its root layout attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSponsorshipSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated; false keeps inflate
    // from returning the parent in place of the root.
    View root = inflater.inflate(R.layout.fragment_dialog_sponsorship_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSponsorshipSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // With eight lookups in a fixed order, a missing Barrier is reported only if both buttons, the
    // image and both title texts were found; the id variable carries whichever id failed out of
    // the block.
    missingId: {
      id = R.id.sponsorship_success_benefits_btn;
      Button sponsorshipSuccessBenefitsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipSuccessBenefitsBtn == null) {
        break missingId;
      }

      id = R.id.sponsorship_success_cancel_btn;
      Button sponsorshipSuccessCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipSuccessCancelBtn == null) {
        break missingId;
      }

      id = R.id.sponsorship_success_iv;
      ImageView sponsorshipSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipSuccessIv == null) {
        break missingId;
      }

      id = R.id.sponsorship_success_subtitle_tv;
      TextView sponsorshipSuccessSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipSuccessSubtitleTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_success_title_tv;
      TextView sponsorshipSuccessTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipSuccessTitleTv == null) {
        break missingId;
      }

      id = R.id.sponsorship_success_user_barrier;
      Barrier sponsorshipSuccessUserBarrier = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipSuccessUserBarrier == null) {
        break missingId;
      }

      id = R.id.sponsorship_success_user_picture_iv;
      ImageView sponsorshipSuccessUserPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipSuccessUserPictureIv == null) {
        break missingId;
      }

      id = R.id.sponsorship_success_username_tv;
      TextView sponsorshipSuccessUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipSuccessUsernameTv == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout root has that type; a root view of another
      // type throws ClassCastException here.
      return new FragmentDialogSponsorshipSuccessBinding((FrameLayout) rootView,
          sponsorshipSuccessBenefitsBtn, sponsorshipSuccessCancelBtn, sponsorshipSuccessIv,
          sponsorshipSuccessSubtitleTv, sponsorshipSuccessTitleTv, sponsorshipSuccessUserBarrier,
          sponsorshipSuccessUserPictureIv, sponsorshipSuccessUsernameTv);
    }
    // Resolving the name can itself throw Resources.NotFoundException if id matches no resource in
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
