/*
 * Binds the message placeholder layout, holding a name view, a picture view and a preview message
 * split into first and second halves, all as plain View fields on a ConstraintLayout root. inflate
 * creates the layout and defers to bind. bind finds the four children in fixed order and
 * constructs the binding only when all are present.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialPlaceholderMessageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View messagePlaceholderName;

  @NonNull
  public final View messagePlaceholderPicture;

  @NonNull
  public final View messagePlaceholderPreviewMessageFirstHalf;

  @NonNull
  public final View messagePlaceholderPreviewMessageSecondHalf;

  /**
   * Private, so instances exist only through bind, whose checks guarantee all four fields are set.
   */
  private PartialPlaceholderMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View messagePlaceholderName, @NonNull View messagePlaceholderPicture,
      @NonNull View messagePlaceholderPreviewMessageFirstHalf,
      @NonNull View messagePlaceholderPreviewMessageSecondHalf) {
    this.rootView = rootView;
    this.messagePlaceholderName = messagePlaceholderName;
    this.messagePlaceholderPicture = messagePlaceholderPicture;
    this.messagePlaceholderPreviewMessageFirstHalf = messagePlaceholderPreviewMessageFirstHalf;
    this.messagePlaceholderPreviewMessageSecondHalf = messagePlaceholderPreviewMessageSecondHalf;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent when asked, so bind always receives the layout
    // root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.partial_placeholder_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPlaceholderMessageBinding bind(@NonNull View rootView) {
    int id;
    // The two preview halves are separate views, and both must exist. If only the second half is
    // absent, the name, picture and first half are found and id ends as
    // R.id.message_placeholder_preview_message_second_half. The exception then names that view.
    missingId: {
      id = R.id.message_placeholder_name;
      View messagePlaceholderName = ViewBindings.findChildViewById(rootView, id);
      if (messagePlaceholderName == null) {
        break missingId;
      }

      id = R.id.message_placeholder_picture;
      View messagePlaceholderPicture = ViewBindings.findChildViewById(rootView, id);
      if (messagePlaceholderPicture == null) {
        break missingId;
      }

      id = R.id.message_placeholder_preview_message_first_half;
      View messagePlaceholderPreviewMessageFirstHalf = ViewBindings.findChildViewById(rootView, id);
      if (messagePlaceholderPreviewMessageFirstHalf == null) {
        break missingId;
      }

      id = R.id.message_placeholder_preview_message_second_half;
      View messagePlaceholderPreviewMessageSecondHalf = ViewBindings.findChildViewById(rootView, id);
      if (messagePlaceholderPreviewMessageSecondHalf == null) {
        break missingId;
      }

      return new PartialPlaceholderMessageBinding((ConstraintLayout) rootView,
          messagePlaceholderName, messagePlaceholderPicture, messagePlaceholderPreviewMessageFirstHalf, messagePlaceholderPreviewMessageSecondHalf);
    }
    // Converts the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
