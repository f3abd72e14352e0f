/*
 * Binds the fragment_new_home_images layout, a ConstraintLayout root with one RecyclerView, to
 * typed fields. inflate creates the tree and passes its root to bind, which finds the list by id
 * and either returns a binding or throws with the list's resource name.
 */
package com.gardevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.android.R;

public final class FragmentNewHomeImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and refers only to the list inside the tree that bind was given.
   */
  @NonNull
  public final RecyclerView newHomeImagesListingRv;

  private FragmentNewHomeImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newHomeImagesListingRv) {
    this.rootView = rootView;
    this.newHomeImagesListingRv = newHomeImagesListingRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root rather than the parent is returned and bound;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_home_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeImagesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.new_home_images_listing_rv;
      RecyclerView newHomeImagesListingRv = ViewBindings.findChildViewById(rootView, id);
      if (newHomeImagesListingRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentNewHomeImagesBinding((ConstraintLayout) rootView, newHomeImagesListingRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
