/*
 * Wraps the conversation screen's view tree in a holder of typed references. inflate turns the
 * fragment_conversation layout into views and hands the tree to bind. bind finds ten required
 * child views by id and passes them, with the root, to the private constructor. A holder is
 * therefore created only once every view exists, and its final fields keep pointing at those same
 * views. getRoot returns the root for the caller to display or attach.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevel.android.R;
import com.gardevel.android.ui.exchange.conversation.widgets.HEBubbleView;
import com.gardevel.android.ui.global.views.ProgressBarDelay;

import androidx.viewbinding.ViewBindings;

public final class FragmentConversationBinding {
  /**
   * Read only through getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarDelay conversationProgressBar;

  @NonNull
  public final EditText message;

  @NonNull
  public final HEBubbleView quickReplyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replyNo;

  @NonNull
  public final TextView replyYesGp;

  @NonNull
  public final TextView replyYesReciprocal;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ConstraintLayout sendMessageContainer;

  @NonNull
  public final TextView sendMsgBtn;

  /**
   * Private, so instances come only from bind after all ten lookups have succeeded; no field can
   * then be null or reassigned.
   */
  private FragmentConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarDelay conversationProgressBar, @NonNull EditText message,
      @NonNull HEBubbleView quickReplyLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView replyNo, @NonNull TextView replyYesGp, @NonNull TextView replyYesReciprocal,
      @NonNull ScrollView scrollView2, @NonNull ConstraintLayout sendMessageContainer,
      @NonNull TextView sendMsgBtn) {
    this.rootView = rootView;
    this.conversationProgressBar = conversationProgressBar;
    this.message = message;
    this.quickReplyLayout = quickReplyLayout;
    this.recyclerView = recyclerView;
    this.replyNo = replyNo;
    this.replyYesGp = replyYesGp;
    this.replyYesReciprocal = replyYesReciprocal;
    this.scrollView2 = scrollView2;
    this.sendMessageContainer = sendMessageContainer;
    this.sendMsgBtn = sendMsgBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params for the root, and the
    // tree comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return the parent
    // instead of this layout's root, and bind needs the root. A given parent only lets the root
    // get layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the throw; only the
    // return inside leaves bind normally.
    missingId: {
      id = R.id.conversation_progress_bar;
      ProgressBarDelay conversationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationProgressBar == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.quick_reply_layout;
      HEBubbleView quickReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_no;
      TextView replyNo = ViewBindings.findChildViewById(rootView, id);
      if (replyNo == null) {
        break missingId;
      }

      id = R.id.reply_yes_gp;
      TextView replyYesGp = ViewBindings.findChildViewById(rootView, id);
      if (replyYesGp == null) {
        break missingId;
      }

      id = R.id.reply_yes_reciprocal;
      TextView replyYesReciprocal = ViewBindings.findChildViewById(rootView, id);
      if (replyYesReciprocal == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.send_message_container;
      ConstraintLayout sendMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageContainer == null) {
        break missingId;
      }

      id = R.id.send_msg_btn;
      TextView sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new FragmentConversationBinding((ConstraintLayout) rootView,
          conversationProgressBar, message, quickReplyLayout, recyclerView, replyNo,
          replyYesGp, replyYesReciprocal, scrollView2, sendMessageContainer, sendMsgBtn);
    }
    // id still holds the last id tried. If reply_no is the first absent view, the message ends in
    // its resource name, such as ...:id/reply_no, even when later views like send_msg_btn are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
