/*
 * Gives typed access to the four children of the phone verification layout: a title, a
 * description, an image and a validate button. inflate creates
 * R.layout.fragment_verification_phone and delegates to bind, which finds each child by ID and
 * throws, naming the ID, at the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentVerificationPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button verificationPhoneValidateBtn;

  /**
   * Called only from bind, after each child has been confirmed to exist.
   */
  private FragmentVerificationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull Button verificationPhoneValidateBtn) {
    this.rootView = rootView;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
    this.verificationPhoneValidateBtn = verificationPhoneValidateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only provides layout params, and the explicit addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID. description is checked
    // first, so when several views are absent, the first absent one in this order is reported.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationPhoneValidateBtn;
      Button verificationPhoneValidateBtn = ViewBindings.findChildViewById(rootView, id);
      if (verificationPhoneValidateBtn == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout or this cast fails.
      return new FragmentVerificationPhoneBinding((ConstraintLayout) rootView, description,
          imageView, title, verificationPhoneValidateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
