/*
 * Binds the dialog_home_add_image layout to typed view references. Both inflate methods build the
 * view tree and hand it to bind. bind casts the root to a LinearLayout, looks up the three text
 * views by id and wraps them in one holder whose fields never change. If a required view is
 * absent, binding stops with a NullPointerException that names that view's resource.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind uses the root itself as the bottom sheet instead of looking it
   * up among the children.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView takePic;

  @NonNull
  public final TextView uploadPic;

  private DialogHomeAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView cancel, @NonNull TextView takePic,
      @NonNull TextView uploadPic) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancel = cancel;
    this.takePic = takePic;
    this.uploadPic = uploadPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens below and needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_home_add_image, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAddImageBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing id can be reported.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.take_pic;
      TextView takePic = ViewBindings.findChildViewById(rootView, id);
      if (takePic == null) {
        break missingId;
      }

      id = R.id.upload_pic;
      TextView uploadPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadPic == null) {
        break missingId;
      }

      return new DialogHomeAddImageBinding((LinearLayout) rootView, bottomSheet, cancel, takePic,
          uploadPic);
    }
    // After a break, id still holds the last value assigned, so the message names the first absent
    // view in the order cancel, take_pic, upload_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
