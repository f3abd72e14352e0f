/*
 * Binds the two text views of the item_message_auto_me layout, whose root is a LinearLayout. Every
 * instance comes from bind, either directly or through an inflate overload, and bind returns an
 * instance only once both the dates view and the message view are found.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMessageAutoMeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageAutoMeDatesTv;

  @NonNull
  public final TextView messageAutoMeTv;

  private ItemMessageAutoMeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageAutoMeDatesTv, @NonNull TextView messageAutoMeTv) {
    this.rootView = rootView;
    this.messageAutoMeDatesTv = messageAutoMeDatesTv;
    this.messageAutoMeTv = messageAutoMeTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAutoMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAutoMeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With the parent passed but attachToRoot set to false, the root gets LayoutParams from the
    // parent and the inflated view itself stays available for bind. The addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_message_auto_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAutoMeBinding bind(@NonNull View rootView) {
    int id;
    // The dates view is checked first, so if both views are absent the exception names
    // message_auto_me_dates_tv.
    missingId: {
      id = R.id.message_auto_me_dates_tv;
      TextView messageAutoMeDatesTv = ViewBindings.findChildViewById(rootView, id);
      if (messageAutoMeDatesTv == null) {
        break missingId;
      }

      id = R.id.message_auto_me_tv;
      TextView messageAutoMeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageAutoMeTv == null) {
        break missingId;
      }

      // The cast happens after both lookups. If the root is not a LinearLayout, the result is a
      // ClassCastException rather than the missing-id exception.
      return new ItemMessageAutoMeBinding((LinearLayout) rootView, messageAutoMeDatesTv,
          messageAutoMeTv);
    }
    // The resource name has the form package:id/entry, which turns the numeric id left by the
    // break into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
