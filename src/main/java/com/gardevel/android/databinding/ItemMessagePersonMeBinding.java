/*
 * Binds three text views of the item_message_person_me layout, along with a field that refers to
 * the root ConstraintLayout itself. Instances come only from bind, which the inflate overloads
 * call with the inflated root. bind first casts the root, then resolves the chat bubble, clock and
 * dates ids in that order. It returns an instance only when all three are found, and otherwise
 * throws an exception naming the first id it could not find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMessagePersonMeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, not to a child. bind passes the same cast rootView both here and as
   * rootView, so this field and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  @NonNull
  public final TextView messagePersonMeChatBubble;

  @NonNull
  public final TextView messagePersonMeClockTv;

  @NonNull
  public final TextView messagePersonMeDatesTv;

  private ItemMessagePersonMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout12,
      @NonNull TextView messagePersonMeChatBubble, @NonNull TextView messagePersonMeClockTv,
      @NonNull TextView messagePersonMeDatesTv) {
    this.rootView = rootView;
    this.linearLayout12 = linearLayout12;
    this.messagePersonMeChatBubble = messagePersonMeChatBubble;
    this.messagePersonMeClockTv = messagePersonMeClockTv;
    this.messagePersonMeDatesTv = messagePersonMeDatesTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePersonMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePersonMeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. The inflated
    // root, not the parent, goes on to bind, and addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_message_person_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePersonMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any id is checked. This field involves no id lookup and can
      // never be the cause of the missing-id exception.
      ConstraintLayout linearLayout12 = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup. If the chat bubble and clock views exist but
      // the dates view does not, the exception names message_person_me_dates_tv.
      id = R.id.message_person_me_chat_bubble;
      TextView messagePersonMeChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (messagePersonMeChatBubble == null) {
        break missingId;
      }

      id = R.id.message_person_me_clock_tv;
      TextView messagePersonMeClockTv = ViewBindings.findChildViewById(rootView, id);
      if (messagePersonMeClockTv == null) {
        break missingId;
      }

      id = R.id.message_person_me_dates_tv;
      TextView messagePersonMeDatesTv = ViewBindings.findChildViewById(rootView, id);
      if (messagePersonMeDatesTv == null) {
        break missingId;
      }

      // rootView is cast again here, and both constructor arguments end up as the same reference
      // as linearLayout12.
      return new ItemMessagePersonMeBinding((ConstraintLayout) rootView, linearLayout12,
          messagePersonMeChatBubble, messagePersonMeClockTv, messagePersonMeDatesTv);
    }
    // Turns the id left by the break into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
