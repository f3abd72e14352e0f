/*
 * Binds the error screen layout, a ConstraintLayout holding a message text, an icon and a retry
 * button, to typed fields. inflate builds the view tree and calls bind. bind finds the three
 * children by id and only then constructs the binding, throwing if one is absent.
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

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final Button errorRetry;

  /**
   * Private; bind checks all three views before calling it.
   */
  private FragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorContent,
      @NonNull ImageView errorIcon, @NonNull Button errorRetry) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.errorIcon = errorIcon;
    this.errorRetry = errorRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, so the returned root is the layout's own
    // view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Checked in the order content, icon, retry, so with the icon and the button both missing the
    // icon's id is the one reported.
    missingId: {
      id = R.id.error_content;
      TextView errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_retry;
      Button errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentErrorBinding((ConstraintLayout) rootView, errorContent, errorIcon,
          errorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
