/*
 * Holds typed references to the views of the dialog_conversation_more layout: an actions
 * container, three text options and a separator, all under a ConstraintLayout root. inflate loads
 * the layout and passes it to bind. bind finds each child by ID and throws with the first missing
 * ID's resource name. The root fills both rootView and conversationMoreBottomSheet.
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

import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind, so every field is a non-null view from one tree.
 */
public final class DialogConversationMoreBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conversationActionsLayout;

  /**
   * Same object as rootView, because bind assigns the root cast to this field.
   */
  @NonNull
  public final ConstraintLayout conversationMoreBottomSheet;

  @NonNull
  public final TextView conversationMoreCancelTv;

  @NonNull
  public final TextView conversationMoreFavoritesTv;

  @NonNull
  public final TextView conversationMoreReportAbuseTv;

  @NonNull
  public final View conversationMoreSeparator;

  private DialogConversationMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conversationActionsLayout,
      @NonNull ConstraintLayout conversationMoreBottomSheet,
      @NonNull TextView conversationMoreCancelTv,
      @NonNull TextView conversationMoreFavoritesTv,
      @NonNull TextView conversationMoreReportAbuseTv, @NonNull View conversationMoreSeparator) {
    this.rootView = rootView;
    this.conversationActionsLayout = conversationActionsLayout;
    this.conversationMoreBottomSheet = conversationMoreBottomSheet;
    this.conversationMoreCancelTv = conversationMoreCancelTv;
    this.conversationMoreFavoritesTv = conversationMoreFavoritesTv;
    this.conversationMoreReportAbuseTv = conversationMoreReportAbuseTv;
    this.conversationMoreSeparator = conversationMoreSeparator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_conversation_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationMoreBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run actions layout, cancel, favorites, report abuse, separator; the first null ends
    // the block with id still set to that view's ID.
    missingId: {
      id = R.id.conversation_actions_layout;
      ConstraintLayout conversationActionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (conversationActionsLayout == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because the lookup searches only below the given
      // view. The cast runs before the remaining lookups, so a non-ConstraintLayout root throws
      // ClassCastException even if later IDs are missing.
      ConstraintLayout conversationMoreBottomSheet = (ConstraintLayout) view;

      id = R.id.conversation_more_cancel_tv;
      TextView conversationMoreCancelTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (conversationMoreCancelTv == null) {
        break missingId;
      }

      id = R.id.conversation_more_favorites_tv;
      TextView conversationMoreFavoritesTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (conversationMoreFavoritesTv == null) {
        break missingId;
      }

      id = R.id.conversation_more_report_abuse_tv;
      TextView conversationMoreReportAbuseTv = (TextView) ViewBindings.findChildViewById(view, id);
      if (conversationMoreReportAbuseTv == null) {
        break missingId;
      }

      id = R.id.conversation_more_separator;
      // No cast is applied, so any view class carrying this ID is accepted as the separator.
      View conversationMoreSeparator = ViewBindings.findChildViewById(view, id);
      if (conversationMoreSeparator == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as
      // conversationMoreBottomSheet.
      return new DialogConversationMoreBinding((ConstraintLayout) view, conversationActionsLayout,
          conversationMoreBottomSheet, conversationMoreCancelTv, conversationMoreFavoritesTv,
          conversationMoreReportAbuseTv, conversationMoreSeparator);
    }
    // The message ends with the entry name, for example id/conversation_more_cancel_tv when the
    // cancel text is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
