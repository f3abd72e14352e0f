/*
 * Binds the dialog_profile_add_image layout, a LinearLayout with three TextView actions, to typed
 * fields. inflate creates the view tree and passes it to bind. bind exposes the root twice, as the
 * private root and as the public bottomSheet, then finds the cancel, take_pic and upload_pic views
 * in that order. The first one missing aborts with a NullPointerException naming its id.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class DialogProfileAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a child: bind assigns the cast root view here, so bottomSheet
   * and getRoot return one view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView takePic;

  @NonNull
  public final TextView uploadPic;

  private DialogProfileAddImageBinding(@NonNull LinearLayout rootView,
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
  public static DialogProfileAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profile_add_image, parent, false);
    // The root is added to parent only here; inflate itself never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileAddImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    LinearLayout bottomSheet = (LinearLayout) rootView;
    // The root is cast to LinearLayout before this point, so a root of another type throws
    // ClassCastException before any child lookup.
    int id;
    // Lookups run cancel, take_pic, upload_pic; if take_pic is absent, id ends as R.id.take_pic
    // and upload_pic is never checked.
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

      // Reached only with all three TextViews found.
      return new DialogProfileAddImageBinding((LinearLayout) rootView, bottomSheet, cancel, takePic,
          uploadPic);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
