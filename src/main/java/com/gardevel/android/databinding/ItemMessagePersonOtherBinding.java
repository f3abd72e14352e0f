/*
 * Binds the barrier, four text views and user image of the item_message_person_other layout, along
 * with a field that refers to the root ConstraintLayout. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the six ids in a fixed order, starting with the barrier, and
 * casts the root only after they all succeed. It returns an instance only when all six views are
 * found. Otherwise it stops at the first id it cannot find and throws an exception naming it.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMessagePersonOtherBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if the barrier and other views are all absent, the exception names
   * R.id.barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView messagePersonOtherChatBubbleTv;

  @NonNull
  public final TextView messagePersonOtherClockTv;

  @NonNull
  public final TextView messagePersonOtherDatesTv;

  /**
   * The translate view is required like the others, so a layout without it cannot be bound, even
   * if the caller never uses the view.
   */
  @NonNull
  public final TextView messagePersonOtherTranslateTv;

  @NonNull
  public final ImageView messagePersonOtherUserIv;

  /**
   * Refers to the root, not to a child. bind assigns the cast rootView both here and as rootView,
   * so this field and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  private ItemMessagePersonOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView messagePersonOtherChatBubbleTv,
      @NonNull TextView messagePersonOtherClockTv, @NonNull TextView messagePersonOtherDatesTv,
      @NonNull TextView messagePersonOtherTranslateTv, @NonNull ImageView messagePersonOtherUserIv,
      @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.messagePersonOtherChatBubbleTv = messagePersonOtherChatBubbleTv;
    this.messagePersonOtherClockTv = messagePersonOtherClockTv;
    this.messagePersonOtherDatesTv = messagePersonOtherDatesTv;
    this.messagePersonOtherTranslateTv = messagePersonOtherTranslateTv;
    this.messagePersonOtherUserIv = messagePersonOtherUserIv;
    this.relativeLayout2 = relativeLayout2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePersonOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePersonOtherBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false gives the root LayoutParams from the
    // parent, while the inflated root rather than the parent is returned for bind. addView
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_person_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePersonOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each of the six lookups. For example, if the barrier, chat bubble and
    // clock views exist but the dates view does not, the break leaves id at
    // message_person_other_dates_tv, and the translate and user image views are never looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.message_person_other_chat_bubble_tv;
      TextView messagePersonOtherChatBubbleTv = ViewBindings.findChildViewById(rootView, id);
      if (messagePersonOtherChatBubbleTv == null) {
        break missingId;
      }

      id = R.id.message_person_other_clock_tv;
      TextView messagePersonOtherClockTv = ViewBindings.findChildViewById(rootView, id);
      if (messagePersonOtherClockTv == null) {
        break missingId;
      }

      id = R.id.message_person_other_dates_tv;
      TextView messagePersonOtherDatesTv = ViewBindings.findChildViewById(rootView, id);
      if (messagePersonOtherDatesTv == null) {
        break missingId;
      }

      id = R.id.message_person_other_translate_tv;
      TextView messagePersonOtherTranslateTv = ViewBindings.findChildViewById(rootView, id);
      if (messagePersonOtherTranslateTv == null) {
        break missingId;
      }

      id = R.id.message_person_other_user_iv;
      ImageView messagePersonOtherUserIv = ViewBindings.findChildViewById(rootView, id);
      if (messagePersonOtherUserIv == null) {
        break missingId;
      }

      // Unlike the cast in ItemMessagePersonMeBinding, this cast comes after all six lookups. A
      // root that is not a ConstraintLayout therefore still runs every id check before the cast
      // throws a ClassCastException.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      // rootView and relativeLayout2 refer to the same object here, so the constructor stores the
      // root twice under two names.
      return new ItemMessagePersonOtherBinding((ConstraintLayout) rootView, barrier,
          messagePersonOtherChatBubbleTv, messagePersonOtherClockTv, messagePersonOtherDatesTv,
          messagePersonOtherTranslateTv, messagePersonOtherUserIv, relativeLayout2);
    }
    // Builds a package:id/entry name from the id left by the break, so the exception message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
