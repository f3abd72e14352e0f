/*
 * Gives typed access to the fragment_completion_success layout: a Button, an ImageView and two
 * TextViews under a ConstraintLayout root. The two inflate methods build the tree and route it
 * through bind. bind is also the entry point for a view inflated elsewhere. It checks the four ids
 * one after another and either returns the holder or throws, naming the first absent id.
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

public final class FragmentCompletionSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button homeCompletionSuccessCloseBtn;

  @NonNull
  public final ImageView homeCompletionSuccessIv;

  @NonNull
  public final TextView homeCompletionSuccessSubtitleTv;

  @NonNull
  public final TextView homeCompletionSuccessTitleTv;

  private FragmentCompletionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button homeCompletionSuccessCloseBtn, @NonNull ImageView homeCompletionSuccessIv,
      @NonNull TextView homeCompletionSuccessSubtitleTv,
      @NonNull TextView homeCompletionSuccessTitleTv) {
    this.rootView = rootView;
    this.homeCompletionSuccessCloseBtn = homeCompletionSuccessCloseBtn;
    this.homeCompletionSuccessIv = homeCompletionSuccessIv;
    this.homeCompletionSuccessSubtitleTv = homeCompletionSuccessSubtitleTv;
    this.homeCompletionSuccessTitleTv = homeCompletionSuccessTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Example: with attachToRoot true, the root is inflated once and added after parent's existing
    // children, and that same instance is then bound, so getRoot() returns the parent's new last
    // child.
    View root = inflater.inflate(R.layout.fragment_completion_success, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletionSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This order decides which error is reported: if both the close button and the image are
      // absent, the message names home_completion_success_close_btn, because the first break
      // leaves id at that value.
      id = R.id.home_completion_success_close_btn;
      Button homeCompletionSuccessCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeCompletionSuccessCloseBtn == null) {
        break missingId;
      }

      id = R.id.home_completion_success_iv;
      ImageView homeCompletionSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (homeCompletionSuccessIv == null) {
        break missingId;
      }

      id = R.id.home_completion_success_subtitle_tv;
      TextView homeCompletionSuccessSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCompletionSuccessSubtitleTv == null) {
        break missingId;
      }

      id = R.id.home_completion_success_title_tv;
      TextView homeCompletionSuccessTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCompletionSuccessTitleTv == null) {
        break missingId;
      }

      return new FragmentCompletionSuccessBinding((ConstraintLayout) rootView,
          homeCompletionSuccessCloseBtn, homeCompletionSuccessIv, homeCompletionSuccessSubtitleTv,
          homeCompletionSuccessTitleTv);
    }
    // Runs only after a break; it resolves the integer id to its full resource name so the
    // exception identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
