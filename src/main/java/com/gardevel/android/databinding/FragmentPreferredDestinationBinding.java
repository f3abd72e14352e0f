/*
 * Maps the preferred-destinations list screen's layout to seven typed, non-null fields: add and
 * plus buttons, a RecyclerView, an empty-state text and image, a ProgressBar and a title. inflate
 * creates the tree from the layout resource and passes the root to bind. bind resolves each child
 * by id in declaration order. It calls the private constructor only after every lookup succeeds,
 * and otherwise throws a NullPointerException naming the first id it could not find. Callers get
 * the root through getRoot.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentPreferredDestinationBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to ConstraintLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button preferredDestinationsAddBtn;

  /**
   * Typed as RecyclerView, so the view under this id must be a RecyclerView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView preferredDestinationsContentRv;

  @NonNull
  public final TextView preferredDestinationsEmptyContent;

  @NonNull
  public final ImageView preferredDestinationsEmptyImage;

  @NonNull
  public final ProgressBar preferredDestinationsLoader;

  @NonNull
  public final ImageButton preferredDestinationsPlusBtn;

  @NonNull
  public final TextView preferredDestinationsTitle;

  private FragmentPreferredDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button preferredDestinationsAddBtn,
      @NonNull RecyclerView preferredDestinationsContentRv,
      @NonNull TextView preferredDestinationsEmptyContent,
      @NonNull ImageView preferredDestinationsEmptyImage,
      @NonNull ProgressBar preferredDestinationsLoader,
      @NonNull ImageButton preferredDestinationsPlusBtn,
      @NonNull TextView preferredDestinationsTitle) {
    this.rootView = rootView;
    this.preferredDestinationsAddBtn = preferredDestinationsAddBtn;
    this.preferredDestinationsContentRv = preferredDestinationsContentRv;
    this.preferredDestinationsEmptyContent = preferredDestinationsEmptyContent;
    this.preferredDestinationsEmptyImage = preferredDestinationsEmptyImage;
    this.preferredDestinationsLoader = preferredDestinationsLoader;
    this.preferredDestinationsPlusBtn = preferredDestinationsPlusBtn;
    this.preferredDestinationsTitle = preferredDestinationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the return value as this
    // layout's root, so bind checks the right tree.
    View root = inflater.inflate(R.layout.fragment_preferred_destination, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true flag with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredDestinationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Seven lookups run in the order of the fields. If the loader and the title are both absent,
    // the block is left at the loader's check with id set to R.id.preferred_destinations_loader.
    // The message names the loader, and the title is never checked.
    missingId: {
      id = R.id.preferred_destinations_add_btn;
      Button preferredDestinationsAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsAddBtn == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_content_rv;
      RecyclerView preferredDestinationsContentRv = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsContentRv == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_empty_content;
      TextView preferredDestinationsEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsEmptyContent == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_empty_image;
      ImageView preferredDestinationsEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsEmptyImage == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_loader;
      ProgressBar preferredDestinationsLoader = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsLoader == null) {
        break missingId;
      }

      id = R.id.preferred_destinations_plus_btn;
      ImageButton preferredDestinationsPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsPlusBtn == null) {
        break missingId;
      }

      // Unlike the other ids looked up here, this one is in camel case; the layout's id must match
      // it exactly or binding stops here.
      id = R.id.preferredDestinationsTitle;
      TextView preferredDestinationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredDestinationsTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The views are all typed
      // differently except the two TextViews, so a swap there would still compile.
      return new FragmentPreferredDestinationBinding((ConstraintLayout) rootView,
          preferredDestinationsAddBtn, preferredDestinationsContentRv,
          preferredDestinationsEmptyContent, preferredDestinationsEmptyImage,
          preferredDestinationsLoader, preferredDestinationsPlusBtn, preferredDestinationsTitle);
    }
    // getResourceName yields the package:type/entry form, which the concat below appends to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
