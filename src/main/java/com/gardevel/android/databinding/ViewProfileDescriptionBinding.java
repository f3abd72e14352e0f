/*
 * Binds layout view_profile_description, a ConstraintLayout with two Barriers, a Spinner, a
 * separator View and several TextViews. inflate creates the tree detached, attaches it to the
 * parent only on request, and passes it to bind. bind resolves nine children by id in a fixed
 * order and fails on the first absent one with a NullPointerException naming its resource. The
 * root is not looked up but taken from the bound view, so the holder stores the same
 * ConstraintLayout twice: once as the root and once as profileDescriptionRootLayout.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewProfileDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileDescription;

  /**
   * A ConstraintLayout Barrier is a helper that draws nothing; its position follows the far edge
   * of the views it references.
   */
  @NonNull
  public final Barrier profileDescriptionBarrier;

  @NonNull
  public final TextView profileDescriptionEdit;

  @NonNull
  public final Barrier profileDescriptionEndBarrier;

  @NonNull
  public final TextView profileDescriptionExpandCollapseBtn;

  @NonNull
  public final Spinner profileDescriptionLanguagePicker;

  @NonNull
  public final TextView profileDescriptionNotCompleteTv;

  /**
   * This is the same instance as the private rootView field, so getRoot() and this field always
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout profileDescriptionRootLayout;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View profileDescriptionSeparator;

  @NonNull
  public final TextView profileDescriptionTitle;

  private ViewProfileDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileDescription, @NonNull Barrier profileDescriptionBarrier,
      @NonNull TextView profileDescriptionEdit, @NonNull Barrier profileDescriptionEndBarrier,
      @NonNull TextView profileDescriptionExpandCollapseBtn,
      @NonNull Spinner profileDescriptionLanguagePicker,
      @NonNull TextView profileDescriptionNotCompleteTv,
      @NonNull ConstraintLayout profileDescriptionRootLayout, @NonNull View profileDescriptionSeparator,
      @NonNull TextView profileDescriptionTitle) {
    this.rootView = rootView;
    this.profileDescription = profileDescription;
    this.profileDescriptionBarrier = profileDescriptionBarrier;
    this.profileDescriptionEdit = profileDescriptionEdit;
    this.profileDescriptionEndBarrier = profileDescriptionEndBarrier;
    this.profileDescriptionExpandCollapseBtn = profileDescriptionExpandCollapseBtn;
    this.profileDescriptionLanguagePicker = profileDescriptionLanguagePicker;
    this.profileDescriptionNotCompleteTv = profileDescriptionNotCompleteTv;
    this.profileDescriptionRootLayout = profileDescriptionRootLayout;
    this.profileDescriptionSeparator = profileDescriptionSeparator;
    this.profileDescriptionTitle = profileDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-derived layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile_description, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here, after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileDescriptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the order below; for example, with both the edit view and the title missing,
    // the message names profile_description_edit.
    missingId: {
      id = R.id.profile_description;
      TextView profileDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.profile_description_barrier;
      Barrier profileDescriptionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionBarrier == null) {
        break missingId;
      }

      id = R.id.profile_description_edit;
      TextView profileDescriptionEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.profile_description_end_barrier;
      Barrier profileDescriptionEndBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionEndBarrier == null) {
        break missingId;
      }

      id = R.id.profile_description_expand_collapse_btn;
      TextView profileDescriptionExpandCollapseBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionExpandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.profile_description_language_picker;
      Spinner profileDescriptionLanguagePicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionLanguagePicker == null) {
        break missingId;
      }

      id = R.id.profile_description_not_complete_tv;
      TextView profileDescriptionNotCompleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionNotCompleteTv == null) {
        break missingId;
      }

      // The root layout is the bound view itself.
      ConstraintLayout profileDescriptionRootLayout = (ConstraintLayout) rootView;

      // The root cast above happens in the middle of the sequence. A root that is not a
      // ConstraintLayout throws ClassCastException only once the first seven lookups have
      // succeeded, while a view missing earlier still produces the missing-view error.
      id = R.id.profile_description_separator;
      // No cast is applied here, so any view type with this id is accepted for the separator.
      View profileDescriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionSeparator == null) {
        break missingId;
      }

      id = R.id.profile_description_title;
      TextView profileDescriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionTitle == null) {
        break missingId;
      }

      // profileDescriptionRootLayout is passed twice, as the root and as the public field, so both
      // always refer to the same view.
      return new ViewProfileDescriptionBinding(profileDescriptionRootLayout, profileDescription,
          profileDescriptionBarrier, profileDescriptionEdit, profileDescriptionEndBarrier,
          profileDescriptionExpandCollapseBtn, profileDescriptionLanguagePicker,
          profileDescriptionNotCompleteTv, profileDescriptionRootLayout, profileDescriptionSeparator,
          profileDescriptionTitle);
    }
    // The root is never looked up by id, so the name here is always that of one of the nine child
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
