/*
 * Binds a progress layout: a LinearLayout root holding a message TextView and a ProgressBar. bind
 * finds the message by the app's id and the bar by the platform id android.R.id.progress, then
 * wraps the root. The inflate overloads inflate unattached, optionally add the view to parent, and
 * delegate to bind.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class PartialGtgProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  /**
   * Despite the name this is the LinearLayout root, not the ProgressBar; the bar itself is the
   * progress field.
   */
  @NonNull
  public final LinearLayout progressBar;

  private PartialGtgProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressBar) {
    this.rootView = rootView;
    this.message = message;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGtgProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGtgProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_gtg_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGtgProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This id comes from the platform's R class, so the layout must use the android-prefixed
      // progress id; an app-defined id of the same name would not match.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      LinearLayout progressBar = (LinearLayout) rootView;

      return new PartialGtgProgressBinding((LinearLayout) rootView, message, progress, progressBar);
    }
    // Reached only after a break, with id naming the missing view; the platform id resolves to a
    // name in the android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
