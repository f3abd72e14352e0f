/*
 * Binds the dialog_new_home_images_tips layout, a ConstraintLayout root with a close button, a
 * RecyclerView and a title, to typed fields. Both inflate overloads create the view tree and hand
 * it to bind. bind checks each child in turn and only builds the object once all three are
 * present; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNewHomeImagesTipsBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton newHomeImagesTipsCloseBtn;

  @NonNull
  public final RecyclerView newHomeImagesTipsRv;

  @NonNull
  public final TextView newHomeImagesTipsTitleTv;

  /**
   * Reachable only from bind, so no instance exists with a missing child.
   */
  private DialogNewHomeImagesTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton newHomeImagesTipsCloseBtn, @NonNull RecyclerView newHomeImagesTipsRv,
      @NonNull TextView newHomeImagesTipsTitleTv) {
    this.rootView = rootView;
    this.newHomeImagesTipsCloseBtn = newHomeImagesTipsCloseBtn;
    this.newHomeImagesTipsRv = newHomeImagesTipsRv;
    this.newHomeImagesTipsTitleTv = newHomeImagesTipsTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewHomeImagesTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewHomeImagesTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout parameters without
    // adding the view yet.
    View root = inflater.inflate(R.layout.dialog_new_home_images_tips, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException before
    // any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewHomeImagesTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view. For example, if the RecyclerView
    // is absent, id is new_home_images_tips_rv, and the title is never looked up.
    missingId: {
      id = R.id.new_home_images_tips_close_btn;
      ImageButton newHomeImagesTipsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesTipsCloseBtn == null) {
        break missingId;
      }

      id = R.id.new_home_images_tips_rv;
      RecyclerView newHomeImagesTipsRv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesTipsRv == null) {
        break missingId;
      }

      id = R.id.new_home_images_tips_title_tv;
      TextView newHomeImagesTipsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesTipsTitleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogNewHomeImagesTipsBinding((ConstraintLayout) rootView,
          newHomeImagesTipsCloseBtn, newHomeImagesTipsRv, newHomeImagesTipsTitleTv);
    }
    // Resolves the stored id to its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
