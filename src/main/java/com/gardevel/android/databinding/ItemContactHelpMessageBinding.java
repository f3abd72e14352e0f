/*
 * Binds a contact help message item, a LinearLayout root containing two text views. inflate builds
 * it from R.layout.item_contact_help_message and passes it to bind. bind resolves info_text_view
 * and then text_view, throwing with the resource name of the first id not found, and otherwise
 * returns the binding.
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

/**
 * A view binding class for the item_contact_help_message.xml layout
 */
public final class ItemContactHelpMessageBinding {
  /**
   * Root of the bound tree; getRootView returns it typed as LinearLayout and getRoot returns it as
   * View.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView infoTextView;
  @NonNull
  public final TextView textView;

  private ItemContactHelpMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactHelpMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactHelpMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the explicit addView below, not by the inflater; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_contact_help_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactHelpMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ItemContactHelpMessageBinding((LinearLayout) rootView, infoTextView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
