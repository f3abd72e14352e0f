/*
 * Holds typed references to the ScrollView root of the contact message layout and eight required
 * children, including a MultiTouchViewPager with a ViewPagerIndicator, an EditText and an
 * ImageButton. Both inflate methods build the tree from R.layout.fragment_contact_message and hand
 * its root to bind. bind checks each child in order, throws for the first absent id, and otherwise
 * builds the instance, whose final fields never change.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;
import com.gardevel.android.ui.global.MultiTouchViewPager;
import com.gardevel.android.ui.global.views.ViewPagerIndicator;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind constructs instances, so a caller never sees one with a missing child.
 */
public final class FragmentContactMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MultiTouchViewPager contactMessageAutoVp;

  @NonNull
  public final ViewPagerIndicator contactMessageAutoVpIndicator;

  @NonNull
  public final View contactMessageSendBgView;

  @NonNull
  public final TextView contactMessageSendBtn;

  @NonNull
  public final EditText contactMessageSendContentEt;

  @NonNull
  public final ImageButton contactMessageSendHelpBtn;

  @NonNull
  public final TextView contactMessageSubtitleTv;

  @NonNull
  public final TextView contactMessageTitleTv;

  private FragmentContactMessageBinding(@NonNull ScrollView rootView,
      @NonNull MultiTouchViewPager contactMessageAutoVp,
      @NonNull ViewPagerIndicator contactMessageAutoVpIndicator,
      @NonNull View contactMessageSendBgView, @NonNull TextView contactMessageSendBtn,
      @NonNull EditText contactMessageSendContentEt,
      @NonNull ImageButton contactMessageSendHelpBtn,
      @NonNull TextView contactMessageSubtitleTv, @NonNull TextView contactMessageTitleTv) {
    this.rootView = rootView;
    this.contactMessageAutoVp = contactMessageAutoVp;
    this.contactMessageAutoVpIndicator = contactMessageAutoVpIndicator;
    this.contactMessageSendBgView = contactMessageSendBgView;
    this.contactMessageSendBtn = contactMessageSendBtn;
    this.contactMessageSendContentEt = contactMessageSendContentEt;
    this.contactMessageSendHelpBtn = contactMessageSendHelpBtn;
    this.contactMessageSubtitleTv = contactMessageSubtitleTv;
    this.contactMessageTitleTv = contactMessageTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind even when it will be
    // attached.
    View root = inflater.inflate(R.layout.fragment_contact_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that comes back null ends the block; later views are not searched.
    missingId: {
      id = R.id.contact_message_auto_vp;
      // The pager and its indicator are bound independently; nothing here links one to the other.
      MultiTouchViewPager contactMessageAutoVp = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageAutoVp == null) {
        break missingId;
      }

      id = R.id.contact_message_auto_vp_indicator;
      ViewPagerIndicator contactMessageAutoVpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageAutoVpIndicator == null) {
        break missingId;
      }

      id = R.id.contact_message_send_bg_view;
      View contactMessageSendBgView = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageSendBgView == null) {
        break missingId;
      }

      id = R.id.contact_message_send_btn;
      // The field is typed TextView, so a view of any class that extends TextView satisfies this
      // lookup.
      TextView contactMessageSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageSendBtn == null) {
        break missingId;
      }

      id = R.id.contact_message_send_content_et;
      // A view with this id that is not an EditText makes the assignment throw ClassCastException
      // before the null check.
      EditText contactMessageSendContentEt = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageSendContentEt == null) {
        break missingId;
      }

      id = R.id.contact_message_send_help_btn;
      ImageButton contactMessageSendHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageSendHelpBtn == null) {
        break missingId;
      }

      id = R.id.contact_message_subtitle_tv;
      TextView contactMessageSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageSubtitleTv == null) {
        break missingId;
      }

      id = R.id.contact_message_title_tv;
      TextView contactMessageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageTitleTv == null) {
        // Example: if only the title is missing, seven lookups succeed and the break leaves id at
        // R.id.contact_message_title_tv for the message below.
        break missingId;
      }

      // The root view must itself be a ScrollView, or this cast throws ClassCastException.
      return new FragmentContactMessageBinding((ScrollView) rootView, contactMessageAutoVp,
          contactMessageAutoVpIndicator, contactMessageSendBgView, contactMessageSendBtn,
          contactMessageSendContentEt, contactMessageSendHelpBtn, contactMessageSubtitleTv,
          contactMessageTitleTv);
    }
    // Reached only by a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
