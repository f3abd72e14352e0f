/*
 * Wraps one inflated conversation-row layout whose root is a SwipeLayout, exposing its child views
 * as final fields so callers skip repeated id lookups. Both inflate overloads end in bind, which
 * is the one place that finds each child by resource id, casts it to its field type and builds the
 * instance through the private constructor. If any listed id is absent, bind throws instead of
 * returning a partly filled object, so every field of a returned instance is non-null. The
 * swipe-view field and getRoot refer to the same root object.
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

import com.daimajia.swipe.SwipeLayout;
import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, called either directly on an existing view tree or through
 * inflate, because the constructor is private and no other path can skip the id checks.
 */
public final class ItemConversationBinding {
  /**
   * Root of the row, handed out by getRoot; bind stores this same object again in
   * itemConversationSwipeView.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Button itemConversationArchiveBtn;

  @NonNull
  public final ConstraintLayout itemConversationArchiveLayout;

  @NonNull
  public final TextView itemConversationArchiveTv;

  @NonNull
  public final Button itemConversationDeleteBtn;

  @NonNull
  public final ConstraintLayout itemConversationDeleteLayout;

  @NonNull
  public final TextView itemConversationDeleteTv;

  @NonNull
  public final ConstraintLayout itemConversationMainLayout;

  @NonNull
  public final Button itemConversationMoreBtn;

  @NonNull
  public final ConstraintLayout itemConversationMoreLayout;

  @NonNull
  public final TextView itemConversationMoreTv;

  /**
   * Not found by id: bind assigns the root view itself here, so this is identical to getRoot()
   * rather than a child.
   */
  @NonNull
  public final SwipeLayout itemConversationSwipeView;

  @NonNull
  public final TextView lastMsgDate;

  @NonNull
  public final TextView messagePreview;

  @NonNull
  public final TextView messageStatus;

  /**
   * Typed as a plain View, and bind does not cast it, so any widget carrying this id is accepted.
   */
  @NonNull
  public final View redDotsUnread;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Only stores references; bind has already checked each child lookup for null before calling
   * this.
   */
  private ItemConversationBinding(@NonNull SwipeLayout rootView,
      @NonNull Button itemConversationArchiveBtn,
      @NonNull ConstraintLayout itemConversationArchiveLayout,
      @NonNull TextView itemConversationArchiveTv, @NonNull Button itemConversationDeleteBtn,
      @NonNull ConstraintLayout itemConversationDeleteLayout,
      @NonNull TextView itemConversationDeleteTv,
      @NonNull ConstraintLayout itemConversationMainLayout, @NonNull Button itemConversationMoreBtn,
      @NonNull ConstraintLayout itemConversationMoreLayout, @NonNull TextView itemConversationMoreTv,
      @NonNull SwipeLayout itemConversationSwipeView, @NonNull TextView lastMsgDate,
      @NonNull TextView messagePreview, @NonNull TextView messageStatus,
      @NonNull View redDotsUnread, @NonNull ImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.itemConversationArchiveBtn = itemConversationArchiveBtn;
    this.itemConversationArchiveLayout = itemConversationArchiveLayout;
    this.itemConversationArchiveTv = itemConversationArchiveTv;
    this.itemConversationDeleteBtn = itemConversationDeleteBtn;
    this.itemConversationDeleteLayout = itemConversationDeleteLayout;
    this.itemConversationDeleteTv = itemConversationDeleteTv;
    this.itemConversationMainLayout = itemConversationMainLayout;
    this.itemConversationMoreBtn = itemConversationMoreBtn;
    this.itemConversationMoreLayout = itemConversationMoreLayout;
    this.itemConversationMoreTv = itemConversationMoreTv;
    this.itemConversationSwipeView = itemConversationSwipeView;
    this.lastMsgDate = lastMsgDate;
    this.messagePreview = messagePreview;
    this.messageStatus = messageStatus;
    this.redDotsUnread = redDotsUnread;
    this.userImg = userImg;
    this.userName = userName;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout parameters are built for that
   * container; attach is always false there, and attaching happens through addView. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and casts each one; a view with the right id but
   * another widget type makes its cast throw ClassCastException, and a root that is not a
   * SwipeLayout fails the same way.
   */
  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw; only a pass where every lookup succeeds returns.
    missingId: {
      id = R.id.item_conversation_archive_btn;
      Button itemConversationArchiveBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationArchiveBtn == null) {
        break missingId;
      }

      id = R.id.item_conversation_archive_layout;
      ConstraintLayout itemConversationArchiveLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationArchiveLayout == null) {
        break missingId;
      }

      id = R.id.item_conversation_archive_tv;
      TextView itemConversationArchiveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationArchiveTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_delete_btn;
      Button itemConversationDeleteBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationDeleteBtn == null) {
        break missingId;
      }

      id = R.id.item_conversation_delete_layout;
      ConstraintLayout itemConversationDeleteLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationDeleteLayout == null) {
        break missingId;
      }

      id = R.id.item_conversation_delete_tv;
      TextView itemConversationDeleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationDeleteTv == null) {
        break missingId;
      }

      id = R.id.item_conversation_main_layout;
      ConstraintLayout itemConversationMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationMainLayout == null) {
        break missingId;
      }

      id = R.id.item_conversation_more_btn;
      Button itemConversationMoreBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationMoreBtn == null) {
        break missingId;
      }

      id = R.id.item_conversation_more_layout;
      ConstraintLayout itemConversationMoreLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationMoreLayout == null) {
        break missingId;
      }

      id = R.id.item_conversation_more_tv;
      TextView itemConversationMoreTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConversationMoreTv == null) {
        break missingId;
      }

      // No lookup here, so this step can never break out of the block; the root is cast directly.
      SwipeLayout itemConversationSwipeView = (SwipeLayout) rootView;

      id = R.id.last_msg_date;
      TextView lastMsgDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastMsgDate == null) {
        break missingId;
      }

      id = R.id.message_preview;
      TextView messagePreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messagePreview == null) {
        break missingId;
      }

      id = R.id.message_status;
      TextView messageStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.red_dots_unread;
      // No cast, matching the View-typed field.
      View redDotsUnread = ViewBindings.findChildViewById(rootView, id);
      if (redDotsUnread == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast a second time here, so both the root field and itemConversationSwipeView
      // end up pointing at rootView.
      return new ItemConversationBinding((SwipeLayout) rootView, itemConversationArchiveBtn,
          itemConversationArchiveLayout, itemConversationArchiveTv, itemConversationDeleteBtn,
          itemConversationDeleteLayout, itemConversationDeleteTv, itemConversationMainLayout,
          itemConversationMoreBtn, itemConversationMoreLayout, itemConversationMoreTv,
          itemConversationSwipeView, lastMsgDate, messagePreview, messageStatus, redDotsUnread,
          userImg, userName);
    }
    // Turns the failed id into its full resource name in package:type/entry form; for example, if
    // every earlier view exists but user_name is missing, id still equals R.id.user_name and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
