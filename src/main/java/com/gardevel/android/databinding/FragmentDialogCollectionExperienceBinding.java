/*
 * Binds the collection-experience dialog: a FrameLayout root with a Button, two TextViews, an
 * ImageView and a plain View. The inflate overloads create the tree, optionally add it to a
 * parent, then call bind. bind resolves the five children by id and returns a holder whose fields
 * are final and non-null. It throws instead of returning a partial holder when any child is
 * absent.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentDialogCollectionExperienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button collectionDialogBtn;

  @NonNull
  public final TextView collectionDialogDescriptionTv;

  /**
   * Declared as View, so the lookup succeeds whatever widget class the layout uses for this
   * element.
   */
  @NonNull
  public final View collectionDialogDragIndicator;

  @NonNull
  public final ImageView collectionDialogLogoIv;

  @NonNull
  public final TextView collectionDialogTitleTv;

  private FragmentDialogCollectionExperienceBinding(@NonNull FrameLayout rootView,
      @NonNull Button collectionDialogBtn, @NonNull TextView collectionDialogDescriptionTv,
      @NonNull View collectionDialogDragIndicator, @NonNull ImageView collectionDialogLogoIv,
      @NonNull TextView collectionDialogTitleTv) {
    this.rootView = rootView;
    this.collectionDialogBtn = collectionDialogBtn;
    this.collectionDialogDescriptionTv = collectionDialogDescriptionTv;
    this.collectionDialogDragIndicator = collectionDialogDragIndicator;
    this.collectionDialogLogoIv = collectionDialogLogoIv;
    this.collectionDialogTitleTv = collectionDialogTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCollectionExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCollectionExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here plus the addView below means the same tree is returned whether or not attaching
    // was asked for. A true flag with a null parent cannot succeed at the addView step.
    View root = inflater.inflate(R.layout.fragment_dialog_collection_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCollectionExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      // Checked in field order, button first, title last. If only the title is absent, the four
      // earlier lookups succeed and id is left at the title's id.
      id = R.id.collection_dialog_btn;
      Button collectionDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogBtn == null) {
        break missingId;
      }

      id = R.id.collection_dialog_description_tv;
      TextView collectionDialogDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogDescriptionTv == null) {
        break missingId;
      }

      id = R.id.collection_dialog_drag_indicator;
      View collectionDialogDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogDragIndicator == null) {
        break missingId;
      }

      id = R.id.collection_dialog_logo_iv;
      ImageView collectionDialogLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogLogoIv == null) {
        break missingId;
      }

      id = R.id.collection_dialog_title_tv;
      TextView collectionDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionDialogTitleTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot's return type. A different root class
      // fails here even when all children were found.
      return new FragmentDialogCollectionExperienceBinding((FrameLayout) rootView,
          collectionDialogBtn, collectionDialogDescriptionTv, collectionDialogDragIndicator,
          collectionDialogLogoIv, collectionDialogTitleTv);
    }
    // Turns the int id into its resource name so the message says which view is absent, rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
