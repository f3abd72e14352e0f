/*
 * Binds the email verification layout: a description, an image, a send button and two further text
 * views, each reachable through its own field. inflate builds the tree from
 * R.layout.fragment_verification_email and passes it to bind. bind looks up the five ids in order
 * and constructs an instance only when all are present; otherwise it throws with the name of the
 * first missing id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_verification_email.xml layout
 */
public final class FragmentVerificationEmailBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView description;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final Button sendEmailButton;
  @NonNull
  public final TextView textView8;
  @NonNull
  public final TextView title;

  private FragmentVerificationEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView imageView,
      @NonNull Button sendEmailButton, @NonNull TextView textView8, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageView = imageView;
    this.sendEmailButton = sendEmailButton;
    this.textView8 = textView8;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and the explicit addView decides attachment; a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_verification_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationEmailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips construction; id then holds the missing view's id, which
    // getResourceName converts into the exception text.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sendEmailButton;
      Button sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentVerificationEmailBinding((ConstraintLayout) rootView, description,
          imageView, sendEmailButton, textView8, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
