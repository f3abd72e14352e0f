/*
 * Binds a terms-of-use layout under a ConstraintLayout root, exposing an image, a title, a
 * description, and accept and refuse buttons as final fields. inflate builds the tree from the
 * layout, optionally attaches it to parent, and passes it to bind. bind looks up the five children
 * by id in a fixed order and throws with the resource name of the first missing one. Only when all
 * are found does it cast the root and build the binding. The fields are final, so the binding
 * keeps pointing at the same views once built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class ViewTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button termsOfUseAcceptBtn;

  @NonNull
  public final TextView termsOfUseDescription;

  @NonNull
  public final Button termsOfUseRefuseBtn;

  @NonNull
  public final TextView termsOfUseTitle;

  private ViewTermsOfUseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull Button termsOfUseAcceptBtn, @NonNull TextView termsOfUseDescription,
      @NonNull Button termsOfUseRefuseBtn, @NonNull TextView termsOfUseTitle) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.termsOfUseAcceptBtn = termsOfUseAcceptBtn;
    this.termsOfUseDescription = termsOfUseDescription;
    this.termsOfUseRefuseBtn = termsOfUseRefuseBtn;
    this.termsOfUseTitle = termsOfUseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermsOfUseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookup order is imageView2, termsOfUseAcceptBtn, termsOfUseDescription, termsOfUseRefuseBtn,
    // termsOfUseTitle. If the title is the only missing view, id is R.id.termsOfUseTitle at the
    // break, and the error message ends in id/termsOfUseTitle.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.termsOfUseAcceptBtn;
      Button termsOfUseAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseAcceptBtn == null) {
        break missingId;
      }

      id = R.id.termsOfUseDescription;
      TextView termsOfUseDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseDescription == null) {
        break missingId;
      }

      id = R.id.termsOfUseRefuseBtn;
      Button termsOfUseRefuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseRefuseBtn == null) {
        break missingId;
      }

      id = R.id.termsOfUseTitle;
      TextView termsOfUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTitle == null) {
        break missingId;
      }

      return new ViewTermsOfUseBinding((ConstraintLayout) rootView, imageView2, termsOfUseAcceptBtn,
          termsOfUseDescription, termsOfUseRefuseBtn, termsOfUseTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name; an id with no
    // matching resource makes it throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterward keeps the returned view as the
    // layout's own root, which bind needs for its ConstraintLayout cast; inflating attached would
    // return parent instead.
    View root = inflater.inflate(R.layout.view_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
