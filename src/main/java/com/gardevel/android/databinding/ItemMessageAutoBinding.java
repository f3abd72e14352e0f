/*
 * Binds the dates text view and the message text view of the item_message_auto layout, whose root
 * is a LinearLayout. Both inflate overloads pass the inflated root to bind. bind resolves the two
 * ids in order and either returns an instance or throws an exception naming the first id it could
 * not find.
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

public final class ItemMessageAutoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageAutoDatesTv;

  @NonNull
  public final TextView messageAutoTv;

  private ItemMessageAutoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageAutoDatesTv, @NonNull TextView messageAutoTv) {
    this.rootView = rootView;
    this.messageAutoDatesTv = messageAutoDatesTv;
    this.messageAutoTv = messageAutoTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAutoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot set to false gives the root parent-matched
    // LayoutParams, while still handing the inflated view, not the parent, to bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAutoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. If message_auto_dates_tv is present but message_auto_tv
    // is not, the exception names message_auto_tv.
    missingId: {
      id = R.id.message_auto_dates_tv;
      TextView messageAutoDatesTv = ViewBindings.findChildViewById(rootView, id);
      if (messageAutoDatesTv == null) {
        break missingId;
      }

      id = R.id.message_auto_tv;
      TextView messageAutoTv = ViewBindings.findChildViewById(rootView, id);
      if (messageAutoTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a root of another type
      // throws a ClassCastException instead of the missing-id exception.
      return new ItemMessageAutoBinding((LinearLayout) rootView, messageAutoDatesTv, messageAutoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
