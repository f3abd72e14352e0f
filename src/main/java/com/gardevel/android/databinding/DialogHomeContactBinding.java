/*
 * Wraps the dialog_home_contact layout in a holder of six typed references plus the root; the root
 * ConstraintLayout doubles as the bottom-sheet field. inflate builds the tree from the layout
 * resource and always delegates to bind. bind resolves each required child by id in a fixed order.
 * It either returns the complete holder or throws a NullPointerException naming the first absent
 * id. The constructor is reached only after every lookup is non-null, so a caller never receives a
 * holder with a null field.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeContactActionsLayout;

  @NonNull
  public final ConstraintLayout homeContactBottomSheet;

  @NonNull
  public final TextView homeContactCancelTv;

  /**
   * Typed as a plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View homeContinueConversationSeparator;

  @NonNull
  public final TextView homeContinueConversationTv;

  @NonNull
  public final TextView homeNewConversationTv;

  private DialogHomeContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeContactActionsLayout,
      @NonNull ConstraintLayout homeContactBottomSheet, @NonNull TextView homeContactCancelTv,
      @NonNull View homeContinueConversationSeparator,
      @NonNull TextView homeContinueConversationTv, @NonNull TextView homeNewConversationTv) {
    this.rootView = rootView;
    this.homeContactActionsLayout = homeContactActionsLayout;
    this.homeContactBottomSheet = homeContactBottomSheet;
    this.homeContactCancelTv = homeContactCancelTv;
    this.homeContinueConversationSeparator = homeContinueConversationSeparator;
    this.homeContinueConversationTv = homeContinueConversationTv;
    this.homeNewConversationTv = homeNewConversationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root are not turned into layout params,
    // because there is no container to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent while attachToRoot is false lets the parent generate layout params for the
    // root; the optional attach is a separate addView step.
    View root = inflater.inflate(R.layout.dialog_home_contact, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_contact_actions_layout;
      // The assignment is unchecked: a view with this id but of another class surfaces as a
      // ClassCastException, not on the missing-id path.
      ConstraintLayout homeContactActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeContactActionsLayout == null) {
        break missingId;
      }

      // The root cast comes after the first lookup, so a missing actions layout is reported before
      // a root of the wrong type is detected; homeContactBottomSheet and rootView end up as the
      // same object.
      ConstraintLayout homeContactBottomSheet = (ConstraintLayout) rootView;

      id = R.id.home_contact_cancel_tv;
      TextView homeContactCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (homeContactCancelTv == null) {
        break missingId;
      }

      id = R.id.home_continue_conversation_separator;
      View homeContinueConversationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (homeContinueConversationSeparator == null) {
        break missingId;
      }

      id = R.id.home_continue_conversation_tv;
      TextView homeContinueConversationTv = ViewBindings.findChildViewById(rootView, id);
      if (homeContinueConversationTv == null) {
        break missingId;
      }

      id = R.id.home_new_conversation_tv;
      TextView homeNewConversationTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNewConversationTv == null) {
        break missingId;
      }

      return new DialogHomeContactBinding((ConstraintLayout) rootView, homeContactActionsLayout,
          homeContactBottomSheet, homeContactCancelTv, homeContinueConversationSeparator,
          homeContinueConversationTv, homeNewConversationTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
